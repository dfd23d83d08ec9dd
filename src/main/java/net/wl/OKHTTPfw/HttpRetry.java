/*
 * Declares HttpRetry, an empty class with only a no-argument constructor.
 */
package net.wl.OKHTTPfw;

public class HttpRetry
{
	/* Constructors */

	public HttpRetry()
	{
	}
}
