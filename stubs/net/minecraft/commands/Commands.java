// Stand-in for Minecraft's Commands.
package net.minecraft.commands;

import com.mojang.brigadier.ArgumentBuilder;
import com.mojang.brigadier.arguments.BoolArgumentType;

public class Commands {
    public static ArgumentBuilder<CommandSourceStack> m_82127_(String literal) { return new ArgumentBuilder<>(literal, null); }

    public static ArgumentBuilder<CommandSourceStack> m_82129_(String name, BoolArgumentType type) { return new ArgumentBuilder<>(name, type); }
}
