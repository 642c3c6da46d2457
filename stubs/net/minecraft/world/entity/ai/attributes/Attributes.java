// Stand-in for Minecraft's Attributes.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final String MAX_HEALTH = "generic.max_health";
    public static final String f_22276_ = MAX_HEALTH;
}
