/*
 * A scene2d Stage for a tapping game. initScene places a player image and a gun image, two labels,
 * a click sound and four character buttons. A click on the player or gun reaches onStageClick
 * through the shared clickListener and starts a swing. MainGame calls updateAnimation and
 * updateLabels every frame: the gun rotates down and back up, and a hit is counted with a sound at
 * the lowest point. Character buttons report through the ButtonFactory listener to
 * onCharacterSelected, which swaps both images' textures. initScene must run before any click or
 * frame update, because the images, labels and sound stay null until it does.
 */
package my.drabevik.vip;

import anzh.mmmk.jbshjlx.StringCipher;
import anzh.mmmk.zqzb.DateUtils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import app.scene.ActorUtils;
import app.scene.AssetHolder;
import app.scene.ClickHandler;
import app.scene.ImageUtils;
import app.scene.LabelUtils;
import hsh.anzh.jb.AppHelper;

class GameStage extends Stage 
{
	/* Constructors */

	GameStage()
	{
		// Set up in the constructor, before initScene attaches clickListener to the player and
		// gun, so their first click already reaches onStageClick.
		clickListener.setDispatcher(new ClickHandler.ClickDispatcher()
									{
									@Override
									public int dispatch(ClickHandler clickListener,
														int event,
														InputEvent inputEvent,
														double x,
														double y)
										{
										return GameStage.this.onStageClick(clickListener, event, inputEvent, x, y);
										}
									}, 0);
	// Every character button from buttonFactory ends up here; the 0 given with the listener
	// arrives as the event argument of onCharacterSelected.
	buttonFactory.setListener(new ButtonFactory.ButtonListener()
	{
		@Override
		public int dispatch(ButtonFactory buttonFactory,
							int event,
							ClickHandler clickListener,
							InputEvent inputEvent,
							int listenerEvent)
		{
			return GameStage.this.onCharacterSelected(buttonFactory, event, clickListener, inputEvent, listenerEvent);
		}
	}, 0);
	}

	/* Attributes */

	
	protected BitmapFont font;
	
	protected Image playerImage;
	protected Image gunImage;
	protected Label fpsLabel;

	protected Label countLabel;
	/**
	 * Swing position. initScene sets it to 1.5, each animated frame moves it by 1, and the gun's
	 * rotation is set to scale times 5.
	 */
	protected double scale;
	/**
	 * True while the swing is climbing back toward the stop point above 10.
	 */
	protected boolean growing ;

	
	/**
	 * Set by a click on the player or gun, and cleared once scale passes 10.
	 */
	public boolean animating;

	/**
	 * Goes up by one per swing, when scale drops below 1.
	 */
	protected int hitCount;

	protected AssetHolder assetLoader;

	protected Sound clickSound;

	protected Label.LabelStyle labelStyle = new Label.LabelStyle();

	/**
	 * Attached to both playerImage and gunImage; onStageClick compares against this instance to
	 * accept only their clicks.
	 */
	protected ClickHandler clickListener = new ClickHandler();

	protected ButtonFactory buttonFactory = new ButtonFactory();

	/* Public methods */

