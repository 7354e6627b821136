package net.minecraft.item;

/** Stand-in for the game's item list. */
public class Items {
    /** Lead. */
    public static final Item field_151058_ca = new Item("lead");
}
