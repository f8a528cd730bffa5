/*
 * Drives a sale page list from ItemEntry records. Each entry's viewType picks the layout and
 * holder class in onCreateViewHolder, and its data goes to that holder's bind call. Every holder
 * is attached to the shared ProductRecyclerView and receives the PagerState, which carries the
 * ImagePagerAdapter for the image gallery. The helper methods named for header items act on view
 * type 2.
 */
package app.ui;

import android.os.Parcelable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torlanix.data.model.salepage.SalePageImage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Sale page Adapter
 */
public class SalePageAdapter extends RecyclerView.Adapter {

  public PagerState pagerState;
  public ProductRecyclerView recyclerView;
  /**
   * Given to the tab selector of type 1 holders created after it is set; holders created earlier
   * keep what they had.
   */
  public CheckableView.ItemClickListener externalListener;
  public ImagePagerAdapter imagePager;
  public List<ItemEntry> items = Collections.synchronizedList(new ArrayList<ItemEntry>());

  View.OnClickListener externalClickListener;

  /**
   * Passed to the holders of view types 1, 2 and 3.
   */
  private boolean stableFlag;

    /**
     * Page state
     */
    public static final class PagerState {

        public String title;
        public ImagePagerAdapter adapter;
    }

    /**
     * Image pager adapter
     */
    public static final class ImagePagerAdapter extends PagerAdapter {

        public ArrayList<SalePageImage> images = new ArrayList<>();

        FragmentActivity activity;

        public ImagePagerAdapter(FragmentActivity activity) {
            this.activity = activity;
        }

        @Override
        public final int getCount() {
            return this.images.size();
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so a page matches only its
            // own view.
            return view.equals(object);
        }

        @Override
        public final Parcelable saveState() {
            // Nothing is saved for the pager, and restoreState below ignores whatever it is given.
            return null;
        }

        @Override
        public final void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public final int getItemPosition(Object object) {
            // POSITION_NONE marks every existing page stale, so each notifyDataSetChanged destroys
            // and recreates all pages.
            return POSITION_NONE;
        }

        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            View view;

            // A container with a tag returns that tagged view for every position instead of
            // inflating. Without a tag, a new page is inflated, given a click listener bound to
            // this position, and loaded from https: plus the image's PicUrl plus .png. It is then
            // added as the container's first child.
            if (container.getTag() == null) {
                view =
                        LayoutInflater.from(this.activity).inflate(R.layout.puzzle_module_item_gallery, container, false);
                view.setOnClickListener(new ImageClickListener(this, position));

                ImageView imageView = (ImageView) view.findViewById(R.id.puzzle_module_gallery_item);
                ImageLoader.with(this.activity).load(new StringBuilder("https:").append(this.images.get(position)
                        .PicUrl).append(".png").toString(), imageView);

                container.addView(view, 0);
            } else {
                view = (View) container.getTag();
            }

