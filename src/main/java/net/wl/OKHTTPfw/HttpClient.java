package net.wl.OKHTTPfw;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends requests through OkHttp with the timeouts, retry count, redirect limit and cache mode its
 * setters give; they take effect on every request sent after them.
 */
public class HttpClient
{
	/* Public types */

	/**
	 * What a request gave back: its body, empty when the request failed.
	 */
	public static class Result
	{
		private final InputStream body;

		Result(InputStream body)
		{
			this.body = body;
		}

		public InputStream body()
		{
			return body;
		}
	}

	/* Private attributes */

	private final OkHttpClient client = new OkHttpClient();
	// OkHttp's own defaults until a setter changes them.
	private long connectTimeout = 10000L;
	private long readTimeout = 10000L;
	private long writeTimeout = 10000L;
	private int retryTimes;
	private int redirectLimit = 20;
	private int cacheMode;

	/* Public methods */

	public void setConnectTimeout(long connectTimeout)
	{
		this.connectTimeout = connectTimeout;
	}

	public void setReadTimeout(long readTimeout)
	{
		this.readTimeout = readTimeout;
	}

	public void setWriteTimeout(long writeTimeout)
	{
		this.writeTimeout = writeTimeout;
	}

	/**
	 * How often a request whose connection fails is sent again.
	 */
	public void setRetryTimes(int retryTimes)
	{
		this.retryTimes = retryTimes;
	}

	/**
	 * How many redirects one request follows at most.
	 */
	public void setRedirectLimit(int redirectLimit)
	{
		this.redirectLimit = redirectLimit;
	}

	/**
	 * Mode 0 asks the server every time (no-cache); any other mode leaves caching to the headers.
	 */
	public void setCacheMode(int cacheMode)
	{
		this.cacheMode = cacheMode;
	}

	/**
	 * Sends one request and waits for its answer. Method 0 is GET, any other POST with the body as
	 * contentType. A timeout (ms) or retryTimes of -1 takes the client's own setting; noRedirects
	 * and noRetry turn those off. headers, cache, callback and retry carry no settings yet, so
	 * null and an instance act alike. A request that fails gives an empty body, never a throw.
	 */
	public Result send(String url, int method,
					   HttpHeaders headers, String body,
					   int timeout,
					   int retryTimes, String contentType, boolean noRedirects, boolean noRetry,
					   HttpCache cache, HttpCallback callback,
					   HttpRetry retry, Object tag)
	{
		HttpUrl address = url == null ? null : HttpUrl.parse(url);
		if (address == null) {
			return new Result(new ByteArrayInputStream(new byte[0]));
		}
		OkHttpClient call = client.newBuilder()
				.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
				.readTimeout(timeout == -1 ? readTimeout : timeout, TimeUnit.MILLISECONDS)
				.writeTimeout(writeTimeout, TimeUnit.MILLISECONDS)
				.retryOnConnectionFailure(false)
				.followRedirects(false)
				.followSslRedirects(false)
				.build();
		Request.Builder builder = new Request.Builder().url(address).tag(tag);
		if (method != 0) {
			builder.post(RequestBody.create(contentType == null ? null : MediaType.parse(contentType), body == null ? "" : body));
		}
		if (cacheMode == 0) {
			builder.cacheControl(CacheControl.FORCE_NETWORK);
		}
		Request request = builder.build();
		int retries = noRetry ? 0 : retryTimes == -1 ? this.retryTimes : retryTimes;
		for (int attempt = 0, redirects = 0; ; ) {
			Response response;
			try {
				response = call.newCall(request).execute();
			} catch (IOException e) {
				if (attempt++ < retries) {
					continue;
				}
				return new Result(new ByteArrayInputStream(new byte[0]));
			}
			String location = response.isRedirect() ? response.header("Location") : null;
			HttpUrl next = location == null ? null : response.request().url().resolve(location);
			if (next == null || noRedirects || redirects++ >= redirectLimit) {
				return new Result(response.body().byteStream());
			}
			response.close();
			request = request.newBuilder().url(next).build();
		}
	}
}
