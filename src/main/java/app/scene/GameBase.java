package app.scene;

import com.badlogic.gdx.ApplicationAdapter;

/**
 * The application base DelegatingScreen forwards each callback to: libGDX's own adapter.
 */
public class GameBase extends ApplicationAdapter {
}
