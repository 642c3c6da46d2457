/*
 * Stores each player's accumulated bonus health as a double in the entity's persistent NBT data
 * under one key.
 */
package net.cynetia.killingmobsgiveshealth;

import net.minecraft.world.entity.player.Player;

public class PlayerHealthData {
    private static final String NBT_KEY = "KMGH_BonusHealth";

    public static void setBonus(Player player, double value) {
        player.getPersistentData().putDouble(NBT_KEY, value);
    }

    public static double getBonus(Player player) {
        // Reads 0 when the key is absent, so a new or reset player starts with no bonus.
        return player.getPersistentData().getDouble(NBT_KEY);
    }

    public static void resetBonus(Player player) {
        player.getPersistentData().remove(NBT_KEY);
    }
}
