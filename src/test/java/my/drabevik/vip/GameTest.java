package my.drabevik.vip;

import android.view.MotionEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts MainActivity under Robolectric and plays the GL thread: surface created, surface changed
 * (800 by 600) and a frame, through libGDX's own AndroidGraphics callbacks.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
    private final Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
    private final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
            (proxy, method, args) -> method.getName().equals("glGetString") ? "OpenGL ES 2.0" : null);
    protected MainActivity activity;
    protected AndroidGraphics graphics;

    @After
    public void restoreCrashHandler() {
        // The crash handler that MainGame installs would end the JVM on a later uncaught throw.
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }

    protected void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        graphics = (AndroidGraphics) Gdx.graphics;
        graphics.onSurfaceCreated(gl, null);
        graphics.onSurfaceChanged(gl, 800, 600);
        frame();
    }

    protected GameStage stage() {
        return ((MainGame) activity.getApplicationListener()).gameStage;
    }

    protected void frame() {
        graphics.onDrawFrame(gl);
    }

    /** A tap at a point of the stage, seen at the next frame. */
    protected void touch(float x, float y) {
        float screenY = graphics.getHeight() - y;
        graphics.getView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, screenY, 0));
        graphics.getView().dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, screenY, 0));
        frame();
    }
}
