/*
 * Grows a player's maximum health each time they kill a living entity, by the victim's max health
 * times the configured multiplier. Each kill adds to a running total kept in the player's
 * persistent data, and that total is applied as one additive max-health modifier under BONUS_ID.
 * When a player entity is replaced, such as on respawn, the total is either dropped, if resets are
 * on and the player died, or copied to the new entity and reapplied.
 */
package net.cynetia.killingmobsgiveshealth;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@Mod(KillingMobsGivesHealth.MOD_ID)
public class KillingMobsGivesHealth {
    public static final String MOD_ID = "killingmobsgiveshealth";
    private static final ResourceLocation BONUS_ID = ResourceLocation.fromNamespaceAndPath(MOD_ID, "mob_kill_bonus");

    public KillingMobsGivesHealth(IEventBus modEventBus, ModContainer modContainer) {
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.COMMON_SPEC);
        NeoForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onLivingDeath(LivingDeathEvent event) {
        // Only deaths credited to a player count; deaths with no entity source or a non-player
        // killer grant nothing.
        if (!(event.getSource().getEntity() instanceof Player player)) return;

        if (event.getEntity() instanceof LivingEntity target) {
            double percent = Config.COMMON.healthGainPercent.get();
            // Example: percent 1.0 and a zombie with 20 max health gives +20, ten hearts.
            double bonusHealth = target.getMaxHealth() * percent;

            AttributeInstance maxHealthAttr = player.getAttribute(Attributes.MAX_HEALTH);
            // Returning here, before the total is saved, keeps the stored data and the modifier in
            // step.
            if (maxHealthAttr == null) return;

            // Aggiorna il valore salvato
            double oldBonus = PlayerHealthData.getBonus(player);
            // The modifier carries the whole total, not the per-kill gain: with 20 already stored
            // and a 20-health kill at 1.0, the new amount is 40.
            double totalBonus = oldBonus + bonusHealth;
            PlayerHealthData.setBonus(player, totalBonus);

            // Rimuove eventuale bonus precedente
            if (maxHealthAttr.getModifier(BONUS_ID) != null) {
                maxHealthAttr.removeModifier(BONUS_ID);
            }

            // Crea modificatore permanente
            AttributeModifier modifier = new AttributeModifier(
                    BONUS_ID,
                    totalBonus,
                    AttributeModifier.Operation.ADD_VALUE
            );

            maxHealthAttr.addPermanentModifier(modifier);

            System.out.println("Player bonus health: " + totalBonus + " (gained +" + bonusHealth + ")");
        }
    }

    @SubscribeEvent
    public void onPlayerClone(PlayerEvent.Clone event) {
        Player newPlayer = event.getEntity();
        Player oldPlayer = event.getOriginal();
        AttributeInstance maxHealthAttr = newPlayer.getAttribute(Attributes.MAX_HEALTH);
        if (maxHealthAttr == null) return;

        // A reset needs both the setting and a death; clones not caused by death, such as leaving
        // the End, keep the bonus whatever the setting.
        if (Config.COMMON.resetOnDeath.get() && event.isWasDeath()) {
            // Reset del bonus quando rispawna
            PlayerHealthData.resetBonus(newPlayer);
            maxHealthAttr.removeModifier(BONUS_ID);
        } else {
            // Ripristina il bonus precedente
            double oldBonus = PlayerHealthData.getBonus(oldPlayer);
            PlayerHealthData.setBonus(newPlayer, oldBonus);

            // Cleared before re-adding so the new entity never carries two copies; a zero total
            // adds nothing back.
            maxHealthAttr.removeModifier(BONUS_ID);
            if (oldBonus > 0) {
                AttributeModifier modifier = new AttributeModifier(
                        BONUS_ID,
                        oldBonus,
                        AttributeModifier.Operation.ADD_VALUE
                );
                maxHealthAttr.addPermanentModifier(modifier);
            }
        }
    }
}
