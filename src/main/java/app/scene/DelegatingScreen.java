/*
 * Extends GameBase and forwards each lifecycle event to an optional ScreenLike. Every override
 * runs the superclass version first and then the screen's, and each skips the screen while it is
 * null.
 */
package app.scene;

import com.badlogic.gdx.Gdx;

public class DelegatingScreen extends GameBase {
    protected ScreenLike screen;

    @Override
    public void dispose() {
        // The screen is hidden before it is disposed, so it gets its hide notification while still
        // intact.
        super.dispose();
        if (screen != null) {
            screen.hide();
            screen.dispose();
        }
    }

    @Override
    public void pause() {
        super.pause();
        if (screen != null) {
            screen.pause();
        }
    }

    @Override
    public void render() {
        super.render();
        if (screen != null) {
            // The screen receives the frame's delta time in seconds, widened to double.
            screen.update(GraphicsUtils.getDelta(Gdx.graphics));
        }
    }

    @Override
    public void resize(int width, int height) {
        super.resize(width, height);
        if (screen != null) {
            screen.resize(width, height);
        }
    }

    @Override
    public void resume() {
        super.resume();
        if (screen != null) {
            screen.resume();
        }
    }
}
