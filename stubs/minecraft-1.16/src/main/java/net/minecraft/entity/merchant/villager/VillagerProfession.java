package net.minecraft.entity.merchant.villager;

/** Stand-in for the game's villager professions. */
public record VillagerProfession(String name) {
    /** Nitwit: trades nothing. */
    public static final VillagerProfession field_221162_l = new VillagerProfession("nitwit");
}
