package net.minecraft.world.entity.ai.memory;

import net.minecraft.core.GlobalPos;

/** Stand-in for the game's kinds of brain memory. */
public class MemoryModuleType<U> {
    /** Job site. */
    public static final MemoryModuleType<GlobalPos> f_26360_ = new MemoryModuleType<>();
}
