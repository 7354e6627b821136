package net.minecraftforge.event.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

/** Stand-in for the loader's events of a player using its hand. */
public class PlayerInteractEvent {

    /** The player interacts with an entity, holding that stack. */
    public record EntityInteract(PlayerEntity getPlayer, Entity getTarget, ItemStack getItemStack) {
    }
}
