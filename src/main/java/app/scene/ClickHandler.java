/*
 * A scene2d click listener that forwards each click to a replaceable ClickDispatcher, together
 * with the int tag that was stored alongside that dispatcher.
 */
package app.scene;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class ClickHandler extends ClickListener {
    private ClickDispatcher dispatcher;
    private int dispatcherTag;

    @Override
    public void clicked(InputEvent inputEvent, float x, float y) {
        this.dispatchClick(inputEvent, x, y);
    }

    /**
     * Reads the dispatcher and tag as one pair under the lock, then dispatches without holding it.
     * Returns 0 if no dispatcher is set.
     */
    public int dispatchClick(InputEvent inputEvent, double x, double y) {
        ClickDispatcher currentDispatcher;
        int tag;
        synchronized(this) {
            currentDispatcher = this.dispatcher;
            tag = this.dispatcherTag;
        }
        return currentDispatcher != null ? currentDispatcher.dispatch(this, tag, inputEvent, x, y) : 0;
    }


    /**
     * The dispatcher and tag are updated together so a click never sees a mismatched pair. Passing
     * null stops dispatching.
     */
    public void setDispatcher(ClickHandler.ClickDispatcher dispatcher, int dispatcherTag) {
        synchronized(this) {
            this.dispatcher = dispatcher;
            this.dispatcherTag = dispatcherTag;
        }

    }

    public interface ClickDispatcher {
        int dispatch(ClickHandler source, int sourceTag, InputEvent input, double x, double y);
    }
}
