package net.minecraft.world.item;

/** Stand-in for the game's item list. */
public class Items {
    /** Lead. */
    public static final Item f_42655_ = new Item("lead");
}
