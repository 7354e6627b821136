package net.minecraft.util.math;

/** Stand-in for the game's block position in a dimension (here, the one dimension). */
public record GlobalPos(BlockPos pos) {
    public BlockPos func_218180_b() {
        return pos;
    }
}
