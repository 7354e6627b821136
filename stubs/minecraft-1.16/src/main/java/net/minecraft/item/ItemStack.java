package net.minecraft.item;

/** Stand-in for the game's item stack. */
public record ItemStack(Item item) {
    public static final ItemStack EMPTY = new ItemStack(new Item("air"));

    public Item func_77973_b() {
        return item;
    }
}
