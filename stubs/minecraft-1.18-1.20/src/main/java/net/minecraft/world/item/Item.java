package net.minecraft.world.item;

/** Stand-in for the game's item kinds. */
public record Item(String name) {
}
