package anzh.mmmk.jbshjlx;

import java.util.Random;

/**
 * pick draws random numbers. decrypt is a stand-in: the code keeps its text hidden on purpose, so
 * it decodes nothing and hands the text back as it was given.
 */
public class StringCipher
{
	/* Private attributes */

	private static final Random random = new Random();

	/* Public methods */

	/**
	 * Stand-in: returns the text unchanged, whatever the key and charset.
	 */
	public static String decrypt(String text, String key, String charset)
	{
		return text;
	}

	/**
	 * A random whole number from min to max, both included, as text.
	 */
	public static String pick(int min, int max)
	{
		return String.valueOf(min + random.nextInt(max - min + 1));
	}
}
