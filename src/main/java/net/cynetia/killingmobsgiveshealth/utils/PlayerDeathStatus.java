/*
 * Holds one boolean dead flag per player as an auto-registered capability. Provider exposes that
 * flag to capability lookups and saves and loads it as an "isDead" NBT tag.
 */
package net.cynetia.killingmobsgiveshealth.utils;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.AutoRegisterCapability;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

@AutoRegisterCapability
public class PlayerDeathStatus {
    private boolean isDead = false;

    public boolean isDead() {
        return isDead;
    }

    public void setDead(boolean dead) {
        isDead = dead;
    }

    public static final Capability<PlayerDeathStatus> DEATH_STATUS = CapabilityManager.get(new CapabilityToken<>() {});

    public static class Provider implements ICapabilitySerializable<CompoundTag> {
        /**
         * Each provider owns a single instance, and optional wraps that same object, so every
         * lookup reads and writes one shared flag.
         */
        private final PlayerDeathStatus instance = new PlayerDeathStatus();
        private final LazyOptional<PlayerDeathStatus> optional = LazyOptional.of(() -> instance);

        @Override
        public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
            // The stored optional is returned only when cap is DEATH_STATUS; any other capability
            // gets an empty result, and side is ignored.
            return DEATH_STATUS.orEmpty(cap, optional);
        }

        @Override
        public CompoundTag serializeNBT() {
            CompoundTag tag = new CompoundTag();
            // The "isDead" key must match the one read in deserializeNBT, or the flag would load
            // as a different value.
            tag.m_128379_("isDead", instance.isDead());
            return tag;
        }

        @Override
        public void deserializeNBT(CompoundTag nbt) {
            instance.setDead(nbt.m_128471_("isDead"));
        }
    }
}
