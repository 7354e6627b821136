/*
 * Punishes players through Forge events when they break a villager's job-site block, share a boat
 * with a villager, or interact with a villager while holding a certain item. The kidnapping
 * handlers pass each player and villager pair through makeReputationBad, removeVillageHero and
 * makeVictimNitwit in that order, and each helper checks its own switch. countTicks and
 * ifReputationBad share tickCounter, which throttles the reputation check. Every handler returns
 * early when its switch is off.
 */
package net.pelnefen.villagesecurity;

import java.util.List;
import java.util.Optional;

import net.minecraft.entity.Entity;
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
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.GlobalPos;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityMountEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventHandler {

    /**
     * Raised once per START phase of each world tick event and never reset.
     */
    int tickCounter = 0;

    /*              COUNT TICKS             */
    @SubscribeEvent
    public void countTicks(TickEvent.WorldTickEvent event) {
        if (!Config.bad_reputation.get())
            return;

        // Each tick event fires in both a START and an END phase, so counting only START adds one
        // per world tick instead of two.
        if (event.phase == TickEvent.Phase.START)
            tickCounter++;
    }


    /*      MAKE VILLAGERS BECOME NITWITS WHEN REPUTATION IS -100 OR LOWER     */
    @SubscribeEvent
    public void ifReputationBad(LivingEvent.LivingUpdateEvent event) {
        if (!Config.bad_reputation.get())
            return;

        // Runs checks only while the counter is a multiple of 20. At 40, every villager update is
        // checked; from 41 to 59, none are. The counter starts at 0, so checks also run before any
        // tick is counted.
        if (tickCounter % 20 != 0)
            return;

        if (!(event.getEntityLiving() instanceof VillagerEntity))
            return;
        VillagerEntity villager = (VillagerEntity) event.getEntityLiving();

        List<? extends PlayerEntity> allPlayers = villager.func_190670_t_().func_217369_A();
        for (PlayerEntity player : allPlayers) {
            // The bound is inclusive: a reputation of -100 triggers the penalty, while -99 does
            // not. Both changes apply here without consulting remove_village_hero or
            // make_victim_nitwit.
            if (villager.func_223107_f(player) <= -100) {
                player.func_195063_d(Effects.field_220310_F);
                villager.func_213753_a(new VillagerData(villager.func_213700_eh().func_221129_a(), VillagerProfession.field_221162_l, 0));
            }
        }


    }


    /*                  WORKSTATION BREAKING             */
    @SubscribeEvent
    public void onWorkstationBreak(BlockEvent.BreakEvent event) {
        if (!Config.workstation_break_punishment.get())
            return;

        BlockPos workstationPos = event.getPos();
        // Searches a box of sizes 30, 30, 30 shifted to the broken block's position; if no
        // villagers are found, nothing happens.
        List<VillagerEntity> nearbyVillagers = event.getPlayer().func_130014_f_().func_217357_a(VillagerEntity.class, AxisAlignedBB.func_241550_g_(30, 30, 30).func_186670_a(event.getPos()));
        for (VillagerEntity villager : nearbyVillagers) {
            // Villagers with no stored job site are skipped. Only those whose remembered position
            // equals the broken block receive the reputation event from the player.
            Optional<GlobalPos> jobSite = villager.func_213375_cj().func_218207_c(MemoryModuleType.field_220942_c);

            if (jobSite.isPresent() && workstationPos.equals(jobSite.get().func_218180_b()))
                villager.func_213739_a(IReputationType.field_221031_c, event.getPlayer());
        }
    }


    /*          BOAT KIDNAPPING            */
    @SubscribeEvent
    public void onEntityMount(EntityMountEvent event) {
        if (!Config.punish_boat_kidnapping.get())
            return;
        // Dismounting also fires this event, so only mounting is handled.
        if (!event.isMounting())
            return;
        if (event.getEntityBeingMounted().func_184188_bt().size() == 2) //A FULL BOAT TAKES NO MORE PASSENGERS
            return;


        if (event.getEntityBeingMounted() != null) {
            // A villager boarding a boat punishes every player already aboard, while a boarding
            // player is punished once per villager already aboard. Other entity or vehicle types
            // fall through without effect.
            if (event.getEntityMounting() instanceof VillagerEntity && (event.getEntityBeingMounted() instanceof BoatEntity)) {
                for (Entity passenger : event.getEntityBeingMounted().func_184188_bt()) {
                    if (passenger instanceof PlayerEntity) {
                        makeReputationBad((PlayerEntity) passenger, (VillagerEntity) event.getEntityMounting());
                        removeVillageHero((PlayerEntity) passenger, (VillagerEntity) event.getEntityMounting());
                        makeVictimNitwit((PlayerEntity) passenger, (VillagerEntity) event.getEntityMounting());
                    }
                }
            } else if (event.getEntityMounting() instanceof PlayerEntity && (event.getEntityBeingMounted() instanceof BoatEntity)) {
                for (Entity passenger : event.getEntityBeingMounted().func_184188_bt()) {
                    if (passenger instanceof VillagerEntity) {
                        makeReputationBad((PlayerEntity) event.getEntityMounting(), (VillagerEntity) passenger);
                        removeVillageHero((PlayerEntity) event.getEntityMounting(), (VillagerEntity) passenger);
                        makeVictimNitwit((PlayerEntity) event.getEntityMounting(), (VillagerEntity) passenger);
                    }
                }
            }
        }
    }


    /*                  LEAD KIDNAPPING             */
    @SubscribeEvent
    public void onVillagerLeashed(PlayerInteractEvent.EntityInteract event) {
        if (!Config.punish_lead_kidnapping.get())
            return;

        ItemStack playerHandItem = event.getItemStack();
        // This fires on any interaction with a villager while the used stack holds
        // Items.field_151058_ca, whether or not anything becomes attached.
        if (playerHandItem.func_77973_b() == Items.field_151058_ca) {
            if (event.getTarget() instanceof VillagerEntity) {
                makeReputationBad(event.getPlayer(), (VillagerEntity) event.getTarget());
                removeVillageHero(event.getPlayer(), (VillagerEntity) event.getTarget());
                makeVictimNitwit(event.getPlayer(), (VillagerEntity) event.getTarget());
            }
        }
    }


    /*                              METHODS                                 */
    public void makeReputationBad(PlayerEntity player, VillagerEntity villager) {
        // Gated on golems_attack_kidnappers, so turning that switch off also stops this reputation
        // loss.
        if (!Config.golems_attack_kidnappers.get())
            return;
        // Each call adds all 50 events again, so repeated offences stack.
        for (int i = 0; i < 50; i++) //REPEATED GOSSIP DRIVES THE PLAYER'S REPUTATION LOW ENOUGH FOR GOLEMS TO TURN HOSTILE
            villager.func_213739_a(IReputationType.field_221032_d, player);
    }

    public void removeVillageHero(PlayerEntity player, VillagerEntity villager) {
        if (!Config.remove_village_hero.get())
            return;
        player.func_195063_d(Effects.field_220310_F);
    }

    public void makeVictimNitwit(PlayerEntity player, VillagerEntity villager) {
        if (!Config.make_victim_nitwit.get())
            return;
        // The villager keeps its type, but its profession becomes field_221162_l and its level
        // resets to 0, losing any earlier level.
        villager.func_213753_a(new VillagerData(villager.func_213700_eh().func_221129_a(), VillagerProfession.field_221162_l, 0));
    }
}
