/*
 * Adjusts the player attribute looked up by Attributes.f_22276_, either adding 2.0 or resetting it
 * to DeathEventHandler.DEFAULT_MAX_HEALTH, and cancels LivingHealEvent for players whose
 * PlayerDeathStatus reports isDead.
 */
package net.cynetia.killingmobsgiveshealth.utils;

import net.cynetia.killingmobsgiveshealth.events.DeathEventHandler;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingHealEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class HealthManager {
    // 最大体力を2増やす
    public static void increaseMaxHealth(Player player) {
        // If the player lacks this attribute instance, the method does nothing.
        AttributeInstance maxHealthAttribute = player.m_21051_(Attributes.f_22276_);
        if (maxHealthAttribute != null) {
            // For example, 20.0 becomes 22.0, which is both written back and used as the cap
            // below.
            double newMaxHealth = maxHealthAttribute.m_22115_() + 2.0; // 新しい最大体力の計算
            maxHealthAttribute.m_22100_(newMaxHealth);
            // 現在の体力が新しい最大体力を超えないようにする
            if (player.m_21223_() > newMaxHealth) {
                player.m_21153_((float) newMaxHealth); // 最大体力を超えないようにセット
            }
        }
    }

    @SubscribeEvent
    public static void onLivingHeal(LivingHealEvent event) {
        if (event.getEntity() instanceof Player player) {
            // orElse(null) lets a player without the capability fall through, so their healing is
            // left alone.
            PlayerDeathStatus deathStatus = player.getCapability(PlayerDeathStatus.DEATH_STATUS).orElse(null);
            if (deathStatus != null && deathStatus.isDead()) {
                event.setCanceled(true); // 体力の回復をキャンセル
            }
        }
    }

    // 最大体力をリセット
    public static void resetMaxHealth(Player player) {
        AttributeInstance maxHealthAttribute = player.m_21051_(Attributes.f_22276_);
        if (maxHealthAttribute != null) {
            maxHealthAttribute.m_22100_(DeathEventHandler.DEFAULT_MAX_HEALTH); // 最大体力をデフォルトにリセット
            // Unlike increaseMaxHealth, this sets the value unconditionally, so a lower current
            // value is raised as well.
            player.m_21153_((float) DeathEventHandler.DEFAULT_MAX_HEALTH); // 現在の体力も最大にリセット
        }
    }
}
