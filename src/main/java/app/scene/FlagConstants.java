package app.scene;

/** Shared numeric constants. */
public final class FlagConstants {
    /**
     * A single bit, bit 14: 0x4000 equals 16384.
     */
    public static final int FLAG_MASK = 0x4000;
}
