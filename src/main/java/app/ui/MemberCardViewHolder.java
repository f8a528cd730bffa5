/*
 * Binds a MemberCardItem to a card face that shows either member details or a guest greeting, then
 * optionally adds a generated barcode. For members it fills in the card image, name, expiry date,
 * renewal marker and tier; for guests it shows a default image, a greeting and a footer naming the
 * shop. The barcode step runs for both members and guests, and it depends on a config switch and
 * on the card's barcode value. The name-text click listener is attached once in the constructor,
 * while bind sets the renew, tier and rotate listeners on every call.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlanix.data.model.gson.TorlanixDate;
import com.torlanix.data.model.memberzone.VipMemberDataRoot.VipShopMemberCard;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * <p>
 * 會員卡卡面
 * </p>
 */
public class MemberCardViewHolder
    extends ItemViewHolder
{
    TextView renewText;
    TextView guestDetailText;
    TextView guestFooterText;
    private MemberCardView cardView;
    private TextView guestNameText;
    private TextView cardNameText;
    private TextView expiryText;
    private TextView tierText;
    LinearLayout tierContainer;
    private TextView shopNameText;
    private View memberContent;
    private View guestContent;
    /**
     * One listener instance is shared by both name texts.
     */
    private MemberCardClickListener clickListener = new MemberCardClickListener(this);
    private ShopInfoPreferences shopInfoPreferences;
    public View rootView;

    @Override
    public final void bind(Object modelObject, int position)
    {
        MemberCardItem cardItem = (MemberCardItem)modelObject;
        // Both layouts are switched on every bind, so a recycled holder never keeps content from
        // the other mode visible.
        if (cardItem.isMember)
        {
            memberContent.setVisibility(View.VISIBLE);
            guestContent.setVisibility(View.GONE);

            cardView.setFrontImg(cardItem.memberCard.MemberCardImagePath);

            cardNameText.setText(cardItem.memberCard.MemberCardName);
            // When isBlank reports the full name as blank, the fixed welcome greeting is shown
            // instead.
            if (!StringUtils.isBlank(cardItem.member.getFullName()))
            {
                guestNameText.setText(cardItem.member.getFullName());
            }
            else
            {
                guestNameText.setText("您好，歡迎光臨");
            }

            TorlanixDate endDate = cardItem.memberCard.EndDateTime;
            String expiryDate;
            // Permanent cards show the fixed permanent label. Other cards format their end time
            // with the date_format resource, in the zone built by putting GMT in front of the
            // date's own timezone text.
            if (DateUtils.isPermanent(cardItem.memberCard, cardItem.permanentFlag))
            {
                TorlaNixApplication.getAppResources();
                expiryDate = "永久";
            }
            else
            {
                expiryDate = DateFormatter.format(
                    endDate.getTimeLong(),
                    TorlaNixApplication.getAppResources().getString(R.string.date_format),
                    TimeZone.getTimeZone("GMT"+endDate.getTimezone()));
            }
            expiryText.setText(TorlaNixApplication.getAppResources()
                .getString(R.string.member_card_expiry, expiryDate));

            long endTime = endDate.getTimeLong();

            // The renewal marker shows when the card ends less than 60 days from now. For example,
            // an end 30 days away shows it, one 90 days away clears it, and an already expired
            // card also shows it.
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_YEAR, 60);
            long plusTwoMonthsTime = calendar.getTimeInMillis();
            boolean shouldShowRenewText = false;
            if (endTime < plusTwoMonthsTime)
            {
                shouldShowRenewText = true;
            }
            if (shouldShowRenewText)
            {
                TorlaNixApplication application = TorlaNixApplication.getInstance();

                TorlaNixApplication.getAppResources();
                TorlaNixApplication.getAppResources();
                Drawable orangeDrawable = DrawableHelper.getTintedDrawable(application,
                    R.drawable.member_card_refresh, 0xffff5353, 0xffff5353);
                DrawableHelper.setDrawable(renewText, orangeDrawable);
            }
            else
            {
                // Clearing the drawable here matters because holders are reused for other items.
                DrawableHelper.setDrawable(renewText, null);
            }

            // A new listener is bound on each call so it refers to the current item and not one
            // from an earlier position.
            renewText.setOnClickListener(new ProductClickListener(this, cardItem));

            // Tier details need a non-null memberTier whose tier list has at least one entry,
            // because the first entry's card name becomes the tier label.
            if (cardItem.memberTier != null)
            {
                tierContainer.setVisibility(View.VISIBLE);
                tierText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.member_card_medal, 0, 0, 0);
                TorlaNixApplication.getAppResources();
                TorlaNixApplication.getAppResources();
                DrawableHelper.tintTextView(tierText, 0xfff8e81c, 0xfff8e81c);
                String shopName = TierNameFormatter.format(
                    itemView.getContext(),
                    cardItem.memberTier.getMemberTierList().get(0).getCrmShopMemberCardName());
                tierText.setText(itemView.getContext().getString(R.string.tier_name, shopName));
                shopNameText.setText(cardItem.memberTier.getName());
                tierContainer.setOnClickListener(new TierClickListener(this, cardItem));
            }
            else
            {
                tierContainer.setVisibility(View.GONE);
            }
        }
        else
        {
            memberContent.setVisibility(View.GONE);
            guestContent.setVisibility(View.VISIBLE);

            cardView.setFrontImg(R.drawable.mall_member_card_frontal);
            Drawable badgeDrawable;
            if (!StringUtils.isBlank(cardItem.member.getFullName()))
            {
                guestDetailText.setText(cardItem.member.getFullName());
            }
            else
            {
                guestDetailText.setText("您好，歡迎光臨");
            }

            TorlaNixApplication.getAppResources();
            badgeDrawable = DrawableHelper.tintDrawableResource(R.drawable.member_card_badge,
                0xffffffff, 0xffffffff);
            guestDetailText.setCompoundDrawablesWithIntrinsicBounds(badgeDrawable, null, null, null);

            // The footer embeds the shop name saved under the shopinfo key, or an empty string
            // when none is saved.
            guestFooterText.setText(TorlaNixApplication.getAppResources()
                .getString(R.string.member_login_line2,
                    shopInfoPreferences.prefs.getString("com.torlanix.shopinfo.key", "")));
            DrawableHelper.setTextColor(guestDetailText,
                0xffffffff);
            DrawableHelper.setTextColor(guestFooterText,
                0xffffffff);
        }

        VipShopMemberCard card = cardItem.card;
        // The barcode is shown only when the config switch is on and the barcode value is not
        // blank; otherwise the barcode view is hidden and card clicks are turned off.
        if (ConfigKeys.isMemberCardBarcodeEnabled() && !StringUtils.isBlank(card.getBarcodeValue()))
        {
            cardView.barcodeView.setVisibility(View.VISIBLE);
            cardView.setEnableClick(true);
            MemberCardView cardView = this.cardView;

            String barcodeNumber = card.getBarcodeValue();
            String barcodeType = card.getBarcodeTypeDef();
            // The barcode is requested at 300 by 80 with the card's own barcode type, and the
            // result goes to a callback that holds this card view.
            new BarcodeGenerator().generateBarcode(new MemberCardBarcodeCallback(cardView), 300, 80, barcodeNumber, barcodeType,
                0);

            // The rotate listener is attached only when a barcode exists; the else branch disables
            // clicking but leaves any listener set earlier in place.
            this.cardView.setCardRotateListener(new CardRotateListener(this));
        }
        else
        {
            cardView.barcodeView.setVisibility(View.GONE);
            cardView.setEnableClick(false);
        }
    }

    public MemberCardViewHolder(View itemView)
    {
        super(itemView);
        rootView = itemView;
        cardView = (MemberCardView)itemView.findViewById(R.id.member_card_front);
        guestNameText = (TextView)itemView.findViewById(R.id.guest_name_text);
        cardNameText = (TextView)itemView.findViewById(R.id.card_name_text);
        expiryText = (TextView)itemView.findViewById(R.id.expiry_text);
        renewText = (TextView)itemView.findViewById(R.id.renew_text);
        guestDetailText = (TextView)itemView.findViewById(R.id.guest_detail_text);
        guestFooterText = (TextView)itemView.findViewById(R.id.guest_footer_text);
        tierContainer = (LinearLayout)itemView.findViewById(R.id.tier_layout);
        tierText = (TextView)itemView.findViewById(R.id.tier_text_view);
        shopNameText = (TextView)itemView.findViewById(R.id.shop_name_text_view);
        memberContent = itemView.findViewById(R.id.member_content);
        guestContent = itemView.findViewById(R.id.guest_content);

        // Name clicks are wired only if the barcode or redirect config is on when the holder is
        // created, so later config changes do not affect existing holders.
        if (ConfigKeys.isMemberCardBarcodeEnabled() || ConfigKeys.isMemberCardRedirectEnabled())
        {
            guestNameText.setOnClickListener(clickListener);
            guestDetailText.setOnClickListener(clickListener);
        }
        shopInfoPreferences = new ShopInfoPreferences(itemView.getContext());
    }
}
