package net.minecraftforge.fml;

import java.nio.file.Path;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

/** Stand-in for the loader's context of the mod being loaded: a config is read from the game directory. */
public class ModLoadingContext {

    private static final ModLoadingContext CONTEXT = new ModLoadingContext();

    /** The game directory; its config folder holds the mods' config files. */
    public static Path gameDir = Path.of(".");

    public static ModLoadingContext get() {
        return CONTEXT;
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
        spec.load(gameDir.resolve("config").resolve(fileName));
    }
}
