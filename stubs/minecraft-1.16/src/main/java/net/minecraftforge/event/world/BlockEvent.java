package net.minecraftforge.event.world;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;

/** Stand-in for the loader's block events. */
public class BlockEvent {

    /** A player breaks the block. */
    public record BreakEvent(BlockPos getPos, PlayerEntity getPlayer) {
    }
}
