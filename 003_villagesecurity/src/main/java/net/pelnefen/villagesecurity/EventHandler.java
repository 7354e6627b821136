package net.pelnefen.villagesecurity;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.village.ReputationEventType;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerData;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityMountEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventHandler {
    /**
     * Shared by every world and advanced only while bad_reputation is on. If it overflows to a
     * negative value, the modulo in ifReputationBad still yields zero every 20 steps.
     */
    int tickCounter = 0; // Variable used in the 'ifReputationBad' method.

    @SubscribeEvent
    public void countTicks(TickEvent.WorldTickEvent event) {

        if (!Config.bad_reputation.get()) {
            return;
        }

        // Goal: count ticks
        if (event.phase == TickEvent.Phase.START) {
            // Only the START phase counts. Without this check each tick would step the counter
            // twice, once per phase.
            tickCounter++;
        }
    }

    // Goal: if reputation <= -100, remove 'hero of the village' from the player
    @SubscribeEvent
    public void ifReputationBad(final LivingEvent.LivingUpdateEvent event) {

        if (!Config.bad_reputation.get()) {
            return;
        }

        // While the counter sits on a multiple of 20, every villager update in that tick runs the
        // check. For example, 40 runs, 41 to 59 skip, and 60 runs again.
        if (tickCounter % 20 != 0) {
            return;
        }
        if (!(event.getEntityLiving() instanceof final Villager villager)) {
            return;
        }

        List<? extends Player> allPlayers = villager.m_183503_().m_6907_();

        for (Player player : allPlayers) {
            // The threshold is inclusive, so exactly -100 already counts as bad.
            if (villager.m_35532_(player) <= -100) {
                player.m_21195_(MobEffects.f_19595_); // Removes 'hero of the village' from player
            }
        }
    }

    // Goal: when villager's workstation is broken, make them hate the player and become a nitwit
    @SubscribeEvent
    public void onWorkstationBreak(final BlockEvent.BreakEvent event) {

        if (!Config.workstation_break_punishment.get()) {
            return;
        }

        BlockPos workstationPos = event.getPos(); // Used to check workstation position below

        /*
         * Creates a list of all the villagers within a 30x30x30 block area around the player. Then goes
         * through the list and checks for each villager if they have a memory owned by them called "JOB_SITE"
         * AND if that memory's location is the same as the workstation that was broken. If that's true,
         * it makes them hate the player and check if they hate them enough to become nitwits.
         */
        List<Villager> nearbyVillagers = event.getPlayer().m_183503_().m_45976_(Villager.class, AABB.m_165882_(event.getPlayer().m_146892_(), 30, 30, 30));
        for (Villager villager : nearbyVillagers) {
            Optional<GlobalPos> jobSite = villager.m_6274_().m_21952_(MemoryModuleType.f_26360_);
            if (jobSite.isPresent()) {
                if (workstationPos.equals(jobSite.get().m_122646_())) {
                    // The event is recorded before the threshold check, so the break that pushes
                    // reputation to -100 also triggers the profession change.
                    villager.m_6814_(ReputationEventType.f_26987_, event.getPlayer()); // Damn, you now hate player for breaking your workstation!
                    if (villager.m_35532_(event.getPlayer()) <= -100) {
                        // Keeps the first field of the current data, replaces the profession and
                        // resets the level to 0.
                        villager.m_141967_(
                                new VillagerData(villager.m_7141_().m_35560_(), VillagerProfession.f_35596_, 0)
                        ); // If they hate you enough, they forget their profession.
                    }
                }
            }
        }
    }

    // Goal: if you mount a villager on a boat or mount a boat with a villager on it,
    // the villager will hate you, and worst case they will become nitwits.
    // Or if you put villager in your boat and you mount it, then same punishment should appear.

    @SubscribeEvent
    public void onEntityMount(final EntityMountEvent event) {

        // Dismount events never punish.
        if (!event.isMounting()) {
            return;
        }

        if (event.getEntityBeingMounted().m_20197_().size() == 2 ) {
            return;             // Skips vehicles that already carry two passengers
        }

        // There is no Config gate here. Each helper below checks its own flag, so any of the three
        // punishments can be switched off alone.
        if (event.getEntityBeingMounted() != null) {
            if (event.getEntityMounting() instanceof final Villager villager &&
                event.getEntityBeingMounted() instanceof Boat) {

                // Only players already among the boat's passengers are punished, once per matching
                // passenger.
                for (Entity passenger : event.getEntityBeingMounted().m_20197_()) {
                    if (passenger instanceof final Player player) {
                        makeReputationBad(player, villager);
                        removeVillageHero(player, villager);
                        makeVictimNitwit(player, villager);
                    }
                }
            } else if (event.getEntityMounting() instanceof final Player player &&
                       event.getEntityBeingMounted() instanceof Boat) {

                for (Entity passenger : event.getEntityBeingMounted().m_20197_()) {
                    if (passenger instanceof final Villager villager) {
                        makeReputationBad(player, villager);
                        removeVillageHero(player, villager);
                        makeVictimNitwit(player, villager);
                    }
                }
            }
        }
    }

    // Goal: if you leash villager, the villager will hate you, and worst case they will become nitwit.

    @SubscribeEvent
    public void onVillagerLeashed(final PlayerInteractEvent.EntityInteract event) {

        if (!Config.punish_lead_kidnapping.get()) {
            return;
        }

        ItemStack playerHandItem = event.getItemStack();
        // Only the item compared here counts. Interacting with an empty hand or any other item
        // does nothing.
        if (playerHandItem.m_41720_() == Items.f_42655_ && event.getTarget() instanceof final Villager villager) {
            makeReputationBad(event.getPlayer(), villager);
            removeVillageHero(event.getPlayer(), villager);
            makeVictimNitwit(event.getPlayer(), villager);
        }
    }

    // Goal: Repeatedly makes reputation of villager bad, making golems attack player around.
    public void makeReputationBad(Player player, Villager villager) {
        if (!Config.golems_attack_kidnappers.get())
            return;

        // Each call records one event, so one kidnapping records 50 of them.
        for (int i=0; i<50; i++) {
            villager.m_6814_(ReputationEventType.f_26988_, player);
        }
    }

    // Goal: removes 'hero of the village' from the player.

    public void removeVillageHero(Player player, Villager villager) {
        if (!Config.remove_village_hero.get()) {
            return;
        }
        player.m_21195_(MobEffects.f_19595_); // Removes 'hero of the village' from player
    }

    // Goal: the villager becomes a nitwit (ie. forgets all trades and is useless).

    public void makeVictimNitwit(Player player, Villager villager) {

        if (!Config.make_victim_nitwit.get()) {
            return;
        }

        // Unlike the workstation case, this applies regardless of the villager's reputation with
        // the player.
        villager.m_141967_(
                new VillagerData(villager.m_7141_().m_35560_(), VillagerProfession.f_35596_, 0)
        ); // They forget their profession.
    }
}
