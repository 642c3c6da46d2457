// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.LivingEntity;

public class Player extends LivingEntity {
    private final String name;

    public Player(MinecraftServer server, String name) {
        super(server, 20);
        this.name = name;
    }

    public String getScoreboardName() { return name; }

    public void m_213846_(Component message) { System.out.println("[" + name + "] " + message.getString()); }
}
