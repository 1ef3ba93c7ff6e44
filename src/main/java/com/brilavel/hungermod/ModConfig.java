/*
 * Declares three bounded integer settings in a hunger_system section and builds the spec that
 * holds them; the static block assigns every setting before SPEC is built, so all fields are set
 * once the class is loaded.
 */
package com.brilavel.hungermod;

import net.neoforged.neoforge.common.ModConfigSpec;

public class ModConfig {

    public static final ModConfigSpec SPEC;

    public static final ModConfigSpec.IntValue ticksPerHungerPoint;
    public static final ModConfigSpec.IntValue drainTicksPerPoint;
    public static final ModConfigSpec.IntValue zeroHungerReapplyTicks;

    static {
        ModConfigSpec.Builder b = new ModConfigSpec.Builder();

        // Pushing here and popping after the last entry nests all three keys inside the
        // hunger_system section.
        b.push("hunger_system");

        ticksPerHungerPoint = b
                .comment("How many ticks of no-drain each hunger point from food gives.")
                .defineInRange("ticksPerHungerPoint", 500, 1, 10000);

        drainTicksPerPoint = b
                .comment("How many ticks it takes to lose 1 hunger point when timer is 0.")
                .defineInRange("drainTicksPerPoint", 125, 1, 10000);

        zeroHungerReapplyTicks = b
                .comment("How often slowness is refreshed while hunger is 0.")
                .defineInRange("zeroHungerReapplyTicks", 600, 20, 12000);

        b.pop();

        SPEC = b.build();
    }


}
