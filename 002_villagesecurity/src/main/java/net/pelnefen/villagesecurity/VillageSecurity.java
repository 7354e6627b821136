/*
 * Mod entry point that, when Forge constructs it, registers the common TOML config defined by
 * Config.SPEC, then subscribes both itself and a new EventHandler instance to Forge's main event
 * bus.
 */
package net.pelnefen.villagesecurity;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod(VillageSecurity.MOD_ID)
public class VillageSecurity
{
    public static final String MOD_ID = "villagesecurity";
    public VillageSecurity()
    {
        // register config
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC, "villagesecurity-common.toml");

        MinecraftForge.EVENT_BUS.register(this);

        MinecraftForge.EVENT_BUS.register(new EventHandler());
    }
}
