// Stand-in for the horizontal list library's AdapterView (it.sephiroth.android.library.widget), which no registry
// serves: the base of HListView, a horizontally scrolling view that reports a tap on a row to its item-click listener.
package it.sephiroth.android.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.HorizontalScrollView;

public abstract class AdapterView<T extends Adapter> extends HorizontalScrollView {

	public interface OnItemClickListener {
		void onItemClick(AdapterView<?> parent, View view, int position, long id);
	}

	private OnItemClickListener onItemClickListener;

	public AdapterView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		onItemClickListener = listener;
	}

	/** Tells the item-click listener of a tap on the row at position (headers first); false when none listens. */
	public boolean performItemClick(View view, int position, long id) {
		if (onItemClickListener == null) {
			return false;
		}
		// No click sound or accessibility event here, unlike the library.
		onItemClickListener.onItemClick(this, view, position, id);
		return true;
	}
}
