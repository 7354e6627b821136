package net.minecraftforge.fml.config;

/** Stand-in for the loader's config kinds. */
public class ModConfig {
    public enum Type { COMMON }
}
