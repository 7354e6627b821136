package net.minecraft.world.item;

/** Stand-in for the game's item stack. */
public record ItemStack(Item item) {
    public static final ItemStack EMPTY = new ItemStack(new Item("air"));

    public Item m_41720_() {
        return item;
    }
}
