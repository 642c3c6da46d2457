// Stand-in for Forge's LivingHealEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;

/**
 * Carries no heal amount, unlike Forge's getAmount.
 */
public class LivingHealEvent extends LivingEvent {
    public LivingHealEvent(LivingEntity entity) { super(entity); }
}
