package net.minecraft.util.math;

/** Stand-in for the game's block position. */
public record BlockPos(int x, int y, int z) {
}
