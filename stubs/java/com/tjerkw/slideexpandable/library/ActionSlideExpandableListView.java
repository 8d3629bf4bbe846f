/*
 * Stand-in for com.tjerkw.slideexpandable.library.ActionSlideExpandableListView (tjerkw's
 * SlideExpandableListView with item actions; its apklib is not served), with this app's
 * resetExpandButton(): a ListView whose rows each have a toggle button (id
 * expandable_toggle_button) that shows or hides the row's expandable part (id expandable), one
 * row open at a time, and action buttons whose clicks reach an OnActionClickListener with the
 * row's position.
 */
package com.tjerkw.slideexpandable.library;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

public class ActionSlideExpandableListView extends ListView {

	public interface OnActionClickListener {
		public void onClick(View itemView, View clickedView, int position);
	}

	private OnActionClickListener actionListener;
	private int[] buttonIds;
	private int openPosition = -1;
	private View openView;
	private final int toggleId;
	private final int expandableId;

	public ActionSlideExpandableListView(Context context) {
		this(context, null);
	}

	public ActionSlideExpandableListView(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.listViewStyle);
	}

	public ActionSlideExpandableListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// the library's ids live in the app's package, as an apklib's resources do
		toggleId = context.getResources().getIdentifier("expandable_toggle_button", "id", context.getPackageName());
		expandableId = context.getResources().getIdentifier("expandable", "id", context.getPackageName());
	}

	/** Clicks on the views with these ids in any row go to listener. */
	public void setItemActionListener(OnActionClickListener listener, int... buttonIds) {
		this.actionListener = listener;
		this.buttonIds = buttonIds;
	}

	/** Forgets which row is open, so the next toggle of a shown row folds it. */
	public void resetExpandButton() {
		openPosition = -1;
		openView = null;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		super.setAdapter(adapter == null ? null : new ActionAdapter(adapter));
	}

	private void toggle(View target, int position) {
		if (target.getVisibility() == View.VISIBLE) {
			target.setVisibility(View.GONE);
			if (openPosition == position) {
				openPosition = -1;
				openView = null;
			}
		} else {
			if (openView != null && openPosition != position) {
				openView.setVisibility(View.GONE);
			}
			target.setVisibility(View.VISIBLE);
			openPosition = position;
			openView = target;
		}
	}

	private class ActionAdapter implements ListAdapter {
		private final ListAdapter wrapped;

		ActionAdapter(ListAdapter wrapped) {
			this.wrapped = wrapped;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			final View row = wrapped.getView(position, convertView, parent);
			final View target = row.findViewById(expandableId);
			View toggle = row.findViewById(toggleId);
			if (target != null) {
				target.setVisibility(position == openPosition ? View.VISIBLE : View.GONE);
				if (position == openPosition) {
					openView = target;
				}
				if (toggle != null) {
					toggle.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							toggle(target, position);
						}
					});
				}
			}
			if (buttonIds != null) {
				for (int id : buttonIds) {
					View button = row.findViewById(id);
					if (button != null) {
						button.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								if (actionListener != null) {
									actionListener.onClick(row, v, position);
								}
							}
						});
					}
				}
			}
			return row;
		}

		@Override
		public boolean areAllItemsEnabled() {
			return wrapped.areAllItemsEnabled();
		}

		@Override
		public boolean isEnabled(int position) {
			return wrapped.isEnabled(position);
		}

		@Override
		public void registerDataSetObserver(DataSetObserver observer) {
			wrapped.registerDataSetObserver(observer);
		}

		@Override
		public void unregisterDataSetObserver(DataSetObserver observer) {
			wrapped.unregisterDataSetObserver(observer);
		}

		@Override
		public int getCount() {
			return wrapped.getCount();
		}

		@Override
		public Object getItem(int position) {
			return wrapped.getItem(position);
		}

		@Override
		public long getItemId(int position) {
			return wrapped.getItemId(position);
		}

		@Override
		public boolean hasStableIds() {
			return wrapped.hasStableIds();
		}

		@Override
		public int getItemViewType(int position) {
			return wrapped.getItemViewType(position);
		}

		@Override
		public int getViewTypeCount() {
			return wrapped.getViewTypeCount();
		}

		@Override
		public boolean isEmpty() {
			return wrapped.isEmpty();
		}
	}
}
