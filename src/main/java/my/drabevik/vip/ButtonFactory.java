/*
 * Builds scene2d labels and images and can turn any actor into a clickable button. A click on such
 * an actor goes from its ClickHandler into onButtonClick, then dispatchClick, which forwards it to
 * the one ButtonListener given to setListener, along with the tag stored next to it. The listener
 * and its tag are always read and written together under this object's lock, so a click never sees
 * a new listener paired with an old tag. With no listener set, a click is dropped and
 * dispatchClick returns 0.
 */
package my.drabevik.vip;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import app.scene.ActorUtils;
import app.scene.ClickHandler;
import app.scene.ImageUtils;

public class ButtonFactory
{
	/* Public types */

	public interface ButtonListener
	{
		/**
		 * The argument order differs from dispatchClick: "event" receives the tag given to
		 * setListener, and "listenerEvent" receives the click handler's event code.
		 */
		int dispatch(ButtonFactory buttonFactory,
					 int event,
					 ClickHandler clickListener,
					 InputEvent inputEvent,
					 int listenerEvent);
	}

	/* Constructors */

	public ButtonFactory()
	{
	}

	/* Private attributes */

	private ButtonListener listener;
	/**
	 * Passed back to the listener on every click; GameStage registers its listener with 0.
	 */
	private int listenerTag;

	/* Public methods */

	public Label createLabel(double x,double y, BitmapFont font, String text, Color color, int alignment,
							 int lineAlignment){
		Label.LabelStyle labelStyle = new Label.LabelStyle();
		// This changes the shared font data, so every label drawn with this font afterwards reads
		// color markup in its text, not just this one.
		font.getData().markupEnabled = true;
		labelStyle.font = font;
		Label label = new Label(text, labelStyle);

		label.setAlignment(alignment, lineAlignment);

		// Set the label's color.
		label.setColor(color == null ? Color.WHITE : color);

		// Set the label's origin to the middle, then position it.
		label.setOrigin((float)(ActorUtils.getWidth(label)/2), (float)(ActorUtils.getHeight(label)/2));
		label.setPosition((float) x, (float) y);

		return label;
	}
	/**
	 * Uses the nine-patch when one is given, else the texture. A width or height of 0 keeps that
	 * size from the drawable, so width 100 with height 0 gives an image 100 wide at the source's
	 * own height. A buttonTag of 0 leaves the image without a click handler.
	 */
	public Image createImage(Texture texture,double x,double y,double width,double height,int placement,int imageAlign,NinePatch ninePatch,int buttonTag){

		Image image = null;
		if (ninePatch==null) {
			image = new Image(texture);
		}else{
			image = new Image(ninePatch);

		}
		image.setPosition((float) x, (float) y);

		// The set the dimensions of an actor if changing from the texture/ninepatch dimensions
		ActorUtils.setWidth(image, width==0 ? ActorUtils.getWidth(image) : width);
		ActorUtils.setHeight(image, height==0 ? ActorUtils.getHeight(image) : height);

		// The origin is used for rotation and scaling.
		image.setOrigin((float)(ActorUtils.getWidth(image)/2), (float)(ActorUtils.getHeight(image)/2));

		// Scale the image.
		ImageUtils.setImageScaling(image, placement);

		// Align the image within the actor.
		ImageUtils.setImageAlign(image, imageAlign);
		// Make the image a button when a tag is given.
		bindClick(image,buttonTag);
		return image;
	}

	/**
	 * Tag 0 only sets the actor's touchable mode to 1 and attaches nothing. Any other tag adds a
	 * new ClickHandler whose dispatcher calls onButtonClick, and the tag is handed to
	 * setDispatcher with it.
	 */
	public void bindClick(Actor actor, int buttonTag){
		if (buttonTag==0){
			ActorUtils.setTouchableMode(actor,1);
		}else{
			ClickHandler clickListener = new ClickHandler();
			actor.addListener(clickListener);
			clickListener.setDispatcher(new ClickHandler.ClickDispatcher()
			{
				@Override
				public int dispatch(ClickHandler clickListener,
									int event,
									InputEvent inputEvent,
									double x,
									double y)
				{
					return ButtonFactory.this.onButtonClick(clickListener, event, inputEvent, x, y);
				}
			}, buttonTag);
		}
	}

	/**
	 * A hook that subclasses can override; the click coordinates are dropped here and the event
	 * code becomes the last argument of dispatchClick.
	 */
	protected int onButtonClick(ClickHandler clickListener, int event, InputEvent inputEvent, double x, double y) {
		return dispatchClick(clickListener,inputEvent,event);
	}

	public int dispatchClick(ClickHandler clickListener, InputEvent inputEvent, int event) {
		ButtonListener listener = null;
		int listenerTag = 0;
		// Both fields are copied under the lock and the listener is called after the lock is
		// released, so listener code never runs while holding this object's monitor.
		synchronized(this) {
			listener = this.listener;
			listenerTag = this.listenerTag;
		}
		return listener!=null? listener.dispatch(this,listenerTag,clickListener,inputEvent,event) : 0;
	}

	public void setListener(ButtonListener listener,
						   int listenerTag){
				// Both values are set in one locked step, matching the paired read in
				// dispatchClick.
				synchronized(this) {
					this.listener = listener;
					this.listenerTag = listenerTag;
				}
	}


}
