// Stand-in for the horizontal list library's HListView (it.sephiroth.android.library.widget), which no registry
// serves: a horizontally scrolling list with header views before the adapter's rows; a tap on a row calls the
// item-click listener with the row's position, headers counted first.
package it.sephiroth.android.library.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;

import java.util.ArrayList;

public class HListView extends AbsHListView {

	private final ArrayList<View> headers = new ArrayList<View>();

	private final ArrayList<View> itemViews = new ArrayList<View>();

	private ListAdapter adapter;

	private int pendingSelection = -1;

	private final DataSetObserver observer = new DataSetObserver() {
		@Override
		public void onChanged() {
			fillRows();
		}

		@Override
		public void onInvalidated() {
			fillRows();
		}
	};

	public HListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void addHeaderView(View view) {
		headers.add(view);
		fillRows();
	}

	public void setAdapter(ListAdapter adapter) {
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(observer);
		}
		this.adapter = adapter;
		itemViews.clear();
		if (adapter != null) {
			adapter.registerDataSetObserver(observer);
		}
		fillRows();
	}

	/** Scrolls the row at position (headers counted first) to the left edge, once the rows are laid out. */
	public void setSelection(int position) {
		pendingSelection = position;
		requestLayout();
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (pendingSelection >= 0 && pendingSelection < rows.getChildCount()) {
			scrollTo(rows.getChildAt(pendingSelection).getLeft(), 0);
		}
		pendingSelection = -1;
	}

	/** Asks the adapter for each row again, handing it the row's former view to reuse. */
	private void fillRows() {
		rows.removeAllViews();
		for (View header : headers) {
			addRow(header, rows.getChildCount(), -1);
		}
		int count = adapter == null ? 0 : adapter.getCount();
		for (int i = 0; i < count; i++) {
			// Row i gets its own former view whatever its type; the library recycles by view type
			// and builds only visible rows.
			View old = i < itemViews.size() ? itemViews.get(i) : null;
			View view = adapter.getView(i, old, rows);
			if (i < itemViews.size()) {
				itemViews.set(i, view);
			} else {
				itemViews.add(view);
			}
			addRow(view, rows.getChildCount(), adapter.getItemId(i));
		}
		while (itemViews.size() > count) {
			itemViews.remove(itemViews.size() - 1);
		}
		showChecked();
	}

	private void addRow(final View view, final int position, final long id) {
		rows.addView(view);
		view.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				performItemClick(v, position, id);
			}
		});
	}
}
