package hsh.anzh.jb;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class AppHelper
{
	/* Attributes */

	/** Set by BaseActivity when it is created. */
	static Application app;

	/* Public methods */

	public static Application sGetApp()
	{
		return app;
	}

	/**
	 * Shows the text on the UI thread, whichever thread calls; longTime picks the long duration.
	 */
	public static void showToast(final String text, final boolean longTime)
	{
		new Handler(Looper.getMainLooper()).post(new Runnable()
		{
			@Override
			public void run()
			{
				Toast.makeText(app, text, longTime ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
			}
		});
	}
}
