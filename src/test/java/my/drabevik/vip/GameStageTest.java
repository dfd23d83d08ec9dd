/*
 * Drives the running game through GameTest's taps and frames. A tap on the fish or on the stick
 * starts one knock swing, which raises the count, updates its label and plays DO.wav. A tap
 * elsewhere does nothing. The four skin buttons swap both textures without leaking the old ones.
 */
package my.drabevik.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSoundPool;

public class GameStageTest extends GameTest {
    @Test
    public void aTouchOnFishOrStickKnocksOnceAndElsewhereNothing() throws Exception {
        start();
        GameStage stage = stage();
        // The test expects the centre of the 800 by 600 stage to lie on the fish.
        touch(400, 300);
        swing(stage, 1);

        // A point given in the stick's own coordinates is mapped to stage coordinates, so the tap
        // lands on the stick however it is placed or rotated.
        Vector2 stick = stage.gunImage.localToStageCoordinates(new Vector2(8, 48));
        touch(stick.x, stick.y);
        swing(stage, 2);

        touch(750, 300);
        assertFalse(stage.animating);
        assertEquals(2, stage.hitCount);
    }

    private void swing(GameStage stage, int count) throws Exception {
        // At most 30 frames are allowed for the swing to end, so a swing that never stops fails
        // the next assertion instead of looping.
        for (int i = 0; i < 30 && stage.animating; i++) {
            frame();
        }
        assertFalse("the swing ends", stage.animating);
        assertEquals(52.5f, stage.gunImage.getRotation(), 0.001f);
        assertEquals(count, stage.hitCount);
        assertEquals("敲击次数  " + count, stage.countLabel.getText().toString());
        assertEquals("DO.wav plays at each knock", count, playedSounds().size());
    }

    private static List<?> playedSounds() throws Exception {
        // Neither field is public, so reflection reads the SoundPool behind Gdx.audio and then the
        // list of played sounds on its Robolectric shadow.
        Field pool = Gdx.audio.getClass().getDeclaredField("soundPool");
        pool.setAccessible(true);
        Field played = ShadowSoundPool.class.getDeclaredField("playedSounds");
        played.setAccessible(true);
        return (List<?>) played.get(Shadow.extract(pool.get(Gdx.audio)));
    }

    @Test
    public void skinButtonsChangeFishAndStick() {
        start();
        GameStage stage = stage();
        int textures = Texture.getNumManagedTextures();
        for (int i = 4; i >= 1; i--) {
            // x runs 570, 440, 310 and 180 for buttons 4 to 1, all at height 180.
            touch(i * 130 + 50, 180);
            assertEquals("PYU" + i + ".png", fileOf(stage.playerImage));
            assertEquals("PGUN" + i + ".png", fileOf(stage.gunImage));
        }
        assertEquals("replaced textures are disposed", textures, Texture.getNumManagedTextures());
    }

    private static String fileOf(Image image) {
        TextureRegionDrawable drawable = (TextureRegionDrawable) image.getDrawable();
        return ((FileTextureData) drawable.getRegion().getTexture().getTextureData()).getFileHandle().name();
    }
}
