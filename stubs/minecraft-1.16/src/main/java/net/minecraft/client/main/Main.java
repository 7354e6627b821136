/*
 * Unlike the game's entry point, which parses launch options and starts the client, main here
 * constructs the given mod class through ModLoader and prints the player's effect and five
 * villagers' reputation and profession after four scripted steps.
 */
package net.minecraft.client.main;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.entity.ai.brain.memory.MemoryModuleType;
import net.minecraft.entity.item.BoatEntity;
import net.minecraft.entity.merchant.villager.VillagerData;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.GlobalPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;

/** Stand-in for the game's start: loads the mod class args[1] in the game directory args[0], then plays one short scene. */
public class Main {

    public static void main(String[] args) throws ReflectiveOperationException {
        // args[0] is the game directory and args[1] the mod class name, not game launch options.
        ModLoader.load(Path.of(args[0]), args[1]);
        World world = new World();
        PlayerEntity player = new PlayerEntity(world, 0, 64, 0);
        Map<String, VillagerEntity> villagers = new LinkedHashMap<>();
        for (String profession : List.of("farmer", "librarian", "cleric", "fisherman", "mason")) {
            int x = villagers.size() * 2;
            VillagerEntity villager = new VillagerEntity(world, x, 64, 2, new VillagerData("plains", new VillagerProfession(profession), 1));
            villager.func_213375_cj().remember(MemoryModuleType.field_220942_c, new GlobalPos(new BlockPos(x, 64, 4)));
            villagers.put(profession, villager);
        }
        Consumer<String> show = step -> {
            System.out.println(step + "\n   hero of the village: " + player.effects.contains(Effects.field_220310_F));
            villagers.forEach((name, villager) -> System.out.println("   " + name + ": reputation "
                    + villager.func_223107_f(player) + ", profession " + villager.func_213700_eh().profession().name()));
        };

        player.effects.add(Effects.field_220310_F);
        for (int i = 0; i < 4; i++)
            world.breakBlock(new BlockPos(0, 64, 4), player);
        world.breakBlock(new BlockPos(9, 64, 9), player);
        show.accept("a. the player breaks the farmer's workstation four times, then a block that is no job site");

        for (int i = 0; i < 40; i++)
            world.tick();
        show.accept("b. the world ticks 40 times");

        player.effects.add(Effects.field_220310_F);
        BoatEntity boat = new BoatEntity(world, -3, 63, 0), otherBoat = new BoatEntity(world, -3, 63, 3);
        villagers.get("cleric").ride(otherBoat);
        player.ride(boat);
        villagers.get("librarian").ride(boat);
        player.ride(otherBoat);
        show.accept("c. hero again; the librarian boards the player's boat, then the player boards the cleric's boat");

        player.effects.add(Effects.field_220310_F);
        player.held = new ItemStack(Items.field_151058_ca);
        player.interact(villagers.get("fisherman"));
        player.held = ItemStack.EMPTY;
        player.interact(villagers.get("mason"));
        show.accept("d. hero again; the player uses a lead on the fisherman, then an empty hand on the mason");
    }
}
