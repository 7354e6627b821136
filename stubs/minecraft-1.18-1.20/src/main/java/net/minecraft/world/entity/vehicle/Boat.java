package net.minecraft.world.entity.vehicle;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/** Stand-in for the game's boat: it seats two riders, where other entities seat one. */
public class Boat extends Entity {
    public Boat(Level level, double x, double y, double z) {
        super(level, x, y, z);
    }
}
