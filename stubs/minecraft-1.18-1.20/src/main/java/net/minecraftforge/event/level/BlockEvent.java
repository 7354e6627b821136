package net.minecraftforge.event.level;

import net.minecraft.world.entity.player.Player;
import net.minecraft.core.BlockPos;

/** Stand-in for the loader's block events under their 1.20 package. */
public class BlockEvent {

    /** A player breaks the block. */
    public record BreakEvent(BlockPos getPos, Player getPlayer) {
    }
}
