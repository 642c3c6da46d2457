// Stand-in for NeoForge's ModConfigSpec.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class ModConfigSpec {
    private final Map<String, ConfigValue<?>> values;

    protected ModConfigSpec(Map<String, ConfigValue<?>> values) { this.values = values; }

    public void load(String modId, String type) {
        Path file = Path.of("config", modId + "-" + type.toLowerCase() + ".toml");
        Config config = new TomlParser().parse(file, FileNotFoundAction.READ_NOTHING);
        values.forEach((path, value) -> value.read(config.get(path)));
    }

    public static class Builder {
        protected final Map<String, ConfigValue<?>> values = new HashMap<>();
        private String section = "";

        public Builder push(String name) {
            // Replaces the section rather than nesting it under the current one, as NeoForge does.
            section = name + ".";
            return this;
        }

        public Builder pop() {
            section = "";
            return this;
        }

        /**
         * Ignored here; NeoForge writes the comment into the file.
         */
        public Builder comment(String comment) { return this; }

        public BooleanValue define(String name, boolean defaultValue) { return add(name, new BooleanValue(defaultValue)); }

        /**
         * Ignores min and max, so out-of-range file values are kept; NeoForge corrects them.
         */
        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) { return add(name, new DoubleValue(defaultValue)); }

        private <V extends ConfigValue<?>> V add(String name, V value) {
            values.put(section + name, value);
            return value;
        }

        public ModConfigSpec build() { return new ModConfigSpec(values); }
    }

    public static class ConfigValue<T> {
        private Object value;

        ConfigValue(T value) { this.value = value; }

        void read(Object fileValue) { if (fileValue != null) value = fileValue instanceof Number number ? number.doubleValue() : fileValue; }

        @SuppressWarnings("unchecked")
        public T get() { return (T) value; }

        public void set(T value) { this.value = value; }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(boolean value) { super(value); }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(double value) { super(value); }
    }
}
