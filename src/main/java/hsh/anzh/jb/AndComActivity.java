package hsh.anzh.jb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

public class AndComActivity
{
	/* Public methods */

	/**
	 * Shows the text in a dialog on the UI thread, whichever thread calls.
	 */
	public static void showMessage(final Activity activity, final String text)
	{
		activity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				new AlertDialog.Builder(activity).setMessage(text).setPositiveButton(android.R.string.ok, null).show();
			}
		});
	}

	/**
	 * Opens the store page of the activity's own package.
	 */
	public static void openUpdatePage(Activity activity)
	{
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
	}
}
