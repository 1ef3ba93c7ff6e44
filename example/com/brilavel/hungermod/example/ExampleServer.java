/*
 * Runs the mod outside a live game: main builds the mod, makes one level and one player, then
 * reads commands from standard input and prints food level, hunger timer and remaining slowness
 * after each accepted one. eat and tick copy the order in which the game changes state before
 * posting the events the mod hears, and the tests call them directly.
 */
package com.brilavel.hungermod.example;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import com.brilavel.hungermod.BrilavelHungerMod;
import com.brilavel.hungermod.attachment.ModAttachments;

import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/** Does the server's part: loads the mod, then plays one player from commands on stdin. */
public class ExampleServer {

    public static void main(String[] args) throws IOException {
        new BrilavelHungerMod(new IEventBus(), new ModContainer(BrilavelHungerMod.MODID));
        Level level = new Level();
        ServerPlayer player = new ServerPlayer(level);

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // Runs until standard input ends, when readLine gives null.
        for (String line; (line = in.readLine()) != null; ) {
            // Trimming and splitting on runs of spaces turns "  tick   20" into tick and 20; a
            // blank line gives one empty word, which reaches the default case.
            String[] words = line.trim().split(" +");
            try {
                switch (words[0]) {
                    case "eat" -> eat(player, Integer.parseInt(words[1]));
                    case "tick" -> tick(level, player, Integer.parseInt(words[1]));
                    case "time" -> level.setDayTime(Long.parseLong(words[1]));
                    case "gamemode" -> player.setGameMode(GameType.valueOf(words[1].toUpperCase()));
                    // Posts a damage event of the named type, such as starve, and reports whether
                    // a listener cancelled it.
                    case "damage" -> System.out.println(words[1] + " damage " + (NeoForge.EVENT_BUS.post(
                            new LivingIncomingDamageEvent(player, new DamageSource(words[1]))).isCanceled() ? "cancelled" : "taken"));
                    case "respawn" -> {
                        // Per ServerPlayer.restoreFrom, the new player gets the old game mode and
                        // copy-on-death attachments, but fresh food and no effects.
                        ServerPlayer old = player;
                        player = new ServerPlayer(level);
                        player.restoreFrom(old);
                    }
                    default -> throw new IllegalArgumentException();
                }
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                System.out.println("unknown command: " + line);
                continue;
            }
            MobEffectInstance slowness = player.getEffect(MobEffects.MOVEMENT_SLOWDOWN);
            System.out.println("food " + player.getFoodData().getFoodLevel() + ", timer " + player.getData(ModAttachments.HUNGER_DATA).getTimer()
                    + ", slowness " + (slowness == null ? "none" : slowness.getDuration()));
        }
    }

    /** As the game does: the food bar rises, then the mod hears the player finished eating. */
    public static void eat(ServerPlayer player, int nutrition) {
        // Capped at 20 like the bar: 18 plus 5 gives 20. The bar rises before the post, so
        // listeners see the new level.
        player.getFoodData().setFoodLevel(Math.min(20, player.getFoodData().getFoodLevel() + nutrition));
        ItemStack stack = new ItemStack();
        stack.set(DataComponents.FOOD, new FoodProperties(nutrition));
        NeoForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Finish(player, stack));
    }

    /** Each game tick moves the day time on, ticks the player, then posts its tick. */
    public static void tick(Level level, ServerPlayer player, int ticks) {
        for (int i = 0; i < ticks; i++) {
            // Day time moves on first, so the player tick and listeners see the time of the
            // current tick.
            level.setDayTime(level.getDayTime() + 1);
            player.tick();
            NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
        }
    }
}
