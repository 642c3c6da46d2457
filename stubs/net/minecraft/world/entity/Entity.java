// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

public class Entity {
    private final MinecraftServer server;
    private CompoundTag persistentData = new CompoundTag();
    public final Map<ResourceLocation, ICapabilitySerializable<CompoundTag>> capabilities = new LinkedHashMap<>();

    public Entity(MinecraftServer server) { this.server = server; }

    public CompoundTag getPersistentData() { return persistentData; }

    public <T> LazyOptional<T> getCapability(Capability<T> capability) {
        for (ICapabilitySerializable<CompoundTag> provider : capabilities.values()) {
            LazyOptional<T> found = provider.getCapability(capability, null);
            if (found.isPresent()) return found;
        }
        return LazyOptional.empty();
    }

    public Level m_9236_() { return server.level; }

    public MinecraftServer m_20194_() { return server; }

    /** Reads back what a player saved on leaving: persistent data and each capability's NBT. */
    public void load(Entity saved) {
        // Takes the old Entity itself, where Minecraft's load reads a CompoundTag; capabilities
        // are restored only for keys that both entities carry.
        persistentData = saved.persistentData;
        capabilities.forEach((key, provider) -> {
            if (saved.capabilities.containsKey(key)) provider.deserializeNBT(saved.capabilities.get(key).serializeNBT());
        });
    }
}
