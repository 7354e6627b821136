/*
 * Reputation changes add up here without bound or decay, where the game's villager keeps capped
 * gossip that fades over time.
 */
package net.minecraft.entity.merchant.villager;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.brain.Brain;
import net.minecraft.entity.merchant.IReputationType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

/** Stand-in for the game's villager: its data, its brain, and its reputation with each entity. */
public class VillagerEntity extends LivingEntity {

    private final Map<Entity, Integer> reputation = new HashMap<>();
    private final Brain brain = new Brain();
    private VillagerData data;

    public VillagerEntity(World world, double x, double y, double z, VillagerData data) {
        super(world, x, y, z);
        this.data = data;
    }

    public void func_213739_a(IReputationType type, Entity entity) {
        reputation.merge(entity, type.change(), Integer::sum);
    }

    public int func_223107_f(PlayerEntity player) {
        return reputation.getOrDefault(player, 0);
    }

    public VillagerData func_213700_eh() {
        return data;
    }

    public void func_213753_a(VillagerData data) {
        this.data = data;
    }

    public Brain func_213375_cj() {
        return brain;
    }
}
