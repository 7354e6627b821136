package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;

/** Stand-in for the loader's event of an entity mounting or dismounting another. */
public record EntityMountEvent(Entity getEntityMounting, Entity getEntityBeingMounted, boolean isMounting) {
}
