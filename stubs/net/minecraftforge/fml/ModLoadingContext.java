// Stand-in for Forge's ModLoadingContext.
package net.minecraftforge.fml;

import net.minecraftforge.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModLoadingContext {
    private static final ModLoadingContext CONTEXT = new ModLoadingContext();
    public String modId;

    public static ModLoadingContext get() { return CONTEXT; }

    /**
     * Loads the file at once; Forge loads configs later.
     */
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) { spec.load(modId, type.name()); }
}
