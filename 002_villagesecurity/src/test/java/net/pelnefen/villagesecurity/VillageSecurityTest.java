/*
 * Constructs the mod once against a freshly deleted config file, then drives it through game
 * events and checks its effects. Each test uses its own level and player and triggers the mod by
 * riding boats, breaking blocks, interacting or ticking. It reads back the villager's reputation
 * with the player, whether the player kept the effect villager() grants, and whether the villager
 * became a nitwit. Config values are static and shared, so a test sets one only inside with().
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

import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.village.ReputationEventType;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerData;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityMountEvent;
import net.minecraftforge.fml.ModLoadingContext;

/**
 * The 1.20.1 mod, and the 1.18.2 mod that compiles this class from here, loaded once in target/game.
 * Only badReputation ticks the world, so the tick counter starts there at 0.
 */
class VillageSecurityTest {

    static final Path CONFIG = Path.of("target/game/config/villagesecurity-common.toml");
    static final BlockPos JOB_SITE = new BlockPos(3, 64, 0);

    /**
     * JUnit makes a new instance per test method, so no entity or effect carries over between
     * tests.
     */
    final Level level = new Level();
    final Player player = new Player(level, 0, 64, 0);

    @BeforeAll
    static void load() throws Exception {
        // Deleted so the loaded spec writes every option anew with its default.
        Files.deleteIfExists(CONFIG);
        ModLoadingContext.gameDir = Path.of("target/game");
        new VillageSecurity();
    }

    Villager villager(BlockPos jobSite) {
        // Every new villager grants the player the effect that punishments remove; as a set, it
        // holds one copy however many villagers are made.
        player.effects.add(MobEffects.f_19595_);
        Villager villager = new Villager(level, 2, 64, 2, new VillagerData("plains", new VillagerProfession("farmer"), 1));
        if (jobSite != null)
            villager.m_6274_().remember(MemoryModuleType.f_26360_, new GlobalPos(jobSite));
        return villager;
    }

    static boolean nitwit(Villager villager) {
        // Identity comparison, so it holds only for the constant itself, not an equal record.
        return villager.m_7141_().profession() == VillagerProfession.f_35596_;
    }

    void assertPunished(boolean punished, Villager villager) {
        // -6250 marks a full punishment; an unpunished villager must have no reputation change at
        // all.
        assertEquals(punished ? -6250 : 0, villager.m_35532_(player));
        assertEquals(!punished, player.effects.contains(MobEffects.f_19595_));
        assertEquals(punished, nitwit(villager));
    }

    /** Sets the option for the play, then back. */
    static void with(ForgeConfigSpec.ConfigValue<Boolean> option, boolean value, Runnable play) {
        option.set(value);
        try {
            play.run();
        } finally {
            // Sets back !value rather than the earlier setting, so value must be the option's
            // non-default, as with make_victim_nitwit false and punish_lead_kidnapping true.
            option.set(!value);
        }
    }

    @Test
    void loadingWritesEveryOptionWithItsDefault() throws Exception {
        String file = Files.readString(CONFIG);
        for (String option : List.of("\"Golems Attack Kidnappers\" = true", "\"Remove Hero Of The Village\" = true",
                "\"Make Kidnapped Villagers Nitwits\" = true", "\"Punish Breaking Workstations\" = true", "\"Punish Bad Reputation\" = true",
                "\"Punish Lead Kidnapping\" = false"))
            assertTrue(file.contains(option), option);
        // The file must hold no boat option in any form.
        assertFalse(file.contains("Boat Kidnapping\" ="));
    }

    @Test
    void anOptionSwitchedOffStopsOnlyItsPunishment() {
        with(Config.make_victim_nitwit, false, () -> {
            Villager villager = villager(null);
            Boat boat = new Boat(level, 0, 63, 0);
            player.ride(boat);
            villager.ride(boat);
            // The nitwit option off leaves the reputation penalty and the loss of the effect; only
            // the profession stays.
            assertEquals(-6250, villager.m_35532_(player));
            assertFalse(player.effects.contains(MobEffects.f_19595_));
            assertFalse(nitwit(villager));
        });
    }

    @Test
    void badReputationFromMinus100LosesHeroOnEveryTwentiethTick() {
        Villager villager = villager(null);
        Player liked = new Player(level, 1, 64, 1);
        liked.effects.add(MobEffects.f_19595_);
        // Four -25 events leave the player at -100 and three leave liked at -75; liked keeps its
        // effect, so -75 is not enough.
        for (int i = 0; i < 4; i++)
            villager.m_6814_(ReputationEventType.f_26987_, player);
        for (int i = 0; i < 3; i++)
            villager.m_6814_(ReputationEventType.f_26987_, liked);
        for (int tick = 1; tick <= 20; tick++) {
            level.tick();
            // The effect stays for ticks 1 to 19 and goes on tick 20.
            assertEquals(tick < 20, player.effects.contains(MobEffects.f_19595_));
        }
        assertTrue(liked.effects.contains(MobEffects.f_19595_));
    }

    @Test
    void breakingAWorkstationAngersOnlyTheVillagerWhoseJobSiteItIsAndMakesANitwitAtMinus100() {
        Villager worker = villager(JOB_SITE), otherWorker = villager(new BlockPos(5, 64, 0)), jobless = villager(null);
        // Each break costs the worker 25: -25, -50, -75, then -100 on the fourth, which is the
        // only break that makes it a nitwit.
        for (int i = 1; i <= 4; i++) {
            level.breakBlock(JOB_SITE, player);
            assertEquals(i == 4, nitwit(worker));
        }
        // The nitwit change leaves the reputation at -100, not the -6250 of a full punishment.
        assertEquals(-100, worker.m_35532_(player));
        assertEquals(0, otherWorker.m_35532_(player));
        assertEquals(0, jobless.m_35532_(player));
    }

    @Test
    void boatKidnappingIsPunishedInBothBoardingOrders() {
        Villager boarding = villager(null), seated = villager(null);
        Boat boat = new Boat(level, 0, 63, 0), otherBoat = new Boat(level, 0, 63, 3);
        player.ride(boat);
        boarding.ride(boat);
        assertPunished(true, boarding);
        seated.ride(otherBoat);
        // The first punishment took the effect; it is given back so the second can be seen.
        player.effects.add(MobEffects.f_19595_);
        player.ride(otherBoat);
        assertPunished(true, seated);
    }

    @Test
    void aFullBoatOrADismountPunishesNobody() {
        Villager villager = villager(null), other = villager(null);
        Boat boat = new Boat(level, 0, 63, 0);
        villager.ride(boat);
        MinecraftForge.EVENT_BUS.post(new EntityMountEvent(player, boat, false));
        other.ride(boat);
        // Two seats are taken, so this ride fails; its mount event still goes out before that
        // check and must punish nobody.
        assertFalse(player.ride(boat));
        assertPunished(false, villager);
    }

    @Test
    void leadKidnappingIsPunishedWhenSwitchedOn() {
        Villager villager = villager(null);
        player.held = new ItemStack(Items.f_42655_);
        with(Config.punish_lead_kidnapping, true, () -> player.interact(villager));
        assertPunished(true, villager);
    }

    @Test
    void leadKidnappingIsOffByDefaultAndAnEmptyHandDoesNothing() {
        Villager villager = villager(null);
        player.held = new ItemStack(Items.f_42655_);
        // The item alone, with the option at its default of false, is not punished.
        player.interact(villager);
        with(Config.punish_lead_kidnapping, true, () -> {
            player.held = ItemStack.EMPTY;
            player.interact(villager);
        });
        assertPunished(false, villager);
    }
}
