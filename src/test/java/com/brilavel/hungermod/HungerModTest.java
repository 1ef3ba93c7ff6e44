/*
 * Exercises the mod's hunger rules through ExampleServer's eat and tick, checking food level,
 * hunger timer, slowness, starvation damage and respawn. The mod is built once for the class,
 * while JUnit makes a new instance, and so a fresh level and player, for each test, which then
 * starts after five ticks.
 */
package com.brilavel.hungermod;

import static org.junit.jupiter.api.Assertions.*;

import com.brilavel.hungermod.attachment.ModAttachments;
import com.brilavel.hungermod.data.HungerData;
import com.brilavel.hungermod.example.ExampleServer;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HungerModTest {
    private final Level level = new Level();
    /**
     * Not final: the respawn test swaps in a new player.
     */
    private ServerPlayer player = new ServerPlayer(level);

    @BeforeAll
    static void loadMod() {
        new BrilavelHungerMod(new IEventBus(), new ModContainer(BrilavelHungerMod.MODID));
    }

    @BeforeEach
    void startTracking() { tick(5); }

    private void tick(int ticks) { ExampleServer.tick(level, player, ticks); }

    private void eat(int nutrition) { ExampleServer.eat(player, nutrition); }

    private HungerData data() { return player.getData(ModAttachments.HUNGER_DATA); }

    private int food() { return player.getFoodData().getFoodLevel(); }

    /**
     * Throws when no slowness is active, so absent effects are checked with assertNull.
     */
    private int slowness() { return player.getEffect(MobEffects.MOVEMENT_SLOWDOWN).getDuration(); }

    @Test
    void eatingBuysNutritionTimesTicksPerPoint() {
        eat(5);
        eat(0);
        NeoForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Finish(player, new ItemStack()));
        // Each nutrition point buys 500 ticks: eat(5) gives 2500, while eat(0) and a stack with no
        // food component add nothing.
        assertEquals(2500, data().getTimer());
    }

    @Test
    void foodHoldsWhileTheTimerLastsThenDrainsCarryingTheRemainder() {
        eat(1);
        // 500 ticks use up exactly the timer one point bought, and the bar stays full.
        tick(500);
        assertEquals(0, data().getTimer());
        assertEquals(20, food());
        // Moving day time on by 180 without player ticks, then ticking five, is expected to take
        // one point; 65 more ticks take the next.
        level.setDayTime(level.getDayTime() + 180);
        tick(5);
        assertEquals(19, food());
        tick(65);
        assertEquals(18, food());
    }

    @Test
    void emptyBarGivesSlownessRefreshedNearItsEndUntilThePlayerEats() {
        player.getFoodData().setFoodLevel(1);
        tick(125);
        assertEquals(600, slowness());
        tick(575);
        // Slowness counts down one per tick: 600 minus 575 is 25; five ticks later it is back at
        // 600.
        assertEquals(25, slowness());
        tick(5);
        assertEquals(600, slowness());
        eat(1);
        tick(5);
        assertNull(player.getEffect(MobEffects.MOVEMENT_SLOWDOWN));
        player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 100, 0, false, true, true));
        tick(5);
        // Slowness added from elsewhere just runs down: 100 minus 5 is 95.
        assertEquals(95, slowness());
    }

    @Test
    void starvationDamageIsCancelledOtherDamageIsNot() {
        assertTrue(NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(player, new DamageSource(DamageTypes.STARVE))).isCanceled());
        assertFalse(NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(player, new DamageSource("fall"))).isCanceled());
    }

    @Test
    void timeGoingBackRestartsTrackingAndCreativeOrSpectatorIsLeftAlone() {
        tick(120);
        level.setDayTime(0);
        tick(125);
        player.setGameMode(GameType.CREATIVE);
        tick(125);
        player.setGameMode(GameType.SPECTATOR);
        tick(125);
        // Neither the time reset nor creative or spectator mode may lower the full bar.
        assertEquals(20, food());
    }

    @Test
    void respawnKeepsTheTimerAndTheDrainProgress() {
        tick(100);
        eat(1);
        ServerPlayer old = player;
        player = new ServerPlayer(level);
        player.restoreFrom(old);
        // Timer and drain counter both survive the respawn copy.
        assertEquals(500, data().getTimer());
        assertEquals(100, data().getDrainTickCounter());
    }
}
