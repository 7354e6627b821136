package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

/** Stand-in for the game's living entity: one that the world updates each tick. */
public class LivingEntity extends Entity {
    public LivingEntity(Level level, double x, double y, double z) {
        super(level, x, y, z);
    }
}
