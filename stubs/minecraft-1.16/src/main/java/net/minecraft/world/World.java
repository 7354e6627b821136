package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.world.BlockEvent;

/** Stand-in for the game's world: its entities, its ticks and the breaking of its blocks. */
public class World {

    public final List<Entity> entities = new ArrayList<>();

    public List<PlayerEntity> func_217369_A() {
        return entities.stream().filter(PlayerEntity.class::isInstance).map(PlayerEntity.class::cast).toList();
    }

    public <T extends Entity> List<T> func_217357_a(Class<? extends T> type, AxisAlignedBB box) {
        return entities.stream().filter(entity -> type.isInstance(entity) && box.contains(entity.x, entity.y, entity.z))
                .<T>map(type::cast).toList();
    }

    public void tick() {
        // No ServerTickEvent is posted around these world events, though the game's server posts
        // one on every tick.
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.START));
        for (Entity entity : entities)
            if (entity instanceof LivingEntity living)
                MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(living));
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.END));
    }

    public void breakBlock(BlockPos pos, PlayerEntity player) {
        // Only the event is posted: it cannot be cancelled and no block is removed, while the
        // loader's break event is cancelable.
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(pos, player));
    }
}
