/*
 * Turns e-coupons and promotions from a shop or a sale page into lists or into rows of a
 * PromotionContainerView. E-coupons pass through filterECoupons and are kept only while the
 * current time lies between their start and end times; promotions are split by
 * TierNameFormatter.groupByType into CrmPromotion and NormalPromotion groups. collectPromotions
 * fills lists supplied by the caller, while buildPromotionViews keeps its lists in fields and adds
 * one styled PromotionItemView per entry: e-coupons first, then CRM promotions, then normal ones.
 * Both methods report whether anything was found.
 */
package app.ui;

import android.support.v4.app.FragmentActivity;

import com.torlanix.data.model.ecoupon.ECouponDetail;
import com.torlanix.data.model.promotion.Promotion;
import com.torlanix.data.model.salepage.SalePageData;
import com.torlanix.data.model.shopinfo.ShopIntroduceEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

public final class PromotionListBuilder {
    /**
     * These three lists hold the results of the latest buildPromotionViews call; each call
     * replaces them.
     */
    private ArrayList<ECouponDetail> eCoupons;
    private ArrayList<Promotion> normalPromotions;
    private ArrayList<Promotion> crmPromotions;
    /**
     * Created anew at the start of both public methods, before filterECoupons hands this builder
     * to ECouponFilter2.
     */
    private ECouponTypeChecker promotionHelper;

    public PromotionListBuilder() {
    }

    /**
     * Appends to the three lists passed in rather than replacing them, and returns true if any of
     * them is non-empty afterwards, so items already there before the call also count. The grouped
     * PromotionList has to yield both a CrmPromotion and a NormalPromotion list, as both are
     * iterated with no null check.
     */
    public final boolean collectPromotions(ShopIntroduceEntity shopIntroduceEntity, ArrayList<ECouponDetail> eCoupons, ArrayList<Promotion> crm, ArrayList<Promotion> normal) {
        this.promotionHelper = new ECouponTypeChecker();
        ArrayList currentECoupons = filterECoupons(shopIntroduceEntity.ECouponList);

        ECouponDetail entityE;
        long start;
        long end;
        long current;
        for (Iterator couponIterator = currentECoupons.iterator(); couponIterator.hasNext(); ) {
            entityE = (ECouponDetail) couponIterator.next();
            start = entityE.StartDateTime.getTimeLong();
            end = entityE.EndDateTime.getTimeLong();
            current = (new Date()).getTime();
            // The window includes both ends and the clock is read again for each coupon; e.g. with
            // start 1000 and end 2000 in milliseconds, a current time of 2000 keeps the coupon and
            // 2001 drops it.
            if (start <= current && current <= end) {
                eCoupons.add(entityE);
            }
        }

        Map groupedPromotions = TierNameFormatter.groupByType(shopIntroduceEntity.PromotionList);
        ArrayList crmp = (ArrayList) groupedPromotions.get("CrmPromotion");
        ArrayList normalPromos = (ArrayList) groupedPromotions.get("NormalPromotion");
        Iterator promotionIterator = crmp.iterator();

        Promotion promotion;
        while (promotionIterator.hasNext()) {
            promotion = (Promotion) promotionIterator.next();
            crm.add(promotion);
        }

        promotionIterator = normalPromos.iterator();

        while (promotionIterator.hasNext()) {
            promotion = (Promotion) promotionIterator.next();
            normal.add(promotion);
        }

        if (!eCoupons.isEmpty() || !crm.isEmpty() || !normal.isEmpty()) {
            return true;
        }

        return false;
    }

    /**
     * Gives a TagStyleView the same tag text and colours that styleTagViewPrivate gives a row,
     * except that the second tag colour here is -1 instead of the background value.
     */
    public static void styleTagView(TagStyleView tagStyleView, String type) {
        TorlaNixApplication.getAppResources();
        TorlaNixApplication.getAppResources();
        tagStyleView.setTagColors(-14635030, -1);
        tagStyleView.setTagText(type);
        TorlaNixApplication.getAppResources();
        tagStyleView.setTagTextColor(-1);
        TorlaNixApplication.getAppResources();
        tagStyleView.setTitleTextColor(-14635030);
        TorlaNixApplication.getAppResources();
        tagStyleView.setBackgroundColor(-657931);
    }

