/*
 * Defines the deathpenalty command. Run bare, it reports the deathPenalty config flag. Given a
 * boolean "enabled" argument, it sets that flag. Both branches echo the result back to the source
 * and return 1.
 */
package net.cynetia.killingmobsgiveshealth.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;

import net.cynetia.killingmobsgiveshealth.config.ModConfig;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;

public class DeathPenaltyCommand {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("deathpenalty")
                .requires(source -> source.m_6761_(2))
                .executes(context -> {
                    boolean enabled = ModConfig.COMMON.deathPenalty.get();
                    context.getSource().m_288197_(() -> Component.m_237113_("Death Penalty is " + enabled), true);
                    return 1;
                })
                .then(Commands.m_82129_("enabled", BoolArgumentType.bool())
                        .executes(context -> {
                            boolean enabled = BoolArgumentType.getBool(context, "enabled");
                            // DeathEventHandler reads this value at each player death, so the new
                            // setting applies from the next death onward.
                            ModConfig.COMMON.deathPenalty.set(enabled);
                            context.getSource().m_288197_(() -> Component.m_237113_("Death Penalty is now " + enabled), true);
                            return 1;
                        })
                )
        );
    }
}
