/*
 * Unlike the game's client entry point, which reads named options and starts the game, this main
 * takes a game directory and a mod class by position, loads that mod, then runs four scripted
 * steps and prints the hero effect and each villager's values after each one.
 */
package net.minecraft.client.main;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerData;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;

/** Stand-in for the game's start: loads the mod class args[1] in the game directory args[0], then plays one short scene. */
public class Main {

    public static void main(String[] args) throws ReflectiveOperationException {
        ModLoader.load(Path.of(args[0]), args[1]);
        Level level = new Level();
        Player player = new Player(level, 0, 64, 0);
        Map<String, Villager> villagers = new LinkedHashMap<>();
        for (String profession : List.of("farmer", "librarian", "cleric", "fisherman", "mason")) {
            int x = villagers.size() * 2;
            Villager villager = new Villager(level, x, 64, 2, new VillagerData("plains", new VillagerProfession(profession), 1));
            villager.m_6274_().remember(MemoryModuleType.f_26360_, new GlobalPos(new BlockPos(x, 64, 4)));
            villagers.put(profession, villager);
        }
        Consumer<String> show = step -> {
            System.out.println(step + "\n   hero of the village: " + player.effects.contains(MobEffects.f_19595_));
            villagers.forEach((name, villager) -> System.out.println("   " + name + ": reputation "
                    + villager.m_35532_(player) + ", profession " + villager.m_7141_().profession().name()));
        };

        player.effects.add(MobEffects.f_19595_);
        for (int i = 0; i < 4; i++)
            level.breakBlock(new BlockPos(0, 64, 4), player);
        level.breakBlock(new BlockPos(9, 64, 9), player);
        show.accept("a. the player breaks the farmer's workstation four times, then a block that is no job site");

        for (int i = 0; i < 40; i++)
            level.tick();
        show.accept("b. the world ticks 40 times");

        player.effects.add(MobEffects.f_19595_);
        Boat boat = new Boat(level, -3, 63, 0), otherBoat = new Boat(level, -3, 63, 3);
        villagers.get("cleric").ride(otherBoat);
        player.ride(boat);
        villagers.get("librarian").ride(boat);
        player.ride(otherBoat);
        show.accept("c. hero again; the librarian boards the player's boat, then the player boards the cleric's boat");

        player.effects.add(MobEffects.f_19595_);
        player.held = new ItemStack(Items.f_42655_);
        player.interact(villagers.get("fisherman"));
        player.held = ItemStack.EMPTY;
        player.interact(villagers.get("mason"));
        show.accept("d. hero again; the player uses a lead on the fisherman, then an empty hand on the mason");
    }
}
