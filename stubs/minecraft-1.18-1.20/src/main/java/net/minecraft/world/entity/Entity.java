package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityMountEvent;

/** Stand-in for the game's entity: a thing at a position in a level, which may ride another and carry riders. */
public class Entity {

    public final Level level;
    public final double x, y, z;
    private final List<Entity> passengers = new ArrayList<>();
    private Entity vehicle;

    public Entity(Level level, double x, double y, double z) {
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
        level.entities.add(this);
    }

    public List<Entity> m_20197_() {
        return passengers;
    }

    public Level m_183503_() {
        return level;
    }

    public Level m_9236_() {
        return level;
    }

    /** Leaves its vehicle first; the mount event goes out before it joins, and a full vehicle takes no rider. */
    public boolean ride(Entity target) {
        if (vehicle != null)
            dismount();
        MinecraftForge.EVENT_BUS.post(new EntityMountEvent(this, target, true));
        if (target.passengers.size() >= (target instanceof Boat ? 2 : 1))
            return false;
        target.passengers.add(this);
        vehicle = target;
        return true;
    }

    public void dismount() {
        MinecraftForge.EVENT_BUS.post(new EntityMountEvent(this, vehicle, false));
        vehicle.passengers.remove(this);
        vehicle = null;
    }
}
