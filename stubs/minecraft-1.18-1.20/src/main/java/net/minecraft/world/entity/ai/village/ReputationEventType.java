package net.minecraft.world.entity.ai.village;

/** Stand-in for the game's reputation events, each with the change it makes to a villager's reputation. */
public interface ReputationEventType {
    /** Villager hurt. */
    ReputationEventType f_26987_ = () -> -25;
    /** Villager killed. */
    ReputationEventType f_26988_ = () -> -125;

    int change();
}