            return view;
        }

        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
            // The key is the page view from instantiateItem, so removing it takes the page off the
            // container.
            container.removeView((View) object);
        }
    }

    /**
     * Item entry
     */
    public static final class ItemEntry {

        /**
         * Chooses the holder in onCreateViewHolder and is matched by the type filters below.
         */
        public int viewType;
        public Object data;
    }

    public SalePageAdapter(SalePageActivity activity, ProductRecyclerView recyclerView, boolean stableFlag) {
        this.recyclerView = recyclerView;
        this.setHasStableIds(true);
        this.stableFlag = stableFlag;
        this.imagePager = new ImagePagerAdapter(activity);
        this.pagerState = new PagerState();

        SalePageAdapter.ImagePagerAdapter pager = this.imagePager;
        SalePageImage image = new SalePageImage();
        // A blank SalePageImage is added so the pager starts with one page.
        pager.images.add(image);

        pager.notifyDataSetChanged();
        // pagerState and the imagePager field share the same ImagePagerAdapter instance.
        this.pagerState.adapter = this.imagePager;
    }

    /**
     * Collects the view type 2 entries first and removes them in one removeAll, so the list is not
     * changed while it is being iterated. ItemEntry has no equals override, so removal matches
     * those same instances.
     */
    public final void removeHeaderItems(int headerType) {
        List<ItemEntry> items = Collections.synchronizedList(new ArrayList<ItemEntry>());

        for (ItemEntry item : this.items) {
            if (item.viewType == 2) {
                items.add(item);
            }
        }

        this.items.removeAll(items);
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(android.support.v7.widget.RecyclerView.ViewHolder viewHolder, int position) {
        BaseViewHolder viewH = (BaseViewHolder) viewHolder;
        // Holders must extend BaseViewHolder; data may be any object the holder accepts.
        viewH.bind(this.items.get(position).data, position);
    }

    @Override
    public android.support.v7.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BaseViewHolder viewHolder;
        Object view;

        // Type 1 builds the sticky header holder and wires externalListener into its tab selector
        // only when both exist. Types 2 to 5 each get their own layout. Any other type, including
        // the 0 reported for an empty list, gets the banner card layout with MemberZoneItemHolder.
        if (viewType == 1) {
            view = inflater.inflate(R.layout.pages_salepage_view_header_sticky, parent, false);
            viewHolder = new SalePageHeaderHolder(parent.getContext(), (View) view, stableFlag);
            viewHolder.attachRecyclerView(this.recyclerView);
            SalePageHeaderHolder headerHolder = (SalePageHeaderHolder) viewHolder;
            if (this.externalListener != null) {
                CheckableView.ItemClickListener listener = this.externalListener;
                if (headerHolder.tabSelector != null) {
                    headerHolder.tabSelector.setExternalOnClickListener(listener);
                }
            }

        } else if (viewType == 2) {
            view = inflater.inflate(R.layout.pages_salepage_view_product_plus, parent, false);
            viewHolder = new ProductPlusViewHolder(parent.getContext(), (View) view, stableFlag);

        } else if (viewType == 3) {
            view = inflater.inflate(R.layout.pages_salepage_view_product_detail, parent, false);
            viewHolder = new SalePageDetailHolder(parent.getContext(), (View) view, stableFlag,
                    externalClickListener);

        } else if (viewType == 4) {
            view = inflater.inflate(R.layout.pages_salepage_view_product_options, parent, false);
            viewHolder = new SalePageViewHolder2(parent.getContext(), (View) view);

        } else if (viewType == 5) {
            view = inflater.inflate(R.layout.pages_salepage_view_product_notification, parent, false);
            viewHolder = new MemberZoneItemHolder(parent.getContext(), (View) view);

        } else {
            view = inflater.inflate(R.layout.pages_salepage_view_banner_card, parent, false);
            viewHolder = new MemberZoneItemHolder(parent.getContext(), (View) view);
        }

        // Every branch's holder is attached here, so a type 1 holder is attached twice. The holder
        // returned is whatever createViewHolder gives back, built with the shared pagerState.
        viewHolder.attachRecyclerView(this.recyclerView);
        return viewHolder.createViewHolder(parent, viewType, this.pagerState);
    }

    /**
     * Returns a new list of entries with the given view type in list order; it is empty when none
     * match, and adding or removing in it leaves items unchanged.
     */
    public final List<ItemEntry> getItemsOfType(int viewType) {
        List<ItemEntry> items = Collections.synchronizedList(new ArrayList<ItemEntry>());

        for (ItemEntry item : this.items) {
            if (item.viewType == viewType) {
                items.add(item);
            }
        }

        return items;
    }

    public final boolean hasHeaderItem() {
        for (ItemEntry item : this.items) {
            if (item.viewType == 2) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list reports type 0, which onCreateViewHolder maps to the banner card layout.
        return this.items != null && this.items.size() != 0 ? this.items.get(position).viewType : 0;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int position) {
        // With stable ids on, the id is the position itself, so it follows the slot rather than
        // the entry.
        return position;
    }
}
