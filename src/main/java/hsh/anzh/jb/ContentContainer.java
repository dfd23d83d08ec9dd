package hsh.anzh.jb;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * The activity's content area, held in the LinearLayout of its layout.
 */
public class ContentContainer extends AndroidViewGroup
{
	/* Constructors */

	public ContentContainer(Activity activity, LinearLayout layout)
	{
		super(layout);
	}

	/* Public methods */

	/**
	 * Builds the controls of the content; the layout declares none, so nothing is added.
	 */
	public void onInitControlContent(Activity activity, Object params)
	{
	}
}
