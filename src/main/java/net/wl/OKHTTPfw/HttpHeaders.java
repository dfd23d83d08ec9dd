/*
 * Declares HttpHeaders, an empty class with only a no-argument constructor.
 */
package net.wl.OKHTTPfw;

public class HttpHeaders
{
	/* Constructors */

	public HttpHeaders()
	{
	}
}
