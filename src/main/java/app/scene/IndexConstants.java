/*
 * Holds int constants with the values zero, one and two.
 */
package app.scene;

public class IndexConstants {
    public static final int INDEX_ZERO = 0;

    public static final int INDEX_ONE = 1;

    public static final int INDEX_TWO = 2;
}
