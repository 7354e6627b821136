package net.minecraft.world.entity.npc;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.village.ReputationEventType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** Stand-in for the game's villager: its data, its brain, and its reputation with each entity. */
public class Villager extends LivingEntity {

    private final Map<Entity, Integer> reputation = new HashMap<>();
    private final Brain brain = new Brain();
    private VillagerData data;

    public Villager(Level level, double x, double y, double z, VillagerData data) {
        super(level, x, y, z);
        this.data = data;
    }

    public void m_6814_(ReputationEventType type, Entity entity) {
        // Each event's change is summed raw per entity with no decay, where the game's villager
        // records gossip that its reputation later weighs.
        reputation.merge(entity, type.change(), Integer::sum);
    }

    public int m_35532_(Player player) {
        return reputation.getOrDefault(player, 0);
    }

    public VillagerData m_7141_() {
        return data;
    }

    public void m_34375_(VillagerData data) {
        this.data = data;
    }

    public void m_141967_(VillagerData data) {
        this.data = data;
    }

    public Brain m_6274_() {
        return brain;
    }
}
