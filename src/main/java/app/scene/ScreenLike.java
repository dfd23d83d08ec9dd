package app.scene;

/**
 * A screen that DelegatingScreen drives; update receives the frame delta in seconds.
 */
public interface ScreenLike {
    void hide();

    void dispose();

    void pause();

    void update(double delta);

    void resize(int width, int height);

    void resume();
}
