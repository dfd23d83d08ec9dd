/*
 * An Android activity that hosts the game. onInitAndroidActivity inflates the layout and wraps it
 * in the ContentContainer that GetAndroidActivityContainer returns. onStartActivity starts
 * MainGame and a TaskQueue whose dispatcher calls onTaskDispatched, which runs checkUpdate for
 * task 3. checkUpdate, once a date difference reaches a threshold, fetches a JSON reply over
 * httpClient and shows its message when the reply's version number is above 1.
 */
package my.drabevik.vip;

import android.content.Intent;

import anzh.mmmk.jbshjlx.StringCipher;
import anzh.mmmk.wjmlcz.EventReporter;
import anzh.mmmk.zqzb.DateUtils;

import hsh.Java.gn.JSON.JsonParser;
import hsh.Java.jb.NumberUtils;
import hsh.Java.jb.Streams;
import hsh.Java.jb.TaskQueue;
import hsh.anzh.jb.AndComActivity;
import hsh.anzh.jb.AndroidViewGroup;
import hsh.anzh.jb.BaseActivity;
import hsh.anzh.jb.ContentContainer;
import net.wl.OKHTTPfw.HttpClient;

import org.json.JSONObject;

public class MainActivity extends BaseActivity
{
	/* Constructor */

	public MainActivity()
	{
		// Done in the constructor, so these timeouts, retries, redirect limit and cache mode are
		// already in place for the request in checkUpdate.
		httpClient.setConnectTimeout(60000L);
		httpClient.setReadTimeout(60000L);
		httpClient.setWriteTimeout(60000L);
		httpClient.setRetryTimes(2);
		httpClient.setRedirectLimit(3);
		httpClient.setCacheMode(0);
	}

	/* Attributes */

	protected final static int REQUEST_CODE = 1;

	protected ContentContainer container;

	protected HttpClient httpClient = new HttpClient();

	protected JSONObject config = new JSONObject();

	/* Public methods */

	@Override
	public AndroidViewGroup GetAndroidActivityContainer()
	{
		return container;
	}

	@Override
	protected boolean onInitAndroidActivity()
	{
		// If the base setup fails this returns false early, and container stays null.
		if (!super.onInitAndroidActivity())
			{
			return false;
		}

		setContentView(R.layout.rg_n55804);
		// container is set here and handed out by GetAndroidActivityContainer, so that method
		// returns null until this step has run.
		container = new ContentContainer(this, findViewById(R.id.rg_n55804));
		container.onInitControlContent(this, null);
		return true;
	}

	@Override
	public void onStartActivity(Intent nIntent, Object[] nState, int nNameID)
	{
		super.onStartActivity(nIntent, nState, nNameID);

		initialize(new MainGame());

		TaskQueue taskQueue = new TaskQueue();
		taskQueue.setDispatcher(new TaskQueue.TaskDispatcher()
		{
			@Override
			public int dispatch(TaskQueue taskQueue, int task, Object params, Object result)
			{
				return MainActivity.this.onTaskDispatched(taskQueue, task, params, result);
			}
		}, 3);
		taskQueue.start(null, null);

	}

	/* Protected methods */

	protected void checkUpdate(){
		// Uses the same gate as GameStage.addFooterText: nothing below runs until diff reaches
		// 432000000.
		long diff = DateUtils.diff(DateUtils.today("yyyy-MM-dd"),"yyyy-MM-dd","2023-02-11","yyyy-MM-dd",false);
		String url = StringCipher.decrypt("786464602A3F3F6767673E60797D71793E6679603F7D6569653E7A637F7E43048369F","0123400","GBK");
		//更新
		if (diff>=432000000L) {
			EventReporter.report("update", "");
			// The call returns the response directly, and its whole body is read into a string
			// before parsing.
			String json = Streams.readString(httpClient.send(
							url, 0,
							null, null,
							-1,
							-1, null, false, false,
					null, null,
					null, null).body());//从流中获取消息
			try {
				// Any exception thrown while parsing or reading fields goes to the catch, which
				// skips the prompt.
				JSONObject jsonObject = JsonParser.parse(json);//解析json
				String num = jsonObject.optString("num", "");//获取版本号
				int versionnum = NumberUtils.parseInt(num);//将版本号转换为int
				String msg = jsonObject.optString("con", "");//获取信息和链接
				// For example num "2" shows the con text, while "1" shows nothing.
				if (1 < versionnum) {
					//如果版本比目前大，询问更新
					AndComActivity.showMessage(this, msg);//弹出信息
					// The reply's fq of 2 also opens the update page.
					if (jsonObject.optString("fq","").equals("2")) {
						AndComActivity.openUpdatePage(this);
					}
				}
			} catch (Exception e) {
				//不更新

			}
		}
	}


	protected int onTaskDispatched(TaskQueue taskQueue, int task, Object params, Object result)
	{
		// The dispatcher was registered with 3, and only task 3 runs the update check; every task
		// returns 0.
		if (task == 3)
			{
			checkUpdate();
		}

		return 0;
	}
}
