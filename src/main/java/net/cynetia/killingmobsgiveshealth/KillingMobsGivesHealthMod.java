/*
 * Wires the mod into Forge. The constructor registers the COMMON config spec and subscribes this
 * object and four handler objects to the Forge event bus. Every player entity is given a
 * death-status capability, and the deathpenalty command is added when commands are registered. The
 * handlers share state through that capability and through a value in the player's persistent data
 * stored under the killingmobsgiveshealth.maxHealth key.
 */
package net.cynetia.killingmobsgiveshealth;

import net.cynetia.killingmobsgiveshealth.commands.DeathPenaltyCommand;
import net.cynetia.killingmobsgiveshealth.config.ModConfig;
import net.cynetia.killingmobsgiveshealth.events.DeathEventHandler;
import net.cynetia.killingmobsgiveshealth.events.HealthEventHandler;
import net.cynetia.killingmobsgiveshealth.events.MobKillEventHandler;
import net.cynetia.killingmobsgiveshealth.player.PlayerHandler;
import net.cynetia.killingmobsgiveshealth.utils.PlayerDeathStatus;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod("killingmobsgiveshealth")
public class KillingMobsGivesHealthMod {

    public KillingMobsGivesHealthMod() {
        IEventBus forgeBus = MinecraftForge.EVENT_BUS;
        // The Forge config type is written fully qualified because the imported name ModConfig
        // already refers to the mod's own config class.
        ModLoadingContext.get().registerConfig(net.minecraftforge.fml.config.ModConfig.Type.COMMON, ModConfig.COMMON_SPEC);

        // Register event handlers
        forgeBus.register(this);
        forgeBus.register(new MobKillEventHandler()); // Handles mob kills
        forgeBus.register(new HealthEventHandler());   // Handles healing/damage prevention
        forgeBus.register(new DeathEventHandler());    // Handles player death penalties
        forgeBus.register(new PlayerHandler());        // Handles login sync/cloning
    }

    @SubscribeEvent
    public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
        // Only Player entities get the provider, so the capability lookups in the handlers return
        // empty for any other entity.
        if (event.getObject() instanceof Player) {
            // Each player gets a fresh Provider under the id killingmobsgiveshealth:death_status,
            // so the flag starts out false.
            event.addCapability(new ResourceLocation("killingmobsgiveshealth", "death_status"), new PlayerDeathStatus.Provider());
        }
    }

    @SubscribeEvent
    public void onCommonSetup(FMLCommonSetupEvent event) {
    }

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        DeathPenaltyCommand.register(event.getDispatcher());
    }
}
