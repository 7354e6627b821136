package net.minecraft.entity.merchant.villager;

/** Stand-in for the game's villager data: its type (its home biome), profession and level. */
public record VillagerData(String type, VillagerProfession profession, int level) {
    public String func_221129_a() {
        return type;
    }
}
