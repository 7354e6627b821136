package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;

/** Stand-in for the loader's holder of the game's event bus. */
public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();
}
