// Stand-in for Brigadier's BoolArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandContext;

public class BoolArgumentType {
    public static BoolArgumentType bool() { return new BoolArgumentType(); }

    public static boolean getBool(CommandContext<?> context, String name) { return context.getArgument(name, Boolean.class); }

    public Boolean parse(String word) {
        // Brigadier throws CommandSyntaxException here, not IllegalStateException.
        if (!word.equals("true") && !word.equals("false")) throw new IllegalStateException("Expected true or false, found " + word);
        return Boolean.valueOf(word);
    }
}
