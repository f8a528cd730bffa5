package app.ui;

import android.os.Bundle;

import com.torlanix.data.model.promotion.PromotionDetail;
import com.torlanix.data.model.promotion.v2.PromotionV2Data;

/**
 * A promotion's rules page: PromotionDetailFragment2 over the promotion that the intent carries.
 */
public class PromotionDetailActivity extends BaseActivity2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_host);
        if (savedInstanceState == null) {
            PromotionV2Data data = getIntent().getParcelableExtra("com.torlanix.promoteinfo.activity.data");
            PromotionDetail detail = new PromotionDetail();
            detail.PromotionDetail = new PromotionDetail.Detail();
            detail.PromotionDetail.Title = data.Title;
            detail.PromotionDetail.Rules = data.Rules;
            detail.PromotionDetail.StartTime = data.StartDateTime;
            detail.PromotionDetail.EndTime = data.EndDateTime;
            detail.PromotionDetail.Detail = data.Description;
            Bundle arguments = new Bundle();
            arguments.putParcelable("com.torlanix.shoppingcart.reachqty.promote.rule", detail);
            PromotionDetailFragment2 fragment = new PromotionDetailFragment2();
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
        }
    }
}
