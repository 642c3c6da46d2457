// Stand-in for Forge's CapabilityManager.
package net.minecraftforge.common.capabilities;

public class CapabilityManager {
    /**
     * Always new here; Forge caches them.
     */
    public static <T> Capability<T> get(CapabilityToken<T> token) { return new Capability<>(); }
}
