package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** Stand-in for the loader's events of a player using its hand. */
public class PlayerInteractEvent {

    /** The player interacts with an entity, holding that stack. */
    public record EntityInteract(Player getPlayer, Entity getTarget, ItemStack getItemStack) {
        public Player getEntity() {
            return getPlayer;
        }
    }
}
