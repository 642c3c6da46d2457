// Stand-in for NeoForge's LivingDeathEvent; getEntity() returns Entity so the entry's pattern compiles on Java 17.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;

/**
 * Not cancelable, unlike NeoForge's LivingDeathEvent.
 */
public class LivingDeathEvent extends Event {
    private final Entity entity;
    private final DamageSource source;

    public LivingDeathEvent(Entity entity, DamageSource source) {
        this.entity = entity;
        this.source = source;
    }

    public Entity getEntity() { return entity; }

    public DamageSource getSource() { return source; }
}
