/*
 * Declares the mod's common settings under one General Settings section: a health gain multiplier
 * limited to 0.0–10.0 and a reset-on-death switch, exposing the built spec and the instance
 * holding their values.
 */
package net.cynetia.killingmobsgiveshealth;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {
    public static final ModConfigSpec COMMON_SPEC;
    public static final Config COMMON;

    public final ModConfigSpec.DoubleValue healthGainPercent;
    public final ModConfigSpec.BooleanValue resetOnDeath;

    static {
        final ModConfigSpec.Builder COMMON_BUILDER = new ModConfigSpec.Builder();
        // The instance must be built before build() is called, because its constructor registers
        // both values on this builder.
        COMMON = new Config(COMMON_BUILDER);
        COMMON_SPEC = COMMON_BUILDER.build();
    }

    Config(ModConfigSpec.Builder builder) {
        builder.push("General Settings");
        healthGainPercent = builder
                .comment("Percentage of the killed mob's max health that will be added to the player's max health (default: 1.0 = 100%)")
                .defineInRange("healthGainPercent", 1.0, 0.0, 10.0);
        resetOnDeath = builder
                .comment("If true, resets all gained max health when the player dies")
                .define("resetOnDeath", true);
        builder.pop();
    }
}
