/*
 * Adjusts libGDX Image scaling and alignment using plain int codes.
 */
package app.scene;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Scaling;

public class ImageUtils {
    /**
     * Codes 0 to 6 select fit, fill, fillX, fillY, stretch, stretchX and stretchY in that order. A
     * value of -1, and any code outside that range such as 7 or -5, gives none.
     */
    public static Scaling getScaling(int value) {
        if (value == -1) {
            return Scaling.none;
        }
        if (value == 0) {
            return Scaling.fit;
        }
        if (value == 1) {
            return Scaling.fill;
        }
        if (value == 2) {
            return Scaling.fillX;
        }
        if (value == 3) {
            return Scaling.fillY;
        }
        if (value == 4) {
            return Scaling.stretch;
        }
        if (value == 5) {
            return Scaling.stretchX;
        }
        if (value == 6) {
            return Scaling.stretchY;
        }
        return Scaling.none;
    }

    public static void setImageScaling(Image image, int value) {
        image.setScaling(getScaling(value));
    }

    /**
     * The int goes straight to setAlign as libGDX Align bit flags, with no check on its value.
     */
    public static void setImageAlign(Image image, int value) {
        image.setAlign(value);
    }
}
