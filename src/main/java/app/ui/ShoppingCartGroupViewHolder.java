/*
 * Binds a delivery section header in the shopping cart. It shows a temperature label chosen from
 * the delivery type and whether any group needs cold shipping. It shows the remaining fee as red
 * text after a fixed prefix, and the shipping method whose threshold applies as red text inside a
 * fixed sentence. The delivery section's groups, fee and delivery type come from the section
 * passed to bind, which must be a DeliverySection. Container clicks go to a RetryClickListener2
 * built with this holder.
 */
package app.ui;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlanix.data.model.shoppingcart.v4.SalePageGroupList;
import com.torlanix.data.model.shoppingcart.v4.TemperatureTypeDef;

public final class ShoppingCartGroupViewHolder extends SectionViewHolder {

    private LinearLayout container;
    private TextView temperatureText;
    private TextView priceText;
    private TextView shippingText;

    CartEventListener listener;

    @Override
    public final void bind(CartSection section) {
        DeliverySection section1 = (DeliverySection) section;
        super.bind(section1);

        // Stays true only when no group needs refrigerated or frozen shipping
        boolean isAllNormal = true;

        // Each group's temperature name is mapped to the enum; Refrigerator and Freezer fall
        // through to the same branch, and any other value leaves the flag unchanged.
        for (SalePageGroupList salePage : section1.groups) {

            TemperatureTypeDef temperature =
                    AppHelper.findEnumByName(salePage.getTemperatureTypeDef(), TemperatureTypeDef.values());

            switch (temperature) {

                case Refrigerator:

                case Freezer:

                    isAllNormal = false;
                    break;
            }
        }

        // For Normal delivery the label is INVISIBLE, which keeps its space in the layout, when
        // every group is normal. Otherwise it shows the room temperature label. Refrigerator and
        // Freezer delivery always show their own label. Any other name leaves the label as set by
        // an earlier bind.
        if (TemperatureTypeDef.Normal.name().equals(section1.deliveryType.getTemperatureTypeDef())) {

            if (isAllNormal) {
                temperatureText.setVisibility(View.INVISIBLE);
            } else {
                temperatureText.setVisibility(View.VISIBLE);
                itemView.getContext();
                temperatureText.setText("常溫");
            }
        } else if (TemperatureTypeDef.Refrigerator.name().equals(section1.deliveryType.getTemperatureTypeDef())) {
            temperatureText.setVisibility(View.VISIBLE);
            itemView.getContext();
            temperatureText.setText("冷藏");
        } else if (TemperatureTypeDef.Freezer.name().equals(section1.deliveryType.getTemperatureTypeDef())) {
            temperatureText.setVisibility(View.VISIBLE);
            itemView.getContext();
            temperatureText.setText("冷凍");
        }

        itemView.getContext();

        // The fee uses the same format as sale page prices: 150.0 becomes "$150" with no decimals.
        String priceText = String.format("$%,.0f", section1.fee);

        itemView.getContext();

        ColoredText prices = new ColoredText(
                new PlainText(priceText),
                Color.parseColor("#ff5353")
        );

        // The fixed prefix comes first, followed by the red fee text taken from its WrappedText.
        CharSequence priceSequence = TextUtils.concat(
                "再湊",
                new WrappedText(prices).getText());

        this.priceText.setText(priceSequence);

        String availableShipCostText;

        // Matches the delivery type's shipping profile name against each ShippingProfileType
        // constant by name and shows that constant's value field.
        String shipCost = section1.deliveryType.getShippingProfileTypeDef();

        if (ShippingProfileType.Family.name().equals(shipCost)) {
            availableShipCostText = ShippingProfileType.Family.value;
        } else if (ShippingProfileType.SevenEleven.name().equals(shipCost)) {
            availableShipCostText = ShippingProfileType.SevenEleven.value;
        } else if (ShippingProfileType.Home.name().equals(shipCost)) {
            availableShipCostText = ShippingProfileType.Home.value;
        } else if (ShippingProfileType.LocationPickup.name().equals(shipCost)) {
            availableShipCostText = ShippingProfileType.LocationPickup.value;
        } else if (ShippingProfileType.FamilyPickup.name().equals(shipCost)) {
            availableShipCostText = ShippingProfileType.FamilyPickup.value;
        } else if (ShippingProfileType.SevenElevenPickup.name().equals(shipCost)) {
            availableShipCostText = ShippingProfileType.SevenElevenPickup.value;
        } else {
            // Unknown or unmatched profile names give an empty string, so the coloured segment in
            // the sentence is blank.
            availableShipCostText = "";
        }

        itemView.getContext();

        PlainText plainAvailableShipText = new PlainText(availableShipCostText);

        ColoredText coloredAvailableShipText = new ColoredText(
                plainAvailableShipText, Color.parseColor("#ff5353"));

        itemView.getContext();

        // The shipping method text sits between a fixed leading word and a fixed trailing phrase,
        // and only the middle part is coloured.
        final CharSequence text = TextUtils.concat(
                "享",
                new WrappedText(coloredAvailableShipText).getText(),
                "免運優惠"
        );

        shippingText.setText(text);

        container.setOnClickListener(new RetryClickListener2(this));
    }

    public ShoppingCartGroupViewHolder(View view, CartEventListener listener) {
        super(view);

        this.listener = listener;

        temperatureText = (TextView) view.findViewById(R.id.shoppingcart_group_text_temperature);
        priceText = (TextView) view.findViewById(R.id.shoppingcart_group_text_price);
        shippingText = (TextView) view.findViewById(R.id.shoppingcart_group_text_shipping);
        container = (LinearLayout) view.findViewById(R.id.shopping_cart_group_container);
    }
}
