package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.world.BlockEvent;

/** Stand-in for the game's world: its entities, its ticks and the breaking of its blocks. */
public class Level {

    public final List<Entity> entities = new ArrayList<>();

    public List<Player> m_6907_() {
        return entities.stream().filter(Player.class::isInstance).map(Player.class::cast).toList();
    }

    public <T extends Entity> List<T> m_45976_(Class<? extends T> type, AABB box) {
        return entities.stream().filter(entity -> type.isInstance(entity) && box.contains(entity.x, entity.y, entity.z))
                .<T>map(type::cast).toList();
    }

    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START));
        for (Entity entity : entities)
            if (entity instanceof LivingEntity living)
                MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(living));
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }

    public void breakBlock(BlockPos pos, Player player) {
        // Break events are posted under both packages, where a real loader of one version has only
        // one; neither can be cancelled and no block is removed.
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(pos, player));
        MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.level.BlockEvent.BreakEvent(pos, player));
    }
}
