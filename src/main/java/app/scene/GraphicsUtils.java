/*
 * Returns the frame delta time from a libGDX Graphics as a double.
 */
package app.scene;

import com.badlogic.gdx.Graphics;

public final class GraphicsUtils {

    public static double getDelta(Graphics graphics) {
        return graphics.getDeltaTime();
    }
}
