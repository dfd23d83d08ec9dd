/*
 * Holds two int constants, with the values -1 and 4.
 */
package app.scene;

public class ModeConstants {
    public static final int MODE_NONE = -1;

    public static final int MODE_FOUR = 4;
}
