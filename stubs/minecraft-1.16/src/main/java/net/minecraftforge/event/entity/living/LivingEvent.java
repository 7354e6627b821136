package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;

/** Stand-in for the loader's events of a living entity. */
public interface LivingEvent {

    LivingEntity getEntityLiving();

    /** Posted for each living entity on each world tick. */
    record LivingUpdateEvent(LivingEntity getEntityLiving) implements LivingEvent {
    }
}
