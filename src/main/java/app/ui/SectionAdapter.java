/*
 * Base adapter that takes its item count from getItems and its view types from getViewType, both
 * supplied by subclasses.
 */
package app.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

public abstract class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.SectionViewHolder> {
	/**
	 * bind stores the section, and subclasses call super.bind before filling their views.
	 */
	public abstract static class SectionViewHolder<T extends CartSection> extends RecyclerView.ViewHolder {
		private CartSection item;

		public SectionViewHolder(View itemView) {
			super(itemView);
		}

		public void bind(T item) {
			this.item = item;
		}
	}

	protected abstract List<CartSection> getItems();

	@Override
	public int getItemViewType(int position) {
		return this.getViewType(position);
	}

	protected abstract int getViewType(int position);

	/**
	 * Calls getItems on every query, so the list must not be null.
	 */
	@Override
	public int getItemCount() {
		return this.getItems().size();
	}
}
