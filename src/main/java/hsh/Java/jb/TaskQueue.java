package hsh.Java.jb;

/**
 * Runs its dispatcher on a background thread, handing back the dispatcher's tag as the task
 * number.
 */
public class TaskQueue
{
	/* Public types */

	public interface TaskDispatcher
	{
		int dispatch(TaskQueue taskQueue, int task, Object params, Object result);
	}

	/* Private attributes */

	private TaskDispatcher dispatcher;
	private int dispatcherTag;

	/* Public methods */

	public void setDispatcher(TaskDispatcher dispatcher, int dispatcherTag)
	{
		synchronized(this) {
			this.dispatcher = dispatcher;
			this.dispatcherTag = dispatcherTag;
		}
	}

	public void start(final Object params, final Object result)
	{
		new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				dispatchTask(params, result);
			}
		}).start();
	}

	/**
	 * Dispatcher and tag are read together under the lock and used outside it; 0 is returned
	 * without a dispatcher.
	 */
	public int dispatchTask(Object params, Object result)
	{
		TaskDispatcher currentDispatcher;
		int tag;
		synchronized(this) {
			currentDispatcher = this.dispatcher;
			tag = this.dispatcherTag;
		}
		return currentDispatcher != null ? currentDispatcher.dispatch(this, tag, params, result) : 0;
	}
}
