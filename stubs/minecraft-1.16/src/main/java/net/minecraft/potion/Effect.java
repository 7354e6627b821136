package net.minecraft.potion;

/** Stand-in for the game's status effect kinds. */
public record Effect(String name) {
}
