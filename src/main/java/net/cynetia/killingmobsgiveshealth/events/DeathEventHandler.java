package net.cynetia.killingmobsgiveshealth.events;

import net.cynetia.killingmobsgiveshealth.config.ModConfig;
import net.cynetia.killingmobsgiveshealth.utils.PlayerDeathStatus;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DeathEventHandler {

    public static final double DEFAULT_MAX_HEALTH = 20.0;

    @SubscribeEvent
    public void onPlayerDeath(LivingDeathEvent event) {
        if (event.getEntity() instanceof Player player) {
            // Capability Access
            PlayerDeathStatus deathStatus = player.getCapability(PlayerDeathStatus.DEATH_STATUS).orElse(null);
            if (deathStatus != null) {
                // The player stays marked dead until respawn; in that time HealthEventHandler
                // cancels every heal and damage event.
                deathStatus.setDead(true);

                // Get current max health
                double currentMaxHealth = player.m_21051_(Attributes.f_22276_).m_22115_();

                // Apply penalty if enabled in config
                if (ModConfig.COMMON.deathPenalty.get()) {
                    // Reset Max Health to default
                    player.m_21051_(Attributes.f_22276_).m_22100_(DEFAULT_MAX_HEALTH);
                    // Current health is clamped too, because a base value above 20 can leave health
                    // above the new maximum; it stays at zero, or the server ignores the respawn.
                    player.m_21153_(Math.min(player.m_21223_(), (float) DEFAULT_MAX_HEALTH));

                    // Save the reset state to NBT immediately so it persists
                    player.getPersistentData().m_128347_("killingmobsgiveshealth.maxHealth", DEFAULT_MAX_HEALTH);

                    // Notification
                    double lost = currentMaxHealth - DEFAULT_MAX_HEALTH;
                    // If the max was 20 or below, nothing was lost and no message is sent.
                    if (lost > 0) {
                        player.m_213846_(Component.m_237113_("You lost " + (int)lost + " health on death."));
                    }
                }
            }
        }
    }
}
