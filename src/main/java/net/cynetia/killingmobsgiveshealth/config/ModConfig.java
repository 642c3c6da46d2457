/*
 * Declares one boolean common config value, deathPenalty, under the General Settings section with
 * true as its default, and builds the shared spec from it once, when the class first loads.
 */
package net.cynetia.killingmobsgiveshealth.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
    public static final ForgeConfigSpec COMMON_SPEC;
    public static final ModConfig COMMON;

    public final ForgeConfigSpec.BooleanValue deathPenalty;

    static {
        final ForgeConfigSpec.Builder COMMON_BUILDER = new ForgeConfigSpec.Builder();
        COMMON = new ModConfig(COMMON_BUILDER);
        // build has to come after the constructor, so that the spec contains the value the
        // constructor defined on the builder.
        COMMON_SPEC = COMMON_BUILDER.build();
    }

    ModConfig(ForgeConfigSpec.Builder builder) {
        builder.push("General Settings");
        deathPenalty = builder
                .comment("If true, a player's max health goes back to 20 on death")
                .define("deathPenalty", true);
        builder.pop();
    }
}
