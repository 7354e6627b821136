package net.minecraftforge.event;

/** Stand-in for the loader's tick events: each tick is posted once at its start, once at its end. */
public class TickEvent {
    public enum Phase { START, END }

    public final Phase phase;

    public TickEvent(Phase phase) {
        this.phase = phase;
    }

    public static class WorldTickEvent extends TickEvent {
        public WorldTickEvent(Phase phase) {
            super(phase);
        }
    }

    /** The level tick under its 1.19 name; one event reaches listeners of either name. */
    public static class LevelTickEvent extends WorldTickEvent {
        public LevelTickEvent(Phase phase) {
            super(phase);
        }
    }

    public static class ServerTickEvent extends TickEvent {
        public ServerTickEvent(Phase phase) {
            super(phase);
        }
    }
}
