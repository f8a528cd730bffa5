/*
 * Builds the shop customer service page from a customer service record passed in the arguments.
 * The page has a phone row and, when both online values are present, an online row. Each contact
 * value is drawn through buildStyledText, and tapping it passes the value on to a click listener:
 * the phone number to LinkClickListener, the online code to LineShareClickListener. Without the
 * record, both rows keep their layout defaults, and only the show-me link gets a listener.
 */
package app.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlanix.data.model.shopintroduction.ShopCustomerServiceData;

public class ShopCustomerServiceFragment extends SubscriptionActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; the rows below are found by id inside this
        // root.
        View viewRoot = inflater.inflate(R.layout.fragment_shop_customer_service, container, false);
        View itemPhone = viewRoot.findViewById(R.id.item_shop_customer_service_phone);
        View itemOnline = viewRoot.findViewById(R.id.item_shop_customer_service_online);

        View itemShowMe = viewRoot.findViewById(R.id.item_show_me);
        TextView txShowCurrentCRM = itemShowMe.findViewById(R.id.text_show_me);
        // This listener is set before the record check, so the link has it even when the arguments
        // carry no record.
        txShowCurrentCRM.setOnClickListener(new AuthCheckClickListener(this));

        Bundle bundle = getArguments();
        // The arguments must be set before the view is built, because a null bundle makes this
        // call throw; a bundle without the key yields null.
        ShopCustomerServiceData shopCustomerServiceData = bundle.getParcelable("com.torlanix.shopintroduction.customer");
        if (null != shopCustomerServiceData) {
            //Phone
            ImageView itemPhoneImage = itemPhone.findViewById(R.id.item_shop_customer_service_image);
            TextView itemPhoneTitle = itemPhone.findViewById(R.id.item_shop_customer_service_title);
            TextView itemPhoneNo = itemPhone.findViewById(R.id.item_shop_customer_service_no);
            TextView itemPhoneTime = itemPhone.findViewById(R.id.item_shop_customer_service_time);
            itemPhoneImage.setBackgroundResource(R.drawable.icon_shop_introduction_call);
            itemPhoneTitle.setText(getString(R.string.shop_customer_service_phone_info));
            // Starts empty so that the phone line has no extension part when none is given.
            CharSequence extText = "";

            final String crmPhone = shopCustomerServiceData.getPhoneCRM();
            final String phoneCRMExt = shopCustomerServiceData.getPhoneCRMExt();

            // With an extension, the line reads as the localized extension prefix followed by the
            // styled extension, appended after the number.
            if (null != phoneCRMExt && !phoneCRMExt.isEmpty()) {
                ColoredText extStyled = buildStyledText(phoneCRMExt);
                extText = TextUtils.concat(getString(R.string.shop_customer_service_phone_ext), extStyled.build());
            }

            ColoredText phoneText = buildStyledText(crmPhone);
            // TextUtils.concat keeps the spans of each part, so the number and the extension both
            // keep their styling on one line.
            itemPhoneNo.setText(TextUtils.concat(phoneText.build(), extText));
            itemPhoneTime.setText(shopCustomerServiceData.getPhoneCRMTimeData());

            // Only the main phone number goes to the listener; the extension is display only.
            itemPhoneNo.setOnClickListener(
                    new LinkClickListener(this, crmPhone)
            );

            //Online
            final String onlineCRM = shopCustomerServiceData.getOnlineCRM();
            final String onlineCode = shopCustomerServiceData.getOnlineCRMCode();
            // Both values must be non-empty: onlineCRM is the text shown, and onlineCode is what
            // the tap passes on.
            if (null != onlineCRM && !onlineCRM.isEmpty() && null != onlineCode && !onlineCode.isEmpty()) {
                itemOnline.setVisibility(View.VISIBLE);

                ImageView itemOnlineImage = itemOnline.findViewById(R.id.item_shop_customer_service_image);
                TextView itemOnlineTitle = itemOnline.findViewById(R.id.item_shop_customer_service_title);
                TextView itemOnlineNo = itemOnline.findViewById(R.id.item_shop_customer_service_no);
                TextView itemOnlineTime = itemOnline.findViewById(R.id.item_shop_customer_service_time);
                itemOnlineImage.setBackgroundResource(R.drawable.icon_shop_introduction_line);
                itemOnlineTitle.setText(getString(R.string.shop_customer_service_online_info));
                ColoredText onlineText = buildStyledText(onlineCRM);
                itemOnlineNo.setText(onlineText.build());
                itemOnlineTime.setText(shopCustomerServiceData.getOnlineCRMTimeData());

                itemOnlineNo.setOnClickListener(
                        new LineShareClickListener(this, onlineCode));


            } else {
                // The row is hidden rather than left half filled when either online value is
                // missing.
                itemOnline.setVisibility(View.GONE);
            }
        }
        return viewRoot;
    }

    /**
     * Wraps the value in a size-14 layer and then in a color layer parsed from #459be5; callers
     * call build on the result to get the styled text.
     */
    private static ColoredText buildStyledText(String value) {
        PlainText plainText = new PlainText(value);
        TextSizeSpan sizedText = new TextSizeSpan(plainText, 14);
        return new ColoredText(sizedText, Color.parseColor("#459be5"));
    }

}
