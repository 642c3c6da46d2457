// Stand-in for Minecraft's server.
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;
import net.minecraft.world.level.Level;

public class MinecraftServer implements Executor {
    public final Level level = new Level();
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    @Override
    public void execute(Runnable task) { tasks.add(task); }

    public void runTasks() {
        // Queued tasks wait for runTasks, not for a server tick.
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
    }
}
