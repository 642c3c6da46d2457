// Stand-in for Forge's ForgeConfigSpec.
package net.minecraftforge.common;

import java.util.Map;
import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * Forge's own spec doesn't extend NeoForge's.
 */
public class ForgeConfigSpec extends ModConfigSpec {
    ForgeConfigSpec(Map<String, ConfigValue<?>> values) { super(values); }

    public static class Builder extends ModConfigSpec.Builder {
        @Override
        public ForgeConfigSpec build() { return new ForgeConfigSpec(values); }
    }
}
