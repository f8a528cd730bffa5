/*
 * Adapts a list of free gifts to a grid. The list is sorted once in the constructor. Each cell
 * shows the gift's picture, a minimum-spend price tag, and a sold-out badge and mask, and recycled
 * views are reused through a ViewHolder kept in the view tag.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlanix.data.model.promotion.FreeGift;

import java.util.ArrayList;
import java.util.Collections;

public final class FreeGiftAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<FreeGift> gifts;

    public FreeGiftAdapter(final Context context, ArrayList<FreeGift> gifts) {
        this.context = context;

        // Sort gifts.
        Collections.sort(gifts, new FreeGiftComparator(this));

        this.gifts = gifts;
    }

    @Override
    public int getCount() {
        return this.gifts.size();
    }

    @Override
    public Object getItem(int position) {
        return this.gifts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return this.gifts.get(position).Id;
    }

    public final class ViewHolder {
        ImageView pictureView;
        TextView priceView;
        TextView soldOutView;
        View soldOutMask;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        if (convertView == null) {

            viewHolder = new ViewHolder();

            // Inflating with a null parent means the layout params of the item's root are not
            // applied.
            convertView = LayoutInflater.from(this.context).inflate(
                R.layout.freegift_grid_item,
                null
            );

            viewHolder.priceView = (TextView)convertView.findViewById(
                R.id.freegift_grid_item_pricetag
            );

            viewHolder.pictureView = (ImageView)convertView.findViewById(
                R.id.freegift_grid_item_picture
            );

            // Sold out.
            viewHolder.soldOutView = (TextView)convertView.findViewById(
                R.id.freegift_grid_item_soldout
            );
            viewHolder.soldOutMask = (View)convertView.findViewById(
                R.id.freegift_grid_item_soldout_mask
            );
            // The view id is set only when a cell is first inflated, so a recycled cell keeps the
            // SalePageId of the gift it was built for.
            convertView.setId(this.gifts.get(position).SalePageId);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder)convertView.getTag();
        }

        // Everything below runs for both new and recycled cells, so each field is set on every
        // call. PicUrl gets an "https:" prefix, so it must start with "//".
        FreeGift gift = this.gifts.get(position);

        // Update image.
        ImageLoader.getInstance(this.context).load(
            "https:" + gift.PicUrl,
            viewHolder.pictureView
        );

        // Update price tag. [滿$32]
        String priceTag = String.format(
            "滿$%.0f",
            Double.valueOf(gift.TotalPrice)
        );
        // %.0f rounds half up to whole dollars, so a TotalPrice of 32.5 shows 滿$33 and 32.4 shows
        // 滿$32.
        viewHolder.priceView.setText(priceTag);

        // Update sold out icon.

        if (gift.IsSoldOut) {
            viewHolder.soldOutView.setVisibility(View.VISIBLE);
            viewHolder.soldOutMask.setVisibility(View.VISIBLE);
        } else {
            viewHolder.soldOutView.setVisibility(View.GONE);
            viewHolder.soldOutMask.setVisibility(View.GONE);
        }

        return convertView;
    }

}
