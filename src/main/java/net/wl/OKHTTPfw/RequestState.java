/*
 * Defines eight integer constants, STATE_0 through STATE_7, with values 0 to 7; instances hold no
 * state of their own.
 */
package net.wl.OKHTTPfw;

public class RequestState
{
	/* Constructors */

	public RequestState()
	{
	}

	/* Public attributes */

	public static final int STATE_0 = 0;
	public static final int STATE_1 = 1;
	public static final int STATE_2 = 2;
	public static final int STATE_3 = 3;
	public static final int STATE_4 = 4;
	public static final int STATE_5 = 5;
	public static final int STATE_6 = 6;
	public static final int STATE_7 = 7;
}
