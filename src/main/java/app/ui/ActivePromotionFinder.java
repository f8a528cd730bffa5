/*
 * Filters a PromotionDiscount's promotion list down to the entries whose time window contains one
 * timestamp taken when the finder is built, and wraps each in an ActivePromotion. Because
 * currentTime is fixed at construction, an instance kept around judges promotions against that
 * earlier moment, so build a new finder for each check.
 */
package app.ui;

import com.torlanix.data.model.promotion.discount.PromotionDiscount;
import com.torlanix.data.model.promotion.discount.PromotionDiscountList;
import com.torlanix.data.model.promotion.helper.PromotionDiscountUtils;

import java.util.ArrayList;
import java.util.List;

public final class ActivePromotionFinder
{

    private PromotionDiscount discount;
    /**
     * Captured once at construction and shared by every getActivePromotions call, so repeated
     * calls on the same data give the same result.
     */
    private long currentTime = System.currentTimeMillis();
    
    public ActivePromotionFinder(PromotionDiscount discount)
    {
        this.discount = discount;
    }
    
    public final ArrayList<ActivePromotion> getActivePromotions()
    {
        List<PromotionDiscountList> promotions = this.discount.getData().getPromotionList();
        // A new list on each call, in the same order as the promotion list.
        ArrayList<ActivePromotion> activePromotions = new ArrayList<ActivePromotion>();

        for (PromotionDiscountList pdl : promotions)
        {
            long pdlStartTime = pdl.getStartDateTime().getTimeLong();
            /**
             * 目前app只能顯示介於有效時間之內的活動
             */
            boolean isPromoteStart = PromotionDiscountUtils.isPromoteStart(currentTime, pdlStartTime);
            if (isPromoteStart)
            {
                // The end time is read only after the start check passes, so promotions that have
                // not started never have getEndDateTime called.
                long pdlEndTime = pdl.getEndDateTime().getTimeLong();
                boolean isPromoteEnd = PromotionDiscountUtils.isPromoteEnd(currentTime, pdlEndTime);
                if (!isPromoteEnd)
                {
                    activePromotions.add(new ActivePromotion(pdl));
                }
            }
        }
        
        return activePromotions;
    }
}
