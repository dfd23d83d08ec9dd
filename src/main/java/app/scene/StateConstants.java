package app.scene;

/**
 * Holds a single int constant with the value one.
 */
public class StateConstants {
    public static final int STATE_ONE = 1;
}
