package net.minecraft.world.entity.npc;

/** Stand-in for the game's villager professions. */
public record VillagerProfession(String name) {
    /** Nitwit: trades nothing. */
    public static final VillagerProfession f_35596_ = new VillagerProfession("nitwit");
}
