/*
 * Sets a Label's text and its font scale on each axis.
 */
package app.scene;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class LabelUtils {
    public static void setLabelText(Label label, String text) {
        label.setText(text);
    }

    /**
     * The double is narrowed to float, and only the horizontal scale changes.
     */
    public static void setLabelFontScaleX(Label label, double value) {
        label.setFontScaleX((float) value);
    }

    public static void setLabelFontScaleY(Label label, double value) {
        label.setFontScaleY((float) value);
    }
}
