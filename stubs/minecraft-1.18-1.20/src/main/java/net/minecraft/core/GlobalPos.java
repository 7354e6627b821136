package net.minecraft.core;

/** Stand-in for the game's block position in a dimension (here, the one dimension). */
public record GlobalPos(BlockPos pos) {
    public BlockPos m_122646_() {
        return pos;
    }
}
