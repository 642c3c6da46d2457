// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class LivingEntity extends Entity {
    private final AttributeInstance maxHealth;
    private float health;

    public LivingEntity(MinecraftServer server, float maxHealth) {
        super(server);
        this.maxHealth = new AttributeInstance(maxHealth);
        health = maxHealth;
    }

    /**
     * Only max health exists here, while Minecraft also returns instances for other attributes.
     */
    public AttributeInstance m_21051_(String attribute) { return attribute.equals(Attributes.MAX_HEALTH) ? maxHealth : null; }

    public AttributeInstance getAttribute(String attribute) { return m_21051_(attribute); }

    public float m_21223_() { return health; }

    public void m_21153_(float health) { this.health = Math.max(0, Math.min(health, m_21233_())); }

    public float m_21233_() { return (float) maxHealth.getValue(); }

    public float getMaxHealth() { return m_21233_(); }
}
