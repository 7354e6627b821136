package net.minecraft.potion;

/** Stand-in for the game's status effect list. */
public class Effects {
    /** Hero of the Village. */
    public static final Effect field_220310_F = new Effect("hero_of_the_village");
}
