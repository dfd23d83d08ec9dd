/*
 * Converts a libGDX FileType into the int codes used by this package.
 */
package app.scene;

import com.badlogic.gdx.Files;

/**
 * External integer codes for libGDX FileType.
 */
public class FileTypeCodes {
    /**
     * Gives Internal 0, Classpath 1, External 2, Absolute 3 and Local 4. A null argument throws
     * NullPointerException at the switch.
     */
    public static int getType(Files.FileType fileType) {
        int out = 0;
        switch (fileType) {
            case Internal:
                out = 0;
                break;
            case Classpath:
                out = 1;
                break;
            case Absolute:
                out = 3;
                break;
            case Local:
                out = 4;
                break;
            case External:
                out = 2;
                break;
        }
        return out;
    }
}
