// Stand-in for the horizontal list library's AbsHListView (it.sephiroth.android.library.widget), which no registry
// serves: holds the rows side by side and one checked row, shown as the row's activated state.
package it.sephiroth.android.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

public abstract class AbsHListView extends AdapterView<ListAdapter> {

	public static class LayoutParams extends ViewGroup.LayoutParams {
		public LayoutParams(int width, int height) {
			super(width, height);
		}
	}

	/** The header views, then one view for each item of the adapter, left to right. */
	final LinearLayout rows;

	private int checkedPosition = -1;

	public AbsHListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setHorizontalScrollBarEnabled(false);
		rows = new LinearLayout(context);
		rows.setOrientation(LinearLayout.HORIZONTAL);
		addView(rows, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	/** One row at a time is checked: checking a row unchecks the one checked before. */
	public void setItemChecked(int position, boolean value) {
		if (value) {
			checkedPosition = position;
		} else if (position == checkedPosition) {
			checkedPosition = -1;
		}
		showChecked();
	}

	void showChecked() {
		for (int i = 0; i < rows.getChildCount(); i++) {
			rows.getChildAt(i).setActivated(i == checkedPosition);
		}
	}

	/** A tapped row becomes the checked one, as in a single-choice list. */
	@Override
	public boolean performItemClick(View view, int position, long id) {
		// Always single-choice here; the library checks rows only per its choice mode, none by
		// default.
		setItemChecked(position, true);
		return super.performItemClick(view, position, id);
	}
}
