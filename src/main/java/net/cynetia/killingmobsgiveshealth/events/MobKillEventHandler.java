package net.cynetia.killingmobsgiveshealth.events;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Each kill by a player raises that player's base max health by the victim's max health. A player
 * who kills another player gains as well.
 */
public class MobKillEventHandler {

    @SubscribeEvent
    public void onEntityDeath(LivingDeathEvent event) {
        if (event.getEntity() instanceof LivingEntity) {
            // Killed by a player (directly or indirectly)
            if (event.getSource().m_7639_() instanceof Player player) {
                // Get entity max health
                float mobHealth = event.getEntity().m_21233_(); // Use MaxHealth

                // Modify player's base max health
                AttributeInstance maxHealthAttribute = player.m_21051_(Attributes.f_22276_);

                if (maxHealthAttribute != null) {
                    // Example: base 20 and a mob with max 20 gives 40. Fractional gains also add
                    // up in full, though the message cuts them down.
                    double newMaxHealth = maxHealthAttribute.m_22115_() + mobHealth;
                    maxHealthAttribute.m_22100_(newMaxHealth);

                    // Heal player by the gained amount
                    player.m_21153_(player.m_21223_() + mobHealth);

                    // Save to NBT for persistence
                    player.getPersistentData().m_128347_("killingmobsgiveshealth.maxHealth", newMaxHealth);

                    // Send feedback to player
                    player.m_213846_(Component.m_237113_("Gained " + (int)mobHealth + " Health. New Max Health: " + (int)newMaxHealth));
                }
            }
        }
    }
}
