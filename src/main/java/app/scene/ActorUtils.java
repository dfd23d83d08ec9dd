/*
 * Static helpers that call libGDX Actor methods with plain int and double arguments. The getters
 * widen the actor's float values to double, and the setters narrow doubles back to float before
 * storing them.
 */
package app.scene;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public class ActorUtils {
    /**
     * Maps an int code to a Touchable value: 0 gives enabled and 2 gives childrenOnly. Any other
     * value gives disabled, so 1, -1 and 7 all turn touch handling off.
     */
    public static void setTouchableMode(Actor actor, int mode) {
        if (mode == 0) {
            actor.setTouchable(Touchable.enabled);
            return;
        }
        if (mode == 2) {
            actor.setTouchable(Touchable.childrenOnly);
            return;
        }
        actor.setTouchable(Touchable.disabled);
    }

    public static double getX(Actor actor) {
        return actor.getX();
    }

    /**
     * The float cast drops precision, so 0.1 is stored as the nearest float and reads back as
     * about 0.10000000149.
     */
    public static void setX(Actor actor, double value) {
        actor.setX((float) value);
    }

    public static double getY(Actor actor) {
        return actor.getY();
    }

    public static void setY(Actor actor, double value) {
        actor.setY((float) value);
    }

    public static double getWidth(Actor actor) {
        return actor.getWidth();
    }

    public static void setWidth(Actor actor, double value) {
        actor.setWidth((float) value);
    }

    public static double getHeight(Actor actor) {
        return actor.getHeight();
    }

    public static void setHeight(Actor actor, double value) {
        actor.setHeight((float) value);
    }

    public static void setRotation(Actor actor, double value) {
        actor.setRotation((float) value);
    }
}
