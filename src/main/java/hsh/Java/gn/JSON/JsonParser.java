package hsh.Java.gn.JSON;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonParser
{
	/* Public methods */

	/**
	 * Text that holds no JSON object throws JSONException.
	 */
	public static JSONObject parse(String json) throws JSONException
	{
		return new JSONObject(json);
	}
}
