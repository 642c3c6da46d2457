// Stand-in server console: loads one mod entry as its loader does and plays the README's lines on that loader's bus.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHealEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModLoadingContext;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.common.NeoForge;

/**
 * Unlike Minecraft's Main, which starts a dedicated server, this one constructs a single mod entry
 * and turns typed lines into the events its listeners handle.
 */
public class Main {
    static {
        // The NeoForge bus logs through log4j-api alone; its simple logger needs no setup.
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
    }

    private static final String LINES = "Lines: join NAME, leave NAME, kill NAME N|OTHER, die NAME, respawn NAME, "
            + "heal NAME N, hurt NAME N, status NAME, /COMMAND, NAME /COMMAND";
    public final MinecraftServer server = new MinecraftServer();
    private final CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();
    private final Map<String, Player> online = new HashMap<>();
    private final Map<String, Player> saved = new HashMap<>();
    private final boolean forge;

    public Main(Class<?> entry) throws ReflectiveOperationException {
        net.minecraftforge.fml.common.Mod forgeMod = entry.getAnnotation(net.minecraftforge.fml.common.Mod.class);
        forge = forgeMod != null;
        if (forge) {
            ModLoadingContext.get().modId = forgeMod.value();
            entry.getConstructor().newInstance();
            post(new RegisterCommandsEvent(commands));
        } else {
            ModContainer container = new ModContainer(entry.getAnnotation(net.neoforged.fml.common.Mod.class).value());
            entry.getConstructor(IEventBus.class, ModContainer.class).newInstance(BusBuilder.builder().build(), container);
        }
    }

    public static void main(String[] args) throws Exception {
        Main console = new Main(Class.forName(args[0]));
        System.out.println("Loaded " + args[0] + ". " + LINES);
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) console.run(in.nextLine());
    }

    public void run(String line) {
        String[] words = line.trim().split("\\s+");
        try {
            if (words[0].startsWith("/")) {
                // The console source gets level 4 and every named player gets level 0, while a
                // real server reads player levels from its operator list.
                commands.execute(line.trim().substring(1), new CommandSourceStack(null, 4));
            } else if (words.length > 1 && words[1].startsWith("/")) {
                commands.execute(line.substring(line.indexOf('/') + 1), new CommandSourceStack(player(words[0]), 0));
            } else if (!line.isBlank()) {
                play(words[0], player(words[0].equals("join") ? null : words[1]), words);
            }
        } catch (IllegalStateException e) {
            System.out.println(e.getMessage());
        } catch (IndexOutOfBoundsException | NumberFormatException e) {
            System.out.println("Can't read '" + line + "'. " + LINES);
        }
        // Queued tasks run after each line instead of on server ticks.
        server.runTasks();
    }

    private void play(String verb, Player player, String[] words) {
        switch (verb) {
            case "join" -> join(words[1]);
            case "leave" -> saved.put(words[1], online.remove(words[1]));
            case "kill" -> die(words[2].matches("[0-9.]+") ? spawn(new LivingEntity(server, Float.parseFloat(words[2]))) : player(words[2]), player);
            case "die" -> die(player, null);
            case "respawn" -> respawn(player);
            case "heal" -> player.m_21153_(player.m_21223_() + (post(new LivingHealEvent(player)) ? 0 : Float.parseFloat(words[2])));
            case "hurt" -> player.m_21153_(player.m_21223_() - (post(new LivingDamageEvent(player)) ? 0 : Float.parseFloat(words[2])));
            case "status" -> {
                Map<Object, Object> capabilities = new HashMap<>();
                player.capabilities.forEach((key, provider) -> capabilities.put(key, provider.serializeNBT()));
                System.out.println(words[1] + ": health " + player.m_21223_() + " of " + player.m_21233_() + ", " + player.m_21051_(Attributes.MAX_HEALTH)
                        + ", data " + player.getPersistentData() + ", capabilities " + capabilities);
            }
            default -> throw new IndexOutOfBoundsException(verb);
        }
    }

    public Player player(String name) {
        if (name != null && !online.containsKey(name)) throw new IllegalStateException("No player " + name + " online.");
        return online.get(name);
    }

    public <E extends Entity> E spawn(E entity) {
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, entity);
        post(event);
        entity.capabilities.putAll(event.capabilities);
        return entity;
    }

    /**
     * Without Forge this is false, so heal and hurt are never cancelled, and only death and clone
     * reach the NeoForge bus, where NeoForge would post many more events.
     */
    private boolean post(Event event) { return forge && MinecraftForge.EVENT_BUS.post(event); }

    private void join(String name) {
        if (online.containsKey(name)) throw new IllegalStateException(name + " is already online.");
        Player player = spawn(new Player(server, name));
        // Rejoining reuses the Player object kept in memory at leave, while Minecraft reads saved
        // player data from disk.
        if (saved.containsKey(name)) player.load(saved.remove(name));
        online.put(name, player);
        post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    private void die(LivingEntity victim, Player killer) {
        victim.m_21153_(0);
        DamageSource source = new DamageSource(killer);
        post(new LivingDeathEvent(victim, source));
        if (!forge) NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.entity.living.LivingDeathEvent(victim, source));
    }

    private void respawn(Player old) {
        if (old.m_21223_() > 0) throw new IllegalStateException(old.getScoreboardName() + " is alive; respawn is ignored.");
        Player player = spawn(new Player(server, old.getScoreboardName()));
        online.put(old.getScoreboardName(), player);
        post(new PlayerEvent.Clone(player, old));
        post(new PlayerEvent.PlayerRespawnEvent(player));
        if (!forge) NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.entity.player.PlayerEvent.Clone(player, old, true));
    }
}
