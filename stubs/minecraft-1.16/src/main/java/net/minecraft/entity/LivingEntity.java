package net.minecraft.entity;

import net.minecraft.world.World;

/** Stand-in for the game's living entity: one that the world updates each tick. */
public class LivingEntity extends Entity {
    public LivingEntity(World world, double x, double y, double z) {
        super(world, x, y, z);
    }
}
