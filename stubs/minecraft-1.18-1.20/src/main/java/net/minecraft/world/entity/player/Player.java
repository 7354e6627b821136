package net.minecraft.world.entity.player;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

/** Stand-in for the game's player: its effects and the stack in its hand. */
public class Player extends LivingEntity {

    /**
     * Effects here are bare kinds with no duration or amplifier, where the game keeps an effect
     * instance for each.
     */
    public final Set<MobEffect> effects = new HashSet<>();
    public ItemStack held = ItemStack.EMPTY;

    public Player(Level level, double x, double y, double z) {
        super(level, x, y, z);
    }

    /** The eye position, at a player's eye height. */
    public Vec3 m_146892_() {
        // The eye height is fixed at the standing value, where the game lowers it for a crouching
        // or swimming pose.
        return new Vec3(x, y + 1.62, z);
    }

    public boolean m_21195_(MobEffect effect) {
        return effects.remove(effect);
    }

    public void interact(Entity target) {
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(this, target, held));
    }
}
