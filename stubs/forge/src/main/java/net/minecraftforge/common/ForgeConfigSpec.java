/*
 * Loading here only adds keys the file lacks and keeps present values as read, where Forge
 * corrects entries of the wrong type to their defaults.
 */
package net.minecraftforge.common;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

/**
 * Stand-in for the loader's config spec: a list of values, each at a path of sections and a key,
 * with a default and a comment, read from a TOML file once that file is loaded.
 */
public class ForgeConfigSpec {

    private final List<ConfigValue<?>> values = new ArrayList<>();
    private CommentedConfig config;

    /** Reads the file, first writing each value it lacks with its default and comment. */
    public void load(Path file) {
        try {
            Files.createDirectories(file.getParent());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        CommentedFileConfig data = CommentedFileConfig.builder(file, TomlFormat.instance()).preserveInsertionOrder().sync().build();
        data.load();
        for (ConfigValue<?> value : values) {
            if (!data.contains(value.path)) {
                data.set(value.path, value.defaultValue);
                data.setComment(value.path, value.comment);
            }
        }
        data.save();
        config = data;
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private final List<String> section = new ArrayList<>();
        private String comment;

        public Builder push(String name) {
            section.add(name);
            return this;
        }

        public Builder pop() {
            section.remove(section.size() - 1);
            return this;
        }

        public Builder comment(String text) {
            comment = text;
            return this;
        }

        public <T> ConfigValue<T> define(String key, T defaultValue) {
            // The key stays one path element even if it holds dots, which Forge's builder splits
            // into nested sections.
            List<String> path = new ArrayList<>(section);
            path.add(key);
            ConfigValue<T> value = new ConfigValue<>(spec, path, defaultValue, comment);
            spec.values.add(value);
            comment = null;
            return value;
        }

        public ForgeConfigSpec build() {
            return spec;
        }
    }

    public record ConfigValue<T>(ForgeConfigSpec spec, List<String> path, T defaultValue, String comment) {

        private CommentedConfig loaded() {
            if (spec.config == null)
                throw new IllegalStateException("Cannot read config value " + path + " before its config is loaded");
            return spec.config;
        }

        public T get() {
            return loaded().get(path);
        }

        public void set(T value) {
            loaded().set(path, value);
        }
    }
}
