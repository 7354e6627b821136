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
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventHandler {

    /**
     * Only advances while bad_reputation is on, and only in the START phase of the level tick, so each
     * level tick adds one.
     */
    int tickCounter = 0; //Make sure that we only check for low reputations every second

    /*
        Count how many ticks have passed since last time we did checks.
     */
    @SubscribeEvent
    public void countTicks(TickEvent.LevelTickEvent event) {
        if (!Config.bad_reputation.get()) {
            return; //Ignore if this feature is disabled
        }
        if (event.phase == TickEvent.Phase.START) {
            tickCounter++;
        }
    }

    /*
        Make sure players with negative reputation don't have hero of the village
     */
    @SubscribeEvent
    public void ifReputationBad(LivingEvent event) {
        if (!Config.bad_reputation.get()) {
            return; //Ignore if this is disabled
        }
        // Every villager event seen while the counter is a multiple of 20 runs the player loop
        // below.
        if (tickCounter % 20 != 0) {
            return; //Only check once every 20 ticks
        }
        if (!(event.getEntity() instanceof Villager)) {
            return; //Ignore if its not a villager
        }
        Villager villager = (Villager) event.getEntity();
        List<? extends Player> allPlayers = villager.m_9236_().m_6907_();
        for (Player player: allPlayers) {
            // The -100 limit is inclusive, matching the text of the config option.
            if (villager.m_35532_(player) <= -100) { //If they qualify
                player.m_21195_(MobEffects.f_19595_);
            }
        }
    }

    /*
        Make villagers punish you for breaking their workstation
     */
    @SubscribeEvent
    public void onWorkstationBreak(BlockEvent.BreakEvent event) {
        if (!Config.workstation_break_punishment.get()) {
            return; //Ignore if disabled
        }
        BlockPos workstationPos = event.getPos(); //Blockpos of broken block

        //Find villagers near the player who broke the block
        List<Villager> nearbyVillagers = event.getPlayer().m_9236_().m_45976_(Villager.class, AABB.m_165882_(event.getPlayer().m_146892_(), 30.0, 30.0, 30.0));

        // The search box is 30.0 in each axis around the breaking player, so villagers outside it
        // do not react to the break.
        for (Villager villager : nearbyVillagers) {
            //Only check if the block broken is the villagers workstation
            Optional<GlobalPos> jobSite = villager.m_6274_().m_21952_(MemoryModuleType.f_26360_);
            // A villager with no job site memory is skipped.
            if (jobSite.isPresent()) {
                if (workstationPos.equals(jobSite.get().m_122646_())) {
                    //This is their workstation, punish the player
                    villager.m_6814_(ReputationEventType.f_26987_, event.getPlayer());
                    // Each break lowers reputation, but the profession only changes once this
                    // player's reputation reaches -100. Level 0 is passed in.
                    if (villager.m_35532_(event.getPlayer()) <= -100) {
                        villager.m_34375_(new VillagerData(villager.m_7141_().m_35560_(), VillagerProfession.f_35596_, 0));
                    }
                }
            }
        }
    }

    /*
       Trigger stuff when an entity gets in a boat.
     */
    @SubscribeEvent
    public void onEntityMount(EntityMountEvent event) {

        //Make sure that this is a player getting in a boat, a villager getting in a boat
        if (!event.isMounting()) {
            // This event also fires on dismounting, so those calls stop here.
            return; //Ingore if dismounting
        }
        // A boat that already carries two passengers is skipped, and every other boat goes on to
        // the checks.
        if (event.getEntityBeingMounted().m_20197_().size() == 2) {
            return; //Ignore if boat is too full to be kidnapping
        }
        if (event.getEntityBeingMounted() != null) {
            if (event.getEntityMounting() instanceof Villager && event.getEntityBeingMounted() instanceof Boat) {
                // The punishment runs once for each player passenger found.
                for (Entity passenger : event.getEntityBeingMounted().m_20197_()) {
                    if (passenger instanceof Player) {
                        onVillagerGetInBoat(event, (Player) passenger, (Villager) event.getEntityMounting());
                    }
                }
            }
            else if (event.getEntityMounting() instanceof Player && event.getEntityBeingMounted() instanceof Boat) {
                for (Entity passenger : event.getEntityBeingMounted().m_20197_()) {
                    if (passenger instanceof Villager) {
                        onVillagerGetInBoat(event, (Player)event.getEntityMounting(), (Villager) passenger);
                    }
                }
            }
        }
    }

    /*
        Trigger stuff when a villager is leashed
     */
    @SubscribeEvent
    public void onVillagerLeashed(PlayerInteractEvent.EntityInteract event) {
        if (!Config.punish_lead_kidnapping.get()) {
            return; //Ignore if this feature is disabled
        }
        ItemStack playerHandItem = event.getItemStack();
        if (playerHandItem.m_41720_() == Items.f_42655_) {
            if (event.getTarget() instanceof Villager) {
                // The loop applies the reputation event fifty times. Only the held item and the
                // target are checked, so any interaction qualifies, as the config text warns.
                for (int i = 0; i < 50; i++) {
                    ((Villager) event.getTarget()).m_6814_(ReputationEventType.f_26988_, event.getEntity());
                    event.getEntity().m_21195_(MobEffects.f_19595_);
                    ((Villager) event.getTarget()).m_34375_(new VillagerData(((Villager) event.getTarget()).m_7141_().m_35560_(), VillagerProfession.f_35596_, 0));
                }
            }
        }
    }

    /*
        Punish players for kidnapping villagers in boats.
     */
    public void onVillagerGetInBoat(EntityMountEvent event, Player player, Villager villager) {
        // This option only gates the fifty repeated reputation events. Nothing here targets the
        // player directly.
        if (Config.golems_attack_kidnappers.get()) {
            for (int i = 0; i < 50; i++) {
                villager.m_6814_(ReputationEventType.f_26988_, player);
            }
        }
        if (Config.remove_village_hero.get()) {
            player.m_21195_(MobEffects.f_19595_);
        }
        if (Config.make_victim_nitwit.get()) {
            // Level 0 is passed in, so the villager's level is replaced along with the profession.
            villager.m_34375_(new VillagerData(villager.m_7141_().m_35560_(), VillagerProfession.f_35596_, 0));
        }
    }
}
