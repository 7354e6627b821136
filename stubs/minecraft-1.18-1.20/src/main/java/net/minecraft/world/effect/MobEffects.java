package net.minecraft.world.effect;

/** Stand-in for the game's status effect list. */
public class MobEffects {
    /** Hero of the Village. */
    public static final MobEffect f_19595_ = new MobEffect("hero_of_the_village");
}
