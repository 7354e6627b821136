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
}
