// Stand-in for NeoForge's ModConfigSpec: list values in a TOML file.
package net.neoforged.neoforge.common;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

public record ModConfigSpec(List<ConfigValue<Object>> values) {
    // Writes missing values with their defaults and drops refused list elements.
    public void load(Path file) {
        file.getParent().toFile().mkdirs();
        try (CommentedFileConfig config = CommentedFileConfig.builder(file, TomlFormat.instance()).sync().build()) {
            config.load();
            for (ConfigValue<Object> v : values) {
                v.value = config.get(v.path) instanceof List<?> list ? list.stream().filter(v.validator).toList() : v.defaultValue;
                config.set(v.path, v.value);
                config.setComment(v.path, v.comment);
            }
            config.save();
        }
    }

    public static class Builder {
        private final List<ConfigValue<Object>> values = new ArrayList<>();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        /**
         * The new-element supplier is ignored here; NeoForge uses it to add entries in its config
         * screen.
         */
        @SuppressWarnings("unchecked")
        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String path, List<? extends T> defaultValue,
                Supplier<T> newElementSupplier, Predicate<Object> elementValidator) {
            ConfigValue<Object> value = new ConfigValue<>();
            value.path = path;
            value.comment = comment;
            value.defaultValue = defaultValue;
            value.validator = elementValidator;
            values.add(value);
            return (ConfigValue<List<? extends T>>) (ConfigValue<?>) value;
        }

        public ModConfigSpec build() {
            return new ModConfigSpec(values);
        }
    }

    public static class ConfigValue<T> {
        private String path, comment;
        private T defaultValue, value;
        private Predicate<Object> validator;

        /**
         * Null before load here; NeoForge throws if a value is read before its config loads.
         */
        public T get() {
            return value;
        }
    }
}
