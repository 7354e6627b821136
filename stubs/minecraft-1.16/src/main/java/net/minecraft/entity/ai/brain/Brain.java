/*
 * remember stores any memory type, where the game's brain ignores types it was not built with.
 */
package net.minecraft.entity.ai.brain;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.entity.ai.brain.memory.MemoryModuleType;

/** Stand-in for the game's entity brain: its memories by type. */
public class Brain {

    private final Map<MemoryModuleType<?>, Object> memories = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <U> Optional<U> func_218207_c(MemoryModuleType<U> type) {
        return Optional.ofNullable((U) memories.get(type));
    }

    public <U> void remember(MemoryModuleType<U> type, U value) {
        memories.put(type, value);
    }
}
