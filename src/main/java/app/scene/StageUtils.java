/*
 * Advances a scene2d Stage by one frame using the no-argument act call.
 */
package app.scene;

import com.badlogic.gdx.scenes.scene2d.Stage;

public class StageUtils {
    public static void actStage(Stage stage) {
        stage.act();
    }
}
