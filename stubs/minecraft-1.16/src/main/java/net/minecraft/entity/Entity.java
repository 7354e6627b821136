package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.item.BoatEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityMountEvent;

/** Stand-in for the game's entity: a thing at a position in a world, which may ride another and carry riders. */
public class Entity {

    public final World world;
    public final double x, y, z;
    private final List<Entity> passengers = new ArrayList<>();
    private Entity vehicle;

    public Entity(World world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        world.entities.add(this);
    }

    public List<Entity> func_184188_bt() {
        return passengers;
    }

    public World func_130014_f_() {
        return world;
    }

    public World func_190670_t_() {
        return world;
    }

    /** Leaves its vehicle first; the mount event goes out before it joins, and a full vehicle takes no rider. */
    public boolean ride(Entity target) {
        if (vehicle != null)
            dismount();
        MinecraftForge.EVENT_BUS.post(new EntityMountEvent(this, target, true));
        if (target.passengers.size() >= (target instanceof BoatEntity ? 2 : 1))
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
