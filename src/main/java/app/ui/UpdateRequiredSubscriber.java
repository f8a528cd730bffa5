package app.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.torlanix.data.model.promotion.v2.PromotionV2Detail;

/**
 * Handles the promotion detail response by showing the detail or list fragment for the promotion
 * type, otherwise an update prompt.
 */
final class UpdateRequiredSubscriber
  extends BaseSubscriber
{
  final HostActivity activity;
  
  UpdateRequiredSubscriber(HostActivity paramHostActivity)
  {
    this.activity = paramHostActivity;
  }
  
  @Override
  public final void onNext(Object paramObject)
  {
    PromotionV2Detail localPromotionV2Detail = (PromotionV2Detail)paramObject;
    // Responses with any return code other than API0001 are dropped, and nothing is shown.
    if (ApiReturnCode.API0001.toString().equals(localPromotionV2Detail.getReturnCode()))
    {
      String typeDef = localPromotionV2Detail.getData().getTypeDef();
      String str = localPromotionV2Detail.getData().getDiscountTypeDef();
      // The detail type is checked first, so a type that matches both checks opens the detail
      // fragment.
      if (PromotionTypeUtils.isDetailType(typeDef, str))
      {
        // Both fragments read the same promotion id and shopping-cart flag from the host activity.
        Bundle localBundle = PromotionDetailFragment.createArguments(this.activity.promotionId, this.activity.isShoppingCart);
        ActionBarHelper.addActionBarArguments(localBundle);
        Fragment localFragment = Fragment.instantiate(this.activity, PromotionDetailFragment.class.getName(), localBundle);
        FragmentDialogBuilder localBuilder = FragmentDialogBuilder.newBuilder();
        localBuilder.fragment = localFragment;
        localBuilder.containerId = 2131755162;
        localBuilder.addToBackStack = false;
        localBuilder.show(this.activity);
        return;
      }
      if (PromotionTypeUtils.isListType(typeDef, str))
      {
        Bundle localBundle = PromotionDetailFragment.createArguments(this.activity.promotionId, this.activity.isShoppingCart);
        ActionBarHelper.addActionBarArguments(localBundle);
        Fragment localFragment = Fragment.instantiate(this.activity, NewestListFragment.class.getName(), localBundle);
        FragmentDialogBuilder localBuilder = FragmentDialogBuilder.newBuilder();
        localBuilder.fragment = localFragment;
        localBuilder.containerId = 2131755162;
        localBuilder.addToBackStack = false;
        localBuilder.show(this.activity);
        return;
      }
      // Unknown promotion type: this app version cannot render it, so offer an update.
      UpdateClickListener localUpdateClickListener = new UpdateClickListener(this);
      // Not cancelable, so the dialog closes only through one of its two buttons.
      new AlertDialog.Builder(this.activity).setTitle("畫面空白？").setMessage("更新至最新版本，即可享有最佳體驗").setPositiveButton("確認", null).setNeutralButton("立即更新", localUpdateClickListener).setCancelable(false).show();
    }
  }
}
