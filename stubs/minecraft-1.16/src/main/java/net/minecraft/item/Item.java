package net.minecraft.item;

/** Stand-in for the game's item kinds. */
public record Item(String name) {
}
