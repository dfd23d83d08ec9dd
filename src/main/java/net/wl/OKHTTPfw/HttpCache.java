/*
 * Declares HttpCache, an empty class with only a no-argument constructor.
 */
package net.wl.OKHTTPfw;

public class HttpCache
{
	/* Constructors */

	public HttpCache()
	{
	}
}
