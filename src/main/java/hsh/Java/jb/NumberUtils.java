package hsh.Java.jb;

public class NumberUtils
{
	/* Public methods */

	/**
	 * Text that is no whole number throws NumberFormatException.
	 */
	public static int parseInt(String text)
	{
		return Integer.parseInt(text.trim());
	}
}
