package net.minecraft.world.entity.npc;

/** Stand-in for the game's villager data: its type (its home biome), profession and level. */
public record VillagerData(String type, VillagerProfession profession, int level) {
    public String m_35560_() {
        return type;
    }
}
