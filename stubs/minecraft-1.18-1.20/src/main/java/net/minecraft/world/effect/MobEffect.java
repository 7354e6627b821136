package net.minecraft.world.effect;

/** Stand-in for the game's status effect kinds. */
public record MobEffect(String name) {
}
