/*
 * A libGDX screen. create installs the crash handler, builds and sets up a GameStage, and makes it
 * the input processor. Each render frame then clears the screen to black, advances the gun swing
 * and labels, acts the stage and draws it.
 */
package my.drabevik.vip;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;

import app.scene.DelegatingScreen;
import app.scene.StageUtils;
import hsh.anzh.jb.AppHelper;

public class MainGame  extends DelegatingScreen {

	protected GameStage gameStage ;



	@Override
	public void create() {
		super.create();

		// 安装Crash处理
		CustomActivityOnCrash.install(AppHelper.sGetApp());

		gameStage = new GameStage();
		gameStage.initScene();
		Gdx.input.setInputProcessor(gameStage);
	}


	@Override
	public void render() {
		super.render();
		Gdx.gl.glClearColor(0, 0, 0, 1);//清空屏幕颜色，参数为RGBA透明度
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT); //清空屏幕
		// 每帧更新
		gameStage.updateAnimation();

		gameStage.updateLabels();

		// 更新游戏
		StageUtils.actStage(gameStage);

		//  渲染场景
		gameStage.draw();
	}

}
