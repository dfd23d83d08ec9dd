package anzh.mmmk.wjmlcz;

import android.util.Log;

public class EventReporter
{
	/* Public methods */

	/**
	 * Records the event and its detail in Android's log under the tag EventReporter.
	 */
	public static void report(String name, String detail)
	{
		Log.i("EventReporter", name + " " + detail);
	}
}
