package hsh.anzh.jb;

import android.view.ViewGroup;

/**
 * Wraps an Android view group.
 */
public class AndroidViewGroup
{
	/* Constructors */

	public AndroidViewGroup(ViewGroup view)
	{
		this.view = view;
	}

	/* Private attributes */

	private final ViewGroup view;

	/* Public methods */

	public ViewGroup getView()
	{
		return view;
	}
}
