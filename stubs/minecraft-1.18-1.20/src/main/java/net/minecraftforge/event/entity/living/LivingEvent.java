package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;

/** Stand-in for the loader's events of a living entity, with its getter under both versions' names. */
public interface LivingEvent {

    LivingEntity getEntity();

    default LivingEntity getEntityLiving() {
        return getEntity();
    }

    /** Posted for each living entity on each world tick. */
    record LivingUpdateEvent(LivingEntity getEntity) implements LivingEvent {
    }
}
