// Stands in for NeoForge 21.1.
package net.neoforged.fml.common;

/**
 * No runtime retention, unlike NeoForge's.
 */
public @interface Mod {
    String value();
}
