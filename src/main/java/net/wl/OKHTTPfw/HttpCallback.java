/*
 * Declares HttpCallback, an empty class with only a no-argument constructor.
 */
package net.wl.OKHTTPfw;

public class HttpCallback
{
	/* Constructors */

	public HttpCallback()
	{
	}
}
