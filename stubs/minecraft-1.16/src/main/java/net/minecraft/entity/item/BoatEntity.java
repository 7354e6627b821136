package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/** Stand-in for the game's boat: it seats two riders, where other entities seat one. */
public class BoatEntity extends Entity {
    public BoatEntity(World world, double x, double y, double z) {
        super(world, x, y, z);
    }
}
