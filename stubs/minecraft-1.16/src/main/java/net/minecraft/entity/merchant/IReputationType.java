package net.minecraft.entity.merchant;

/** Stand-in for the game's reputation events, each with the change it makes to a villager's reputation. */
public interface IReputationType {
    /** Villager hurt. */
    IReputationType field_221031_c = () -> -25;
    /** Villager killed. */
    IReputationType field_221032_d = () -> -125;

    int change();
}
