/*
 * interact only posts the event; the game also runs the target's own interaction unless a listener
 * cancels it.
 */
package net.minecraft.entity.player;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

/** Stand-in for the game's player: its effects and the stack in its hand. */
public class PlayerEntity extends LivingEntity {

    public final Set<Effect> effects = new HashSet<>();
    public ItemStack held = ItemStack.EMPTY;

    public PlayerEntity(World world, double x, double y, double z) {
        super(world, x, y, z);
    }

    public boolean func_195063_d(Effect effect) {
        return effects.remove(effect);
    }

    public void interact(Entity target) {
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(this, target, held));
    }
}
