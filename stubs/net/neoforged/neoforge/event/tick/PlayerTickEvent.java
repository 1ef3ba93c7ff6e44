// Stands in for NeoForge 21.1.
package net.neoforged.neoforge.event.tick;

import net.minecraft.world.entity.LivingEntity;
import net.neoforged.neoforge.event.entity.living.LivingEvent;

public class PlayerTickEvent {
    public static class Post extends LivingEvent {
        public Post(LivingEntity entity) { super(entity); }
    }
}
