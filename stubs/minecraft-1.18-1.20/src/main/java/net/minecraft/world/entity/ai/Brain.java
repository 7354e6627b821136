package net.minecraft.world.entity.ai;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.world.entity.ai.memory.MemoryModuleType;

/** Stand-in for the game's entity brain: its memories by type. */
public class Brain {

    private final Map<MemoryModuleType<?>, Object> memories = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <U> Optional<U> m_21952_(MemoryModuleType<U> type) {
        // A memory type that was never remembered gives an empty Optional here, where the game's
        // brain throws for a type it has not registered.
        return Optional.ofNullable((U) memories.get(type));
    }

    public <U> void remember(MemoryModuleType<U> type, U value) {
        memories.put(type, value);
    }
}
