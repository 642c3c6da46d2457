/*
 * Carries the saved killingmobsgiveshealth.maxHealth value and the dead flag across login, entity
 * cloning and respawn. At login, the saved value is reapplied to the attribute's base. On clone,
 * the flag and the saved value are copied from the old entity to the new one. On respawn, the flag
 * is cleared.
 */
package net.cynetia.killingmobsgiveshealth.player;

import net.cynetia.killingmobsgiveshealth.utils.PlayerDeathStatus;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class PlayerHandler {

    @SubscribeEvent
    public void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        Player player = event.getEntity();
        if (!player.m_9236_().f_46443_) {
            // The work is handed to execute as a task rather than run inline inside the event.
            player.m_20194_().execute(() -> {
                // Re-apply max health from NBT
                if (player.m_21051_(Attributes.f_22276_) != null) {
                    double savedMaxHealth = player.getPersistentData().m_128459_("killingmobsgiveshealth.maxHealth");

                    // A stored value of zero or less is never applied, so the attribute keeps its
                    // current base.
                    if (savedMaxHealth > 0) {
                        player.m_21051_(Attributes.f_22276_).m_22100_(savedMaxHealth);
                        // Health is lowered only when it exceeds the restored value: with 30
                        // saved, health 35 becomes 30, while health 25 stays as it is.
                        if (player.m_21223_() > savedMaxHealth) {
                            player.m_21153_((float) savedMaxHealth);
                        }
                    }
                }
            });
        }
    }

    @SubscribeEvent
    public void onPlayerClone(PlayerEvent.Clone event) {
        // Copy Capability State
        event.getOriginal().getCapability(PlayerDeathStatus.DEATH_STATUS).ifPresent(oldStore -> {
            event.getEntity().getCapability(PlayerDeathStatus.DEATH_STATUS).ifPresent(newStore -> {
                // A true flag is copied over unchanged; onPlayerRespawn is what resets it.
                newStore.setDead(oldStore.isDead());
            });
        });

        // Copy NBT Data
        double savedMaxHealth = event.getOriginal().getPersistentData().m_128459_("killingmobsgiveshealth.maxHealth");
        if (savedMaxHealth > 0) {
            event.getEntity().getPersistentData().m_128347_("killingmobsgiveshealth.maxHealth", savedMaxHealth);
            // Writing both the key and the attribute base keeps the value available to the next
            // clone and the next login.
            event.getEntity().m_21051_(Attributes.f_22276_).m_22100_(savedMaxHealth);
        }
    }

    @SubscribeEvent
    public void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        Player player = event.getEntity();
        // Reset Dead Status
        player.getCapability(PlayerDeathStatus.DEATH_STATUS).ifPresent(store -> {
            store.setDead(false);
        });
    }
}
