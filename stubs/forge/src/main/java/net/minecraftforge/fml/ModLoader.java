package net.minecraftforge.fml;

import java.nio.file.Path;
import java.util.List;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraftforge.fml.common.Mod;

/**
 * Stand-in for the loader's start of a mod: it constructs the named @Mod class in the game
 * directory, and refuses it when its id is not a modId in the classpath's META-INF/mods.toml.
 */
public class ModLoader {

    public static Object load(Path gameDir, String modClass) throws ReflectiveOperationException {
        Class<?> type = Class.forName(modClass);
        Mod mod = type.getAnnotation(Mod.class);
        List<Config> mods = new TomlParser().parse(type.getClassLoader().getResource("META-INF/mods.toml")).get("mods");
        if (mod == null || mods.stream().noneMatch(entry -> mod.value().equals(entry.get("modId"))))
            throw new IllegalStateException(modClass + " is not a mod listed in META-INF/mods.toml");
        ModLoadingContext.gameDir = gameDir;
        return type.getConstructor().newInstance();
    }
}