    /**
     * Rebuilds the container from scratch and returns true when at least one row was added;
     * because the container is emptied first, its child count equals the number of rows added
     * here.
     */
    public final boolean buildPromotionViews(PromotionContainerView container, SalePageData salePageData, FragmentActivity activity) {
        this.promotionHelper = new ECouponTypeChecker();
        container.removeAllViews();
        container.setIndicatorGravity(PromotionContainerView.IndicatorGravity.DEFAULT);
        this.eCoupons = new ArrayList<>();
        if (salePageData.ECoupons != null && salePageData.ECoupons.size() > 0) {
            // Only the first entry of salePageData.ECoupons is used; with no entries eCoupons
            // stays the empty list created above.
            eCoupons = this.filterECoupons(salePageData.ECoupons.get(0).ECouponList);
        }
        Map map = TierNameFormatter.groupByType(salePageData.Promotions);
        this.crmPromotions = (ArrayList) map.get("CrmPromotion");
        this.normalPromotions = (ArrayList) map.get("NormalPromotion");
        if (this.eCoupons != null && this.eCoupons.size() > 0) {
            int len = this.eCoupons.size();
            for (int i = 0; i < len; ++i) {
                boolean inRange;
                ECouponDetail detail = this.eCoupons.get(i);
                long start = detail.StartDateTime.getTimeLong();
                long end = detail.EndDateTime.getTimeLong();
                long current = (new Date()).getTime();
                // Same inclusive time window as in collectPromotions, with a fresh clock reading
                // for each coupon; coupons outside it get no row.
                if (start <= current && current <= end) {
                    inRange = true;
                } else {
                    inRange = false;
                }
                if (inRange) {
                    PromotionItemView promotionItemView = new PromotionItemView(activity);
                    styleTagViewPrivate(promotionItemView, activity.getString(R.string.ecoupon_tag));
                    promotionItemView.setRightArrowImage(2130838072);
                    promotionItemView.setTitle(this.eCoupons.get(i).EcouponWording);
                    // E-coupon rows get a strategy holding the whole coupon, while promotion rows
                    // below get one holding just the promotion Id.
                    promotionItemView.setClickStrategy(new PromotionClickStrategies.ECouponStrategy(container, activity, this.eCoupons.get(i)));
                    container.addView(promotionItemView);
                }
            }
        }
        // A group absent from the map comes back null and simply adds no rows.
        if (this.crmPromotions != null && this.crmPromotions.size() > 0) {
            for (Promotion iwPromotion : crmPromotions) {
                PromotionItemView promotionItemView = new PromotionItemView(activity);
                promotionItemView.setTitle(iwPromotion.Title);
                promotionItemView.setClickStrategy(new PromotionClickStrategies.PromotionStrategy(container, activity, iwPromotion.Id));
                styleTagViewPrivate(promotionItemView, activity.getString(R.string.crm_promotion_tag));
                container.addView(promotionItemView);
            }
        }
        if (this.normalPromotions != null && this.normalPromotions.size() > 0) {
            for (Promotion iwPromotion : normalPromotions) {
                PromotionItemView promotionItemView = new PromotionItemView(activity);
                promotionItemView.setTitle(iwPromotion.Title);
                promotionItemView.setClickStrategy(new PromotionClickStrategies.PromotionStrategy(container, activity, iwPromotion.Id));
                // Normal promotion tags are labelled from the promotion's condition type and
                // discount type rather than a fixed string.
                styleTagViewPrivate(promotionItemView, TierNameFormatter.getTypeLabel(iwPromotion.PromotionConditionType, iwPromotion.PromotionConditionDiscountType));
                container.addView(promotionItemView);
            }
        }

        if (container.getChildCount() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Applies the tag text and the fixed colours shared by every row that buildPromotionViews
     * creates.
     */
    private static void styleTagViewPrivate(PromotionItemView promotionTagView, String value) {
        TorlaNixApplication.getAppResources();
        TorlaNixApplication.getAppResources();
        promotionTagView.setTagColors(-14635030, -657931);
        promotionTagView.setTagText(value);
        TorlaNixApplication.getAppResources();
        promotionTagView.setTagTextColor(-1);
        TorlaNixApplication.getAppResources();
        promotionTagView.setTitleTextColor(-14635030);
        TorlaNixApplication.getAppResources();
        promotionTagView.setBackgroundColor(-657931);
    }

    /**
     * Null input gives a new empty list; otherwise ListHelper.filter with ECouponFilter2 decides
     * which coupons remain, and it works on a copy, so the caller's list is never the one passed
     * to it.
     */
    private ArrayList<ECouponDetail> filterECoupons(ArrayList<ECouponDetail> eCoupons) {
        if (eCoupons != null) {
            ArrayList copy = new ArrayList();
            copy.addAll(eCoupons);
            return ListHelper.filter(copy, new ECouponFilter2(this));
        } else {
            return new ArrayList();
        }
    }
}
