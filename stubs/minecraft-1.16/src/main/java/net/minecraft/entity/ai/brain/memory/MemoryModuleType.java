package net.minecraft.entity.ai.brain.memory;

import net.minecraft.util.math.GlobalPos;

/** Stand-in for the game's kinds of brain memory. */
public class MemoryModuleType<U> {
    /** Job site. */
    public static final MemoryModuleType<GlobalPos> field_220942_c = new MemoryModuleType<>();
}
