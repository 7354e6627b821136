/*
 * Constructs the mod once against a freshly deleted config file, then drives it through game
 * events and checks its punishments. Each test builds entities in its own world and triggers the
 * mod by riding boats, breaking blocks, interacting or ticking the world. It then reads back three
 * results: the villager's reputation with the player, whether the player still has the effect
 * villager() grants, and whether the villager became a nitwit. The config values are static and
 * shared by every test, so a test changes one only inside with().
 */
package net.pelnefen.villagesecurity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.ai.brain.memory.MemoryModuleType;
import net.minecraft.entity.item.BoatEntity;
import net.minecraft.entity.merchant.IReputationType;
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
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityMountEvent;
import net.minecraftforge.fml.ModLoadingContext;

/** The 1.16.5 mod, loaded once in target/game; only badReputation ticks the world, so the tick counter starts there at 0. */
class VillageSecurityTest {

    static final Path CONFIG = Path.of("target/game/config/villagesecurity-common.toml");
    static final BlockPos JOB_SITE = new BlockPos(3, 64, 0);

    /**
     * JUnit makes a new instance for each test method, so every test starts with its own world and
     * player.
     */
    final World world = new World();
    final PlayerEntity player = new PlayerEntity(world, 0, 64, 0);

    @BeforeAll
    static void load() throws Exception {
        // Deleted first so the spec writes each option fresh with its default; a file left by an
        // earlier run would keep its values.
        Files.deleteIfExists(CONFIG);
        ModLoadingContext.gameDir = Path.of("target/game");
        new VillageSecurity();
    }

    VillagerEntity villager(BlockPos jobSite) {
        // Each new villager grants the player the effect that punishments take away; the effects
        // form a set, so several calls add it once.
        player.effects.add(Effects.field_220310_F);
        VillagerEntity villager = new VillagerEntity(world, 2, 64, 2, new VillagerData("plains", new VillagerProfession("farmer"), 1));
        if (jobSite != null)
            villager.func_213375_cj().remember(MemoryModuleType.field_220942_c, new GlobalPos(jobSite));
        return villager;
    }

    static boolean nitwit(VillagerEntity villager) {
        // An identity check: it holds only when the mod sets this very constant, not an equal
        // record built elsewhere.
        return villager.func_213700_eh().profession() == VillagerProfession.field_221162_l;
    }

    void assertPunished(boolean punished, VillagerEntity villager) {
        // A full punishment leaves -6250; an unpunished villager must stay at exactly 0.
        assertEquals(punished ? -6250 : 0, villager.func_223107_f(player));
        assertEquals(!punished, player.effects.contains(Effects.field_220310_F));
        assertEquals(punished, nitwit(villager));
    }

    /** Sets the option for the play, then back. */
    static void with(ForgeConfigSpec.ConfigValue<Boolean> option, boolean value, Runnable play) {
        option.set(value);
        try {
            play.run();
        } finally {
            // Restores the opposite of value, not the earlier setting, so callers must pass the
            // non-default value; the options used here default to true except the lead option.
            option.set(!value);
        }
    }

    @Test
    void loadingWritesEveryOptionWithItsDefault() throws Exception {
        String file = Files.readString(CONFIG);
        for (String option : List.of("\"Golems Attack Kidnappers\" = true", "\"Remove Hero Of The Village\" = true",
                "\"Make Kidnapped Villagers Nitwits\" = true", "\"Punish Breaking Workstations\" = true", "\"Punish Bad Reputation\" = true",
                "\"Punish Lead Kidnapping\" = false", "\"Punish Boat Kidnapping\" = true"))
            assertTrue(file.contains(option), option);
    }

    @Test
    void anOptionSwitchedOffStopsOnlyItsPunishment() {
        with(Config.make_victim_nitwit, false, () -> {
            VillagerEntity villager = villager(null);
            BoatEntity boat = new BoatEntity(world, 0, 63, 0);
            player.ride(boat);
            villager.ride(boat);
            // Reputation and the effect are still punished; only the change to nitwit is switched
            // off.
            assertEquals(-6250, villager.func_223107_f(player));
            assertFalse(player.effects.contains(Effects.field_220310_F));
            assertFalse(nitwit(villager));
        });
    }

