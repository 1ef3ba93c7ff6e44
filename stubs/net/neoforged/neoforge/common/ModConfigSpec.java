// Stands in for NeoForge 21.1.
package net.neoforged.neoforge.common;

import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.UnmodifiableConfig;

public class ModConfigSpec {
    private final List<IntValue> values;

    private ModConfigSpec(List<IntValue> values) { this.values = values; }

    public void acceptConfig(UnmodifiableConfig config) {
        for (IntValue v : values) {
            // Wrong or missing entries fall back to the default, but unlike NeoForge nothing is
            // corrected in the file.
            v.value = config.get(v.path) instanceof Integer i && i >= v.min && i <= v.max ? i : v.defaultValue;
        }
    }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<IntValue> values = new ArrayList<>();

        public Builder push(String name) { path.add(name); return this; }
        public Builder pop() { path.remove(path.size() - 1); return this; }
        /**
         * Comment text is discarded.
         */
        public Builder comment(String comment) { return this; }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            IntValue v = new IntValue(String.join(".", path) + "." + name, defaultValue, min, max);
            values.add(v);
            return v;
        }

        public ModConfigSpec build() { return new ModConfigSpec(values); }
    }

    public static class IntValue {
        private final String path;
        private final int defaultValue, min, max;
        private int value;

        private IntValue(String path, int defaultValue, int min, int max) {
            this.path = path;
            this.value = this.defaultValue = defaultValue;
            this.min = min;
            this.max = max;
        }

        public Integer get() { return value; }
    }
}
