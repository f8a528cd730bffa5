/*
 * Shows a list of SalePageShort entries in a RecyclerView, choosing one of several row views per
 * entry. getItemViewType turns each entry into a type number, onCreateViewHolder builds the view
 * and holder for that number, and onBindViewHolder passes the entry and its position to the
 * holder's bind. The public salePages list, defaultViewType and listener are read on each of these
 * calls.
 */
package com.torlanix.category.newcategory;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.SalePageBaseViewHolder;
import app.ui.ProductHeaderView;
import com.torlanix.R;
import com.torlanix.data.model.layout.LayoutTemplateData;
import com.torlanix.data.model.salepage.SalePageShort;

import java.util.ArrayList;

import common.SalePageLinearItemView;
import common.SalePageGridItemView;

public final class SalePageCategoryAdapter
		extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	public interface OnItemBindListener {
		void onSalePageClick(SalePageShort salePageShort , int position);
	}

	/**
	 * Row order and item count both come from this list; it holds plain entries mixed with the
	 * head and count marker subclasses below.
	 */
	public ArrayList<SalePageShort>	salePages	= new ArrayList<>();
	/**
	 * SalePage View Type
	 */
	public int                          	defaultViewType;

	/**
	 * Read only when a holder is created, so a listener set later reaches only holders built after
	 * that.
	 */
	public OnItemBindListener			listener;

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		SalePageShort salePageShort = this.salePages.get(position);
		// The cast is unchecked; head and count rows also pass through this same bind call with
		// their subclass entries.
		SalePageBaseViewHolder viewHolder = (SalePageBaseViewHolder) holder;
		viewHolder.bind(salePageShort , position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());

		RecyclerView.ViewHolder viewHolder;
		// Type 0 is a linear item, 1 a grid item, 2 a product header view, 3 the inflated head
		// layout and 4 the inflated count layout; any other number also gets a grid item.
		if (viewType == 0) {
			SalePageLinearItemView ItemLinearView = new SalePageLinearItemView(parent.getContext());
			viewHolder = new SalePageBaseViewHolder.ItemViewHolder(ItemLinearView, listener);
		} else if (viewType == 2) {
			final ProductHeaderView ItemLinearView = new ProductHeaderView(parent.getContext());
			viewHolder = new SalePageBaseViewHolder.ItemViewHolder(ItemLinearView, listener);
		} else if (viewType == 1) {
			SalePageGridItemView ItemGridView = new SalePageGridItemView(parent.getContext());
			viewHolder = new SalePageBaseViewHolder.ItemViewHolder(ItemGridView, listener);
		} else if (viewType == 3) {
			View view = inflater.inflate(R.layout.category_head_item, parent, false);
			viewHolder = new SalePageBaseViewHolder.HeadViewHolder(view);
		} else if (viewType == 4) {
			View view = inflater.inflate(R.layout.category_count_item, parent, false);
			viewHolder = new SalePageBaseViewHolder.CountViewHolder(view);
		} else {
			SalePageGridItemView ItemGridView = new SalePageGridItemView(parent.getContext());
			viewHolder = new SalePageBaseViewHolder.ItemViewHolder(ItemGridView, listener);
		}

		return viewHolder;
	}

	@Override
	public int getItemViewType(int position) {
		// A HeadSalePageShort is a head row only at position 0; at position 5, say, it falls
		// through to defaultViewType, while a CountSalePageShort gets type 4 at any position.
		if (salePages.get(position) instanceof HeadSalePageShort && position == 0) {
			return 3;
		} else if (salePages.get(position) instanceof CountSalePageShort) {
			return 4;
		}
		return defaultViewType;
	}

	@Override
	public int getItemCount() {
		return this.salePages.size();
	}


	// head product layout
	public static class HeadSalePageShort extends SalePageShort {
		public LayoutTemplateData layoutTemplate;
	}

	//count sale page
	public static class CountSalePageShort extends SalePageShort {
		public int count;
	}
}
