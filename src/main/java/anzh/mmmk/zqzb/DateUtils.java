package anzh.mmmk.zqzb;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils
{
	/* Public methods */

	/**
	 * Today's date in the device's time zone, as text in the SimpleDateFormat pattern.
	 */
	public static String today(String pattern)
	{
		return new SimpleDateFormat(pattern, Locale.US).format(new Date());
	}

	/**
	 * date1 less date2 in milliseconds, each read with its own pattern; absolute gives the distance
	 * whichever comes first. A date that does not parse gives 0.
	 */
	public static long diff(String date1, String pattern1, String date2, String pattern2, boolean absolute)
	{
		try {
			long diff = new SimpleDateFormat(pattern1, Locale.US).parse(date1).getTime()
					- new SimpleDateFormat(pattern2, Locale.US).parse(date2).getTime();
			return absolute ? Math.abs(diff) : diff;
		} catch (ParseException e) {
			return 0;
		}
	}
}
