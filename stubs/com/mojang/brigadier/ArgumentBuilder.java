// Stand-in for Brigadier's literal and argument builders.
package com.mojang.brigadier;

import com.mojang.brigadier.arguments.BoolArgumentType;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;

public class ArgumentBuilder<S> {
    private final String name;
    private final BoolArgumentType type;
    private Predicate<S> requirement = source -> true;
    private ToIntFunction<CommandContext<S>> command;
    private final List<ArgumentBuilder<S>> children = new ArrayList<>();

    /** A literal when type is null, else an argument called name. */
    public ArgumentBuilder(String name, BoolArgumentType type) {
        this.name = name;
        this.type = type;
    }

    public ArgumentBuilder<S> requires(Predicate<S> requirement) {
        this.requirement = requirement;
        return this;
    }

    public ArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) {
        this.command = command;
        return this;
    }

    public ArgumentBuilder<S> then(ArgumentBuilder<S> child) {
        children.add(child);
        return this;
    }

    int run(String[] words, int next, CommandContext<S> context) {
        if (next == words.length && command != null) return command.applyAsInt(context);
        for (ArgumentBuilder<S> child : children) {
            if (next == words.length || !child.requirement.test(context.getSource())) continue;
            if (child.type != null) context.arguments.put(child.name, child.type.parse(words[next]));
            if (child.type != null || child.name.equals(words[next])) return child.run(words, next + 1, context);
        }
        // Brigadier throws the checked CommandSyntaxException here, but this stub throws
        // IllegalStateException, which the console prints as the whole message.
        throw new IllegalStateException("Unknown or incomplete command: " + String.join(" ", words));
    }
}
