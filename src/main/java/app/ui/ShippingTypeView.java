/*
 * Renders one shipping option row from a ShippingTypeItem and the shop-level ShopShipping details.
 * setupData picks the label and icon by shipping profile code, and looks up the matching
 * ShopShippingDetail for extra text and colour. It then groups the option's delivery types by
 * temperature to decide whether the expand control shows, adds a cell for each selected delivery
 * type and shows the total fee. Clicks on the expand text and on the row go to ExpandClickListener
 * and RowClickListener, which read the package-visible position and checkRadioListener.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlanix.data.model.shoppingcart.v4.DeliveryTypeList;
import com.torlanix.data.model.shoppingcart.v4.DisplayShippingTypeList;
import com.torlanix.data.model.shoppingcart.v4.ShopShipping;
import com.torlanix.data.model.shoppingcart.v4.ShopShippingDetail;
import com.torlanix.data.model.shoppingcart.v4.TemperatureTypeDef;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ShippingTypeView extends RelativeLayout {

    /**
     * Row index from the last setupData, kept for the listeners that report a position.
     */
    int position;
    private RadioButton radioButton;
    private TextView shippingNameText;
    private TextView expandText;
    private TextView detailText;
    private TextView secondDetailText;
    private TextView totalFeeText;
    private LinearLayout deliveryContainer;
    private ShippingHelper shippingHelper;
    private LayoutInflater inflater;
    private TextView storeListText;

    OnCheckRadioClickListener checkRadioListener;

    public ShippingTypeView(Context context) {
        super(context);
        initViews();
    }

    public ShippingTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ShippingTypeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {

        setGravity(Gravity.CENTER_VERTICAL);
        shippingHelper = new ShippingHelper();
        inflater = LayoutInflater.from(getContext());

        // Inflated with attachToRoot true, so the children live directly in this layout and
        // rootView is this view itself.
        View rootView = inflater.inflate(R.layout.view_shipping_item, this, true);
        radioButton = (RadioButton) rootView.findViewById(R.id.shipping_view_radio);
        shippingNameText = (TextView) rootView.findViewById(R.id.shipping_view_name);
        expandText = (TextView) rootView.findViewById(R.id.shipping_view_expand);
        deliveryContainer = (LinearLayout) rootView.findViewById(R.id.shipping_view_delivery_cell_wrapper);

        detailText = (TextView) rootView.findViewById(R.id.shipping_view_detail);
        secondDetailText = (TextView) rootView.findViewById(R.id.shipping_view_detail_secondline);
        storeListText = (TextView) rootView.findViewById(R.id.shipping_view_store_link);

        totalFeeText = (TextView) rootView.findViewById(R.id.shipping_view_total_fee);
    }

    public final void setOnCheckRadioClickListener(OnCheckRadioClickListener listener) {
        this.checkRadioListener = listener;
    }

    public final void setupData(int position, ShippingTypeItem data, ShopShipping shopShipping) {

        // 80 dp converted to pixels with the display density; for example, 240 px at density 3.0.
        int height = (int) (80 * getContext().getResources().getDisplayMetrics().density);
        setBackgroundResource(R.drawable.bg_white_button);
        setMinimumHeight(height);
        this.position = position;
        DisplayShippingTypeList shippingType = data.shippingType;

        // The radio only displays state: its checked value mirrors data.selected, and clicks are
        // handled by the row's listener.
        radioButton.setClickable(false);
        radioButton.setChecked(data.selected);

        ShopShippingDetail shippingDetail = null;
        // Each branch compares the code with a ShippingProfileType constant name (exact,
        // case-sensitive) and passes the label through TextFormatter only when selected. A code
        // matching no branch leaves the name text unchanged and shippingDetail null.
        String code = shippingType.getShippingProfileTypeDef();
        if (code.equals(ShippingProfileType.Family.name())) {
            String name = ShippingProfileType.Family.displayName;
            CharSequence tag = data.selected ? new TextFormatter(new PlainText(name)).format() : name;

            Drawable drawable = getContext().getResources().getDrawable(R.drawable.icon_fami);
            shippingNameText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            shippingNameText.setText(tag);

            shippingDetail = findShippingDetail(shopShipping, ShippingProfileType.Family.name());
        } else if (code.equals(ShippingProfileType.SevenEleven.name())) {
            String name = ShippingProfileType.SevenEleven.displayName;
            CharSequence tag = data.selected ? new TextFormatter(new PlainText(name)).format() : name;

            Drawable drawable = getContext().getResources().getDrawable(R.drawable.icon_seven);
            shippingNameText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            shippingNameText.setText(tag);

            shippingDetail = findShippingDetail(shopShipping, ShippingProfileType.SevenEleven.name());
        } else if (code.equals(ShippingProfileType.Home.name())) {
            String name = ShippingProfileType.Home.displayName;
            CharSequence tag = data.selected ? new TextFormatter(new PlainText(name)).format() : name;
            shippingNameText.setText(tag);

            shippingDetail = findShippingDetail(shopShipping, ShippingProfileType.Home.name());
        } else if (code.equals(ShippingProfileType.LocationPickup.name())) {

            // Only the LocationPickup branch shows the store-list link and gives it a click
            // handler.
            storeListText.setVisibility(View.VISIBLE);
            storeListText.setText("門市列表");
            storeListText.setOnClickListener(new StoreListClickListener(this));

            String name = ShippingProfileType.LocationPickup.displayName;
            CharSequence tag = data.selected ? new TextFormatter(new PlainText(name)).format() : name;
            shippingNameText.setText(tag);

            shippingDetail = findShippingDetail(shopShipping, ShippingProfileType.LocationPickup.name());
        } else if (code.equals(ShippingProfileType.FamilyPickup.name())) {
            String name = ShippingProfileType.FamilyPickup.displayName;
            CharSequence tag = data.selected ? new TextFormatter(new PlainText(name)).format() : name;

            Drawable drawable = getContext().getResources().getDrawable(R.drawable.icon_fami);
            shippingNameText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            shippingNameText.setText(tag);

            shippingDetail = findShippingDetail(shopShipping, ShippingProfileType.FamilyPickup.name());
        } else if (code.equals(ShippingProfileType.SevenElevenPickup.name())) {

            String name = ShippingProfileType.SevenElevenPickup.displayName;
            CharSequence tag = data.selected ? new TextFormatter(new PlainText(name)).format() : name;

            Drawable drawable = getContext().getResources().getDrawable(R.drawable.icon_seven);
            shippingNameText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            shippingNameText.setText(tag);

            shippingDetail = findShippingDetail(shopShipping, ShippingProfileType.SevenElevenPickup.name());
        }

        /**
         * 運送方式中的推薦
         */
        if (shippingType.getIsRecommand()) {
            // A recommended option shows detailText; otherwise INVISIBLE, rather than GONE, keeps
            // its space in the layout. A current ShopShippingDetail below makes it visible anyway.
            detailText.setVisibility(View.VISIBLE);
        } else {
            detailText.setVisibility(View.INVISIBLE);
        }

        // Detail text and colour apply only while DisplayEndDateTime is later than now; an expired
        // or missing detail leaves detailText as the recommend flag set it and leaves
        // secondDetailText untouched.
        if (null != shippingDetail) {
            long displayEndTime = shippingDetail.DisplayEndDateTime.getTimeLong();
            long currentTime = System.currentTimeMillis();
            if (displayEndTime > currentTime) {

                // Two or more entries fill both lines and any further entries are ignored; exactly
                // one fills only the first line; an empty list sets neither, yet both views still
                // become visible below.
                if (shippingDetail.DisplayText.size() >= 2) {
                    detailText.setText(shippingDetail.DisplayText.get(0));
                    secondDetailText.setText(shippingDetail.DisplayText.get(1));
                } else if (shippingDetail.DisplayText.size() > 0) {
                    detailText.setText(shippingDetail.DisplayText.get(0));
                }

                String colorCode = shippingDetail.ColorCode;
                // Accepts only a # followed by exactly six hex digits, such as #FF8800 or #ff8800;
                // a three- or eight-digit value leaves both colours unchanged.
                Pattern pattern = Pattern.compile("#([A-F]|[a-f]|[0-9]){6}");
                Matcher matcher = pattern.matcher(colorCode);
                if (matcher.matches()) {
                    // The same colour is the background of the first line but the text colour of
                    // the second.
                    detailText.setBackgroundColor(Color.parseColor(shippingDetail.ColorCode));
                    secondDetailText.setTextColor(Color.parseColor(shippingDetail.ColorCode));
                }

                detailText.setVisibility(View.VISIBLE);
                secondDetailText.setVisibility(View.VISIBLE);
            }
        }

        expandText.setOnClickListener(new ExpandClickListener(this, data));
        this.setOnClickListener(new RowClickListener(this, data));

        // Stays true only when no delivery type is Refrigerator or Freezer; its inverse is passed
        // to formatDeliveryDetail for every cell.
        boolean bNormal = true;
        for (DeliveryTypeList deliveryType : shippingType.getDeliveryTypeLists()) {
            if (deliveryType.getTemperatureTypeDef().equals(TemperatureTypeDef.Refrigerator.name())
                    || deliveryType.getTemperatureTypeDef().equals(TemperatureTypeDef.Freezer.name())) {
                bNormal = false;
            }
        }

        ArrayList<DeliveryTypeList> normalList = new ArrayList<>();
        ArrayList<DeliveryTypeList> refrigeratorList = new ArrayList<>();
        ArrayList<DeliveryTypeList> freezerList = new ArrayList<>();

        // A delivery type with any other temperature value lands in none of the three lists, so it
        // gets no cell and does not count toward the expand decision.
        groupByTemperature(shippingType, normalList, refrigeratorList, freezerList);

        List<DeliveryTypeList> deliveryTypes = new ArrayList<>();
        deliveryTypes.addAll(normalList);
        deliveryTypes.addAll(refrigeratorList);
        deliveryTypes.addAll(freezerList);

        // Expand shows only when a single temperature group has more than one entry; for example,
        // one Normal plus one Freezer does not, but two Freezer entries do.
        boolean isMoreThanOne = normalList.size() > 1 || refrigeratorList.size() > 1 || freezerList.size() > 1;

        if (isMoreThanOne) {
            expandText.setVisibility(View.VISIBLE);
        } else {
            expandText.setVisibility(View.GONE);
        }

        // Only delivery types flagged as selected get a cell, in Normal, Refrigerator, Freezer
        // order.
        for (DeliveryTypeList delivery : deliveryTypes) {
            if (delivery.getIsSelected()) {
                // Inflated without a parent, so the cell's root layout attributes are not applied
                // and the container's default params are used when it is added.
                View cell = inflater.inflate(R.layout.view_shipping_delivery_cell, null);
                TextView nameText = (TextView) cell.findViewById(R.id.shipping_view_delivery_cell_name);
                TextView deliveryText = (TextView) cell.findViewById(R.id.shipping_view_delivery_cell_delivery);

                nameText.setText(delivery.getTypeName());
                if (bNormal) {
                    deliveryText.setText(shippingHelper.formatDeliveryDetail(delivery, false));
                } else {
                    deliveryText.setText(shippingHelper.formatDeliveryDetail(delivery, true));
                }
                deliveryContainer.addView(cell);
            }
        }

        // A fee of exactly zero shows 免運; otherwise it is formatted with thousands separators and
        // no decimals, so 1234.5 becomes $1,235.
        if (shippingType.getTotalFee().doubleValue() == 0.0) {
            totalFeeText.setText("免運");
        } else {
            totalFeeText.setText(String.format("$%,.0f", shippingType.getTotalFee()));
        }

        if (data.selected) {
            totalFeeText.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            totalFeeText.setTypeface(Typeface.DEFAULT);
        }

        // Marks the whole row as selected together with the radio and the bold fee.
        this.setSelected(data.selected);
    }

    /**
     * Returns the first detail whose ShippingProfileTypeDef matches code, ignoring case, or null
     * when shopShipping, its Data or a match is absent.
     */
    private static ShopShippingDetail findShippingDetail(ShopShipping shopShipping, String code) {
        if (null == shopShipping) {
            return null;
        }
        ArrayList<ShopShippingDetail> detailList = shopShipping.Data;
        if (null != detailList) {
            for (ShopShippingDetail detail : detailList) {
                if (code.toLowerCase().equals(detail.ShippingProfileTypeDef.toLowerCase())) {
                    return detail;
                }
            }
        }
        return null;
    }

    /**
     * Appends to the three lists the caller supplies, without clearing them; the constant name is
     * the receiver of equals, so a null temperature value matches nothing.
     */
    private static void groupByTemperature(DisplayShippingTypeList displayShippingType,
            ArrayList<DeliveryTypeList> normalList,
            ArrayList<DeliveryTypeList> refrigeratorList,
            ArrayList<DeliveryTypeList> freezerList) {
        for (DeliveryTypeList delivery : displayShippingType.getDeliveryTypeLists()) {

            if (TemperatureTypeDef.Normal.name().equals(delivery.getTemperatureTypeDef())) {
                normalList.add(delivery);
            } else if (TemperatureTypeDef.Refrigerator.name().equals(delivery.getTemperatureTypeDef())) {
                refrigeratorList.add(delivery);
            } else if (TemperatureTypeDef.Freezer.name().equals(delivery.getTemperatureTypeDef())) {
                freezerList.add(delivery);
            }
        }
    }

    public interface OnCheckRadioClickListener {
        void onCheckChanged(int position, ShippingTypeItem item);

        void onDetailClicked(int position, ShippingTypeItem item);
    }
}