    @Test
    void badReputationFromMinus100IsPunishedOnEveryTwentiethTick() {
        VillagerEntity villager = villager(null);
        PlayerEntity liked = new PlayerEntity(world, 1, 64, 1);
        liked.effects.add(Effects.field_220310_F);
        // Four -25 events put the player at -100 and three put liked at -75; liked keeps its
        // effect, so -75 is not punished.
        for (int i = 0; i < 4; i++)
            villager.func_213739_a(IReputationType.field_221031_c, player);
        for (int i = 0; i < 3; i++)
            villager.func_213739_a(IReputationType.field_221031_c, liked);
        // Ticks 1 to 19 change nothing; the punishment lands on tick 20, removing the effect and
        // making the villager a nitwit.
        for (int tick = 1; tick <= 20; tick++) {
            world.tick();
            assertEquals(tick < 20, player.effects.contains(Effects.field_220310_F));
            assertEquals(tick == 20, nitwit(villager));
        }
        assertTrue(liked.effects.contains(Effects.field_220310_F));
    }

    @Test
    void breakingAWorkstationAngersOnlyTheVillagerWhoseJobSiteItIs() {
        VillagerEntity worker = villager(JOB_SITE), otherWorker = villager(new BlockPos(5, 64, 0)), jobless = villager(null);
        // Only worker remembers JOB_SITE, so only it drops to -25; the others have another job
        // site or none.
        world.breakBlock(JOB_SITE, player);
        assertEquals(-25, worker.func_223107_f(player));
        assertEquals(0, otherWorker.func_223107_f(player));
        assertEquals(0, jobless.func_223107_f(player));
    }

    @Test
    void boatKidnappingIsPunishedInBothBoardingOrders() {
        VillagerEntity boarding = villager(null), seated = villager(null);
        BoatEntity boat = new BoatEntity(world, 0, 63, 0), otherBoat = new BoatEntity(world, 0, 63, 3);
        player.ride(boat);
        boarding.ride(boat);
        assertPunished(true, boarding);
        seated.ride(otherBoat);
        // The first punishment took the effect, so it is given back here to let the second
        // punishment be seen.
        player.effects.add(Effects.field_220310_F);
        player.ride(otherBoat);
        assertPunished(true, seated);
    }

    @Test
    void aFullBoatADismountOrTheBoatOptionOffPunishNobody() {
        VillagerEntity villager = villager(null), other = villager(null);
        BoatEntity boat = new BoatEntity(world, 0, 63, 0);
        villager.ride(boat);
        MinecraftForge.EVENT_BUS.post(new EntityMountEvent(player, boat, false));
        other.ride(boat);
        // The boat already seats two, so this ride fails, yet its mount event is posted before
        // that check and must punish nobody.
        assertFalse(player.ride(boat));
        with(Config.punish_boat_kidnapping, false, () -> {
            BoatEntity playerBoat = new BoatEntity(world, 0, 63, 3);
            player.ride(playerBoat);
            villager.ride(playerBoat);
        });
        assertPunished(false, villager);
    }

    @Test
    void leadKidnappingIsPunishedWhenSwitchedOn() {
        VillagerEntity villager = villager(null);
        player.held = new ItemStack(Items.field_151058_ca);
        with(Config.punish_lead_kidnapping, true, () -> player.interact(villager));
        assertPunished(true, villager);
    }

    @Test
    void leadKidnappingIsOffByDefaultAndAnEmptyHandDoesNothing() {
        VillagerEntity villager = villager(null);
        player.held = new ItemStack(Items.field_151058_ca);
        // The item alone, with the option at its default of false, is not punished.
        player.interact(villager);
        with(Config.punish_lead_kidnapping, true, () -> {
            player.held = ItemStack.EMPTY;
            player.interact(villager);
        });
        assertPunished(false, villager);
    }
}
