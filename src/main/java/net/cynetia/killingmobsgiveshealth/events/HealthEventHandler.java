/*
 * Cancels every heal and damage event for a player while their death-status capability marks them
 * dead. The flag is set on death by DeathEventHandler and cleared on respawn by PlayerHandler.
 */
package net.cynetia.killingmobsgiveshealth.events;

import net.cynetia.killingmobsgiveshealth.utils.PlayerDeathStatus;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingHealEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class HealthEventHandler {

    @SubscribeEvent
    public void onLivingHeal(LivingHealEvent event) {
        if (event.getEntity() instanceof Player player) {
            // Capability Access
            PlayerDeathStatus deathStatus = player.getCapability(PlayerDeathStatus.DEATH_STATUS).orElse(null);
            // A player without the capability gets null here and is left alone instead of failing.
            if (deathStatus != null && deathStatus.isDead()) {
                event.setCanceled(true);
            }
        }
    }

    @SubscribeEvent
    public void onLivingDamage(LivingDamageEvent event) {
        if (event.getEntity() instanceof Player player) {
            // Capability Access
            PlayerDeathStatus deathStatus = player.getCapability(PlayerDeathStatus.DEATH_STATUS).orElse(null);
            // This uses the same rule as healing, so a player flagged dead takes no further damage
            // until the flag is cleared.
            if (deathStatus != null && deathStatus.isDead()) {
                event.setCanceled(true);
            }
        }
    }
}
