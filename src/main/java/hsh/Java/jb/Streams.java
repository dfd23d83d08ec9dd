package hsh.Java.jb;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class Streams
{
	/* Public methods */

	/**
	 * Reads the stream to its end as UTF-8 and closes it; a read that fails gives the empty text.
	 */
	public static String readString(InputStream input)
	{
		try (InputStream stream = input) {
			return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			return "";
		}
	}
}
