// Stand-in for Forge's AutoRegisterCapability marker.
package net.minecraftforge.common.capabilities;

public @interface AutoRegisterCapability {
}
