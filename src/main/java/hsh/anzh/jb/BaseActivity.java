package hsh.anzh.jb;

import android.content.Intent;
import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;

/**
 * libGDX activity that builds its views in onInitAndroidActivity and, when that succeeds, starts
 * with the launching intent in onStartActivity.
 */
public class BaseActivity extends AndroidApplication
{
	/* Public methods */

	public AndroidViewGroup GetAndroidActivityContainer()
	{
		return null;
	}

	public void onStartActivity(Intent nIntent, Object[] nState, int nNameID)
	{
	}

	/* Protected methods */

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		AppHelper.app = getApplication();
		if (onInitAndroidActivity())
			{
			onStartActivity(getIntent(), null, 0);
		}
	}

	protected boolean onInitAndroidActivity()
	{
		return true;
	}
}
