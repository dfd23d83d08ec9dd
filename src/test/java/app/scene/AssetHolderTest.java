/*
 * Checks that AssetHolder reports asset events to dispatchers. A file that fails to load reaches
 * the holder's error dispatcher with its tag. A LoadCallback passed in the load parameters hands
 * the finished file name, with its own tag, to its dispatcher.
 */
package app.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.assets.loaders.SoundLoader;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;

import java.util.ArrayList;
import java.util.List;

import my.drabevik.vip.GameTest;

import org.junit.Test;

public class AssetHolderTest extends GameTest {
    @Test
    public void aLoadErrorReachesTheDispatcherWithItsTag() {
        start();
        List<String> errors = new ArrayList<>();
        AssetHolder holder = new AssetHolder();
        // add always returns true, so the lambda returns 0 each time and the dispatcher's result
        // plays no part; only the recorded text matters.
        holder.setDispatcher((source, tag, fileName, error) -> errors.add(tag + " " + fileName) ? 0 : 1, 7);
        holder.getManager().load("missing.png", Texture.class);
        holder.finishLoading();
        assertEquals(1, errors.size());
        // startsWith allows text after the file name, and the recorded text doubles as the failure
        // message.
        assertTrue(errors.get(0), errors.get(0).startsWith("7 missing.png"));
    }

    @Test
    public void loadCallbackHandsTheFinishedFileToItsDispatcher() {
        start();
        List<String> loaded = new ArrayList<>();
        LoadCallback callback = new LoadCallback();
        callback.setDispatcher((source, tag, fileName) -> loaded.add(tag + " " + fileName) ? 0 : 1, 5);
        SoundLoader.SoundParameter parameters = new SoundLoader.SoundParameter();
        parameters.loadedCallback = callback;
        AssetHolder holder = new AssetHolder();
        holder.getManager().load("DO.wav", Sound.class, parameters);
        holder.finishLoading();
        assertEquals(List.of("5 DO.wav"), loaded);
    }
}