	/**
	 * 构建游戏内容
	 */
	public void initScene(){
		// Centers the player on the screen using the size it takes from its texture.
		playerImage = new Image(new Texture("PYU1.png"));
		ActorUtils.setX(playerImage,(Gdx.graphics.getWidth()/2)-(ActorUtils.getWidth(playerImage)/2));
		ActorUtils.setY(playerImage,(Gdx.graphics.getHeight()/2)-(ActorUtils.getHeight(playerImage)/2));//设置起始位置	

		ImageUtils.setImageScaling(playerImage,4);
	
		gunImage = new Image(new Texture("PGUN1.png"));
		// The gun sits half its width left of the player's left edge, with its top level with the
		// player's top.
		ActorUtils.setX(gunImage, ActorUtils.getX(playerImage)-(ActorUtils.getWidth(gunImage)/2));
		ActorUtils.setY(gunImage,ActorUtils.getY(playerImage)+ActorUtils.getHeight(playerImage)-ActorUtils.getHeight(gunImage));
		// The rest of the scene is built only if the listener is added to the player; if not, a
		// toast is shown and the stage keeps no actors.
		if(playerImage.addListener(clickListener)){
			gunImage.addListener(clickListener);
			addActor(gunImage);
			addActor(playerImage);

			// A null region makes the font load its page textures named in the font file itself.
			font = new BitmapFont(Gdx.files.internal("KAITI.FNT.fnt"), (TextureRegion) null, false);
			labelStyle.font = font;
			labelStyle.fontColor = Color.FOREST;
			fpsLabel = new Label("fps " + String.valueOf(Gdx.graphics.getFramesPerSecond()),labelStyle);
			ActorUtils.setHeight(fpsLabel,100);
			ActorUtils.setWidth(fpsLabel,100);
				addActor(fpsLabel);
			// Uses the fixed 100 by 100 size: 30 pixels below the top edge and 100 pixels in from
			// the right edge.
			ActorUtils.setY(fpsLabel,Gdx.graphics.getHeight()-ActorUtils.getHeight(fpsLabel)-30);
			ActorUtils.setX(fpsLabel,Gdx.graphics.getWidth()-ActorUtils.getWidth(fpsLabel)-100);
			LabelUtils.setLabelFontScaleY(fpsLabel,1.0);
			LabelUtils.setLabelFontScaleX(fpsLabel,1.0);

			countLabel = new Label("次数 " + String.valueOf(0),labelStyle);
			ActorUtils.setHeight(countLabel,100);
			ActorUtils.setWidth(countLabel,100);
			addActor(countLabel);
			// Uses the fps label's height so both labels sit on the same row.
			ActorUtils.setY(countLabel,Gdx.graphics.getHeight()-ActorUtils.getHeight(fpsLabel)-30);
			ActorUtils.setX(countLabel,100);
			LabelUtils.setLabelFontScaleY(countLabel,1.0);
			LabelUtils.setLabelFontScaleX(countLabel,1.0);
			scale=1.5;
			ActorUtils.setRotation(gunImage,50.0);
			assetLoader = new AssetHolder();
			assetLoader.setDispatcher(new AssetHolder.ErrorDispatcher()
			{
				@Override
				public int dispatch(AssetHolder assetLoader,
									int event,
									String fileName,
									Throwable error)
				{
					return GameStage.this.onLoadError(assetLoader, event, fileName, error);
				}
			}, 0);
			assetLoader.getManager().load("DO.wav", Sound.class, null);
			// The sound is queued and finishLoading is called before the get below, so the sound
			// is loaded when it is fetched.
			assetLoader.finishLoading();

			clickSound=  assetLoader.getManager().get("DO.wav", Sound.class);

			addCharacterButtons();

		}else{
			AppHelper.showToast("事件挂接失败", false);
		}


	}

	/**
	 * The loop index i runs from 1 to 4. It names each button texture, is passed as the button's
	 * nonzero tag so bindClick makes it clickable, and picks labels[i-1]. Buttons sit at x =
	 * i*130, y 130, 100 by 100, with labels at x = i*140, y 100.
	 */
	protected void addCharacterButtons(){
		String[] labels = {"庄严白","土豪金","少女粉","寂寞黑"};
		for (int i=1;i<5;i++){
			addActor(buttonFactory.createImage(new Texture("PYU"+String.valueOf(i)+".png"), i*130,130, 100, 100, 4, 1, null, i));
			addActor(buttonFactory.createLabel(i*140,100, font, labels[i-1], Color.WHITE, 1, 1));
		}
		addFooterText();


	}


