/*
 * Declares six boolean toggles in one Forge config section and builds the spec that holds them.
 * The event handlers call get() on a toggle before acting, so a false value skips that punishment.
 */
package net.pelnefen.villagesecurity;

import net.minecraftforge.common.ForgeConfigSpec;

public final class Config {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    /**
     * Assigned only at the end of the static block, once every value has been defined on BUILDER.
     */
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.ConfigValue<Boolean> golems_attack_kidnappers;
    public static final ForgeConfigSpec.ConfigValue<Boolean> remove_village_hero;
    public static final ForgeConfigSpec.ConfigValue<Boolean> make_victim_nitwit;
    public static final ForgeConfigSpec.ConfigValue<Boolean> workstation_break_punishment;
    public static final ForgeConfigSpec.ConfigValue<Boolean> bad_reputation;
    public static final ForgeConfigSpec.ConfigValue<Boolean> punish_lead_kidnapping;

    // The following code determines what type of value we get from the config file for each value, and a default for that value.
    static {
        // Every define between push and pop lands inside this named section.
        BUILDER.push("Config for Tightened Village Security");

        golems_attack_kidnappers = BUILDER.comment("Make Iron Golems And Guards Attack Boat Kidnappers?")
                .define("Golems Attack Kidnappers", true);

        remove_village_hero = BUILDER.comment("Make Kidnapping Villagers Remove Hero Of The Village From Boat Kidnappers?")
                .define("Remove Hero Of The Village", true);

        make_victim_nitwit = BUILDER.comment("Make Villagers Kidnapped With Boats Not Trade With You (Become Nitwits)?")
                .define("Make Kidnapped Villagers Nitwits", true);

        workstation_break_punishment = BUILDER.comment("Make Breaking Villager Workstations Reduce Your Reputation And Make The Villager A Nitwit?")
                .define("Punish Breaking Workstations", true);

        // The -100 in this text is only descriptive; the handlers hard-code their own <= -100
        // checks.
        bad_reputation = BUILDER.comment("Make Players Loose Hero Of The Village If They Have A Reputation Of -100 Or Lower?")
                .define("Punish Bad Reputation", true);

        // This is the only toggle that defaults to false.
        punish_lead_kidnapping = BUILDER.comment("Make Kidnapping Villagers With Leads Punish Players? (If Set To True Without A Mod That Lets You Attach Leads To Villagers The Punishment Will Trigger If Your Interact With A Villager With A Lead)")
                .define("Punish Lead Kidnapping", false);

        BUILDER.pop();
        // build() must come after all define calls and the pop, or later values would be left out
        // of SPEC.
        SPEC = BUILDER.build();
    }
}
