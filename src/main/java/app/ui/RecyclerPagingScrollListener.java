/*
 * Drives the bottom basket view of the info module detail list while it scrolls. On each scroll it
 * reads the count of the last visible item. For a count of 1 or 5 it starts loading when more can
 * be loaded. For any other count it hides the basket view if the data list is empty, or restores
 * it to visible and NORMAL if it was hidden.
 */
package app.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;

final class RecyclerPagingScrollListener extends RecyclerView.OnScrollListener
{

	private InfoModuleDetailFragment presenter;

	private ArrayList dataList;

	RecyclerPagingScrollListener(InfoModuleDetailFragment presenter, ArrayList dataList)
	{
		this.presenter = presenter;
		this.dataList = dataList;
	}
	
	@Override
	public final void onScrolled(RecyclerView recyclerView, int dx, int dy)
	{
		super.onScrolled(recyclerView, dx, dy);
		int lastPosition = this.presenter.layoutManager.findLastVisibleItemPosition();
		// findLastVisibleItemPosition gives NO_POSITION (-1) when no item is visible, so that
		// scroll is ignored.
		if (lastPosition >= 0)
		{
			switch (((CountProvider) this.presenter.items.get(lastPosition)).getCount())
			{
			case 1:
			case 5:
				// Checking the loading flag keeps repeated scroll callbacks from setting LOADING
				// again while a load is running.
				if (InfoModuleDetailFragment.canLoadMore(this.presenter) && !this.presenter.basketView.loading)
				{
					this.presenter.basketView.setState(InfoBasketView.State.LOADING);
				}
				break;
			default:
				if (this.dataList.isEmpty())
				{
					presenter.basketView.setVisibility(View.INVISIBLE);
				}
				else
				{
					if (presenter.basketView.getVisibility() == View.INVISIBLE)
					{
						presenter.basketView.setVisibility(View.VISIBLE);
						presenter.basketView.setState(InfoBasketView.State.NORMAL);
					}
				}
				break;
			}
		}
	}

	@Override
	public final void onScrollStateChanged(RecyclerView recyclerView, int newState)
	{
		super.onScrollStateChanged(recyclerView, newState);
	}
	
}
