package net.minecraft.world.phys;

/** Stand-in for the game's point in space. */
public record Vec3(double x, double y, double z) {
}
