/*
 * Drives a time-based hunger drain: eating adds a no-drain timer proportional to the food's
 * nutrition, and the tick handler spends elapsed world time first against that timer and then as
 * lost food points. On every fifth tick for survival server players, tick measures the day-time
 * passed since its last run, takes it from the timer, adds the rest to a drain counter, and turns
 * whole multiples of the configured cost into lost points. At zero food the player keeps a
 * refreshed level-one slowness, and starvation damage to server players is cancelled. All state
 * lives in the HungerData attachment.
 */
package com.brilavel.hungermod.events;

import com.brilavel.hungermod.ModConfig;
import com.brilavel.hungermod.attachment.ModAttachments;
import com.brilavel.hungermod.data.HungerData;

import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class ModEvents {

    /**
     * Slowness is renewed once its remaining duration is this many ticks or fewer, which is longer
     * than the five-tick gap between checks.
     */
    private static final int SLOWNESS_REAPPLY_BUFFER = 20;
    private static final int PROCESS_EVERY_TICKS = 5;
    private static final long SLOW_TICK_LOG_THRESHOLD_NS = 100_000L; // 0.1ms

    /**
     * For example, nutrition 6 with the default 500 ticks per point adds 3000 ticks; the product
     * is taken as a long so large settings cannot overflow an int.
     */
    public static void eat(LivingEntityUseItemEvent.Finish e) {
        if (!(e.getEntity() instanceof ServerPlayer player)) return;

        ItemStack stack = e.getItem();
        FoodProperties props = stack.get(DataComponents.FOOD);
        if (props == null) return;

        int foodPoints = props.nutrition();
        if (foodPoints <= 0) return;

        int perPoint = ModConfig.ticksPerHungerPoint.get();
        long gain = (long) foodPoints * perPoint;

        HungerData data = player.getData(ModAttachments.HUNGER_DATA);
        data.addTimer(gain);
        data.setTrackedFoodLevel(player.getFoodData().getFoodLevel());
    }

    public static void tick(PlayerTickEvent.Post e) {
        long startNs = System.nanoTime();

        if (!(e.getEntity() instanceof ServerPlayer player)) return;
        if (player.isCreative() || player.isSpectator()) return;
        // Skipped ticks are not lost, because elapsed time is measured from day-time rather than
        // counted per call.
        if ((player.tickCount % PROCESS_EVERY_TICKS) != 0) return;

        FoodData food = player.getFoodData();

        long nowDayTime = player.level().getDayTime();

        HungerData data = player.getData(ModAttachments.HUNGER_DATA);

        long lastDayTime = data.getLastDayTime();
        // On the first run, start measuring from now and charge nothing.
        if (lastDayTime < 0) {
            data.resetTimeTracking(nowDayTime);
            data.setTrackedFoodLevel(food.getFoodLevel());
            return;
        }

        long deltaTicks = nowDayTime - lastDayTime;
        // Day-time moved backwards, as after a time set command, so measurement restarts without
        // any drain.
        if (deltaTicks < 0) {
            data.resetTimeTracking(nowDayTime);
            return;
        }

        data.setLastDayTime(nowDayTime);
        long remaining = deltaTicks;

        // With timer 300 and delta 5, the timer becomes 295 and nothing drains; with timer 3 and
        // delta 5, it drops to 0 and 2 ticks go on to drain.
        long timer = data.getTimer();
        if (timer > 0) {
            if (remaining >= timer) {
                remaining -= timer;
                timer = 0;
            } else {
                timer -= remaining;
                remaining = 0;
            }
            data.setTimer(timer);
        }

        if (remaining > 0) {
            int foodLevel = food.getFoodLevel();
            if (foodLevel > 0) {
                int drainCost = ModConfig.drainTicksPerPoint.get();

                // Leftover ticks carry across runs; with the default cost of 125, a counter of 130
                // removes one point and keeps 5 ticks.
                long counter = data.getDrainTickCounter() + remaining;
                long loss = counter / drainCost;

                if (loss > 0) {
                    int current = food.getFoodLevel();
                    int appliedLoss = (int) Math.min(loss, current);
                    int newFood = current - appliedLoss;
                    food.setFoodLevel(Math.max(0, newFood));

                    // Once food reaches zero the partial progress is dropped rather than carried
                    // forward.
                    if (appliedLoss >= current) {
                        data.setDrainTickCounter(0);
                    } else {
                        data.setDrainTickCounter(counter - (long) appliedLoss * drainCost);
                    }
                } else {
                    data.setDrainTickCounter(counter);
                }
            }
        }

        int hunger = food.getFoodLevel();

        if (hunger <= 0) {
            MobEffectInstance slow = player.getEffect(MobEffects.MOVEMENT_SLOWDOWN);
            // Reapplying only when slowness is absent or near its end avoids resetting the effect
            // on every check.
            if (slow == null || slow.getDuration() <= SLOWNESS_REAPPLY_BUFFER) {
                int refresh = ModConfig.zeroHungerReapplyTicks.get();
                player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, refresh, 0, true, true, true));
            }
        } else {
            MobEffectInstance slow = player.getEffect(MobEffects.MOVEMENT_SLOWDOWN);
            // Only ambient slowness is removed, so non-ambient slowness from other sources stays
            // when food is above zero.
            if (slow != null && slow.isAmbient()) player.removeEffect(MobEffects.MOVEMENT_SLOWDOWN);
        }

        data.setTrackedFoodLevel(food.getFoodLevel());

        long durNs = System.nanoTime() - startNs;
        if (durNs > SLOW_TICK_LOG_THRESHOLD_NS) {
            System.out.println("Hunger tick slow: " + durNs + " ns");
        }
    }

    /**
     * Cancelling starvation damage means zero food leads to slowness here rather than to vanilla
     * starvation.
     */
    public static void starve(LivingIncomingDamageEvent e) {
        if (!(e.getEntity() instanceof ServerPlayer)) return;
        if (e.getSource().is(DamageTypes.STARVE)) {
            e.setCanceled(true);
        }
    }
}