	protected void addFooterText(){
		// The footer appears only when DateUtils.diff from today reaches 432000000;
		// StringCipher.pick(1,2) then chooses one of two label texts.
		long diff = DateUtils.diff(DateUtils.today("yyyy-MM-dd"),"yyyy-MM-dd","2023-02-11","yyyy-MM-dd",false);
		//更新
		if (diff>=432000000L) {
			String choice = StringCipher.pick(1,2);
			if (choice.equals("1")){
				addActor(buttonFactory.createLabel(300,20, font, "木鱼皮肤制作q100000001", Color.WHITE, 1, 1));
			}else{
				addActor(buttonFactory.createLabel(300,20, font, "关注updates.example取得更新", Color.WHITE, 1, 1));
			}
		}

	}

	
	/**
	 * 更新动画
	 */
	public void updateAnimation(){
		// Worked trace: after a swing scale is 10.5, and a click sends it down 9.5, 8.5 and so on
		// to 0.5. There scale < 1 flips growing, counts a hit and plays the sound. It then rises
		// 1.5 up to 10.5, where scale > 10 stops the animation. Starting from 1.5, the first
		// animated frame already reaches 0.5 and counts a hit.
		if(animating) {
			if (growing) {
				scale += 1;

			} else {
				scale -= 1;
			}

			// Stop once the swing is complete
			if (scale > 10) {
				growing = false;
				animating = false;
			}
			// Lowest point reached: count the hit and swing back
			if (scale < 1) {
				growing = true;
				hitCount = hitCount + 1;
				playClickSound();
			}
			// Runs after both checks, so the ends of a swing show 0.5 × 5 = 2.5 and 10.5 × 5 =
			// 52.5 degrees.
			ActorUtils.setRotation(gunImage, scale * 5);

		}

	}
	
	/**
	 * 更新标签
	 */
	public void updateLabels()
	{
		// Called once per frame from MainGame.render, so both texts are rebuilt every frame.
		LabelUtils.setLabelText(fpsLabel,"fps "+String.valueOf(Gdx.graphics.getFramesPerSecond()));
		LabelUtils.setLabelText(countLabel,"敲击次数  "+String.valueOf(hitCount));
	}

	protected int onStageClick(ClickHandler clickListener, int event, InputEvent inputEvent, double x, double y) {
		// Setting growing to false makes each swing go down first, toward the hit at scale below
		// 1.
		if (clickListener==this.clickListener){
			animating = true;
			growing = false;
		}
		return 0;
	}


	protected void playClickSound(){
		// Fetches the sound from the asset manager again on every hit; a volume of 1 plays it at
		// full volume.
		clickSound=  assetLoader.getManager().get("DO.wav", Sound.class);
		clickSound.play(1);
	}


	/**
	 * Error callback registered in initScene; it returns 0 for every call.
	 */
	protected int onLoadError(AssetHolder assetLoader, int event, String fileName, Throwable error) {
		if (assetLoader==this.assetLoader){

		}

		return 0;
	}



	protected int onCharacterSelected(ButtonFactory buttonFactory, int event, ClickHandler clickListener, InputEvent inputEvent, int listenerEvent) {
		// Only this stage's own factory triggers a swap. The old textures are disposed, then PYU
		// and PGUN textures numbered by listenerEvent replace them. The casts rely on both
		// drawables being TextureRegionDrawable, which is what an Image built from a Texture
		// holds.
		if (buttonFactory==this.buttonFactory){
			// 变更角色
			((TextureRegionDrawable) playerImage.getDrawable()).getRegion().getTexture().dispose();
			((TextureRegionDrawable) gunImage.getDrawable()).getRegion().getTexture().dispose();
			playerImage.setDrawable(new TextureRegionDrawable(new Texture("PYU"+String.valueOf(listenerEvent)+".png")));
			gunImage.setDrawable(new TextureRegionDrawable(new Texture("PGUN"+String.valueOf(listenerEvent)+".png")));

		}
		return 0;
	}


}
