/*
 * Holds two integer codes: SUCCESS as 0 and ERROR as -1.
 */
package net.wl.OKHTTPfw;

public class ResultCode
{
	/* Constructors */

	public ResultCode()
	{
	}

	/* Public attributes */

	public static final int SUCCESS = 0;
	public static final int ERROR = -1;
}
