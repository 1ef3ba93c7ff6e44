// Stands in for Minecraft 1.21.1.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;

public class ServerPlayer extends LivingEntity {
    public int tickCount;
    private final Level level;
    private final FoodData foodData = new FoodData();
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private GameType gameMode = GameType.SURVIVAL;

    public ServerPlayer(Level level) { this.level = level; }
    public Level level() { return level; }
    public FoodData getFoodData() { return foodData; }
    public void setGameMode(GameType gameMode) { this.gameMode = gameMode; }
    public boolean isCreative() { return gameMode == GameType.CREATIVE; }
    public boolean isSpectator() { return gameMode == GameType.SPECTATOR; }
    public MobEffectInstance getEffect(MobEffect effect) { return effects.get(effect); }
    public void addEffect(MobEffectInstance instance) { effects.put(instance.getEffect(), instance); }
    public void removeEffect(MobEffect effect) { effects.remove(effect); }

    /**
     * Only counts ticks and runs effects down; Minecraft's player tick also ticks food data and
     * much more.
     */
    public void tick() {
        tickCount++;
        effects.values().removeIf(instance -> !instance.tick());
    }

    public void restoreFrom(ServerPlayer old) {
        gameMode = old.gameMode;
        copyAttachmentsOnDeath(old);
    }
}
