// Stands in for NeoForge 21.1.
package net.neoforged.neoforge.registries;

public class NeoForgeRegistries {
    public static class Keys {
        /**
         * Plain string here.
         */
        public static final String ATTACHMENT_TYPES = "neoforge:attachment_types";
    }
}
