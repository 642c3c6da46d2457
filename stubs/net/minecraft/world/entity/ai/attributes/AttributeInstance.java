// Stand-in for Minecraft's AttributeInstance.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class AttributeInstance {
    private double base;
    private final Map<ResourceLocation, AttributeModifier> modifiers = new LinkedHashMap<>();

    public AttributeInstance(double base) { this.base = base; }

    public double m_22115_() { return base; }

    public void m_22100_(double base) { this.base = base; }

    /**
     * Not clamped to the attribute's range, unlike Minecraft, which keeps max health within its
     * bounds.
     */
    public double getValue() { return base + modifiers.values().stream().mapToDouble(AttributeModifier::amount).sum(); }

    public AttributeModifier getModifier(ResourceLocation id) { return modifiers.get(id); }

    public void removeModifier(ResourceLocation id) { modifiers.remove(id); }

    public void addPermanentModifier(AttributeModifier modifier) { if (modifiers.putIfAbsent(modifier.id(), modifier) != null) throw new IllegalArgumentException("Modifier is already applied on this attribute!"); }

    @Override
    public String toString() { return "base " + base + ", modifiers " + modifiers.values(); }
}
