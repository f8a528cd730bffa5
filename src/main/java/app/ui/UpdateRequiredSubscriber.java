/*
 * Chooses which fragment the host activity shows for a promotion, based on the detail response's
 * type and discount type. Detail types open PromotionDetailFragment and list types open
 * NewestListFragment. Both get the same arguments and are placed in the host container without a
 * back stack entry. A successful response of any other type shows a non-cancelable update prompt,
 * and a failed return code does nothing.
 */
package app.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.torlanix.data.model.promotion.v2.PromotionV2Detail;

final class UpdateRequiredSubscriber
  extends BaseSubscriber
{
  final HostActivity activity;
  
  UpdateRequiredSubscriber(HostActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onNext(Object response)
  {
    PromotionV2Detail detail = (PromotionV2Detail)response;
    if (ApiReturnCode.API0001.toString().equals(detail.getReturnCode()))
    {
      String typeDef = detail.getData().getTypeDef();
      String discountTypeDef = detail.getData().getDiscountTypeDef();
      // The detail check runs first, so a type that satisfies both helpers opens the detail
      // fragment.
      if (PromotionTypeUtils.isDetailType(typeDef, discountTypeDef))
      {
        // Arguments come from the host's promotion id and cart flag, plus the action bar arguments
        // added next.
        Bundle args = PromotionDetailFragment.createArguments(this.activity.promotionId, this.activity.isShoppingCart);
        ActionBarHelper.addActionBarArguments(args);
        Fragment fragment = Fragment.instantiate(this.activity, PromotionDetailFragment.class.getName(), args);
        FragmentDialogBuilder builder = FragmentDialogBuilder.newBuilder();
        builder.fragment = fragment;
        builder.containerId = R.id.promotion_host_container;
        builder.addToBackStack = false;
        builder.show(this.activity);
        return;
      }
      if (PromotionTypeUtils.isListType(typeDef, discountTypeDef))
      {
        Bundle args = PromotionDetailFragment.createArguments(this.activity.promotionId, this.activity.isShoppingCart);
        ActionBarHelper.addActionBarArguments(args);
        Fragment fragment = Fragment.instantiate(this.activity, NewestListFragment.class.getName(), args);
        FragmentDialogBuilder builder = FragmentDialogBuilder.newBuilder();
        builder.fragment = fragment;
        builder.containerId = R.id.promotion_host_container;
        builder.addToBackStack = false;
        builder.show(this.activity);
        return;
      }
      // Unknown promotion type: this app version cannot render it, so offer an update.
      UpdateClickListener updateListener = new UpdateClickListener(this);
      // The positive button has no listener and only dismisses the dialog; the neutral button
      // opens the update page through UpdateClickListener.
      new AlertDialog.Builder(this.activity).setTitle("畫面空白？").setMessage("更新至最新版本，即可享有最佳體驗").setPositiveButton("確認", null).setNeutralButton("立即更新", updateListener).setCancelable(false).show();
    }
  }
}
