/*
 * Turns the promotion detail response into the header rows of the fragment's items list and then
 * into the sale page request. On success it clears items and salePageItems, then adds an image row
 * or a cart count row and an optional member card row. Next come the detail, rule and description
 * rows, then a category row or separator row chosen by target type, and the basket is configured.
 * The returned observable carries the first 100 sale pages. On any other return code it shows a
 * non-cancelable alert whose button closes the activity, and it emits nothing.
 */
package app.ui;

import android.support.v7.app.AlertDialog;

import com.torlanix.data.model.category.Category;
import com.torlanix.data.model.promotion.v2.PromotionV2Detail;
import com.torlanix.retrofit.TorlaNixApiClient;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

final class PromotionDetailMapper
  implements Func1
{
  final PromotionDetailFragment fragment;
  
  PromotionDetailMapper(PromotionDetailFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public final Object call(Object response)
  {
    PromotionV2Detail detail = (PromotionV2Detail)response;
    if (ApiReturnCode.API0001.toString().equals(detail.getReturnCode()))
    {
      // Both lists are cleared so that the rows added below start at index 0.
      this.fragment.items.clear();
      this.fragment.salePageItems.clear();
      if (detail.getData().isHasPromotionImage())
      {
        this.fragment.items.add(new PromotionImageItem(detail.getData().getPromotionImageUrl()));
        // hasPromotionImage stops onResume from switching the action bar back to level one.
        this.fragment.hasPromotionImage = true;
        this.fragment.callback.setActionBarLevel(ActionBarLevel.LevelZero);
        TorlaNixApplication.getAppResources();
        this.fragment.callback.setActionBarColor(0, -14635030);
        this.fragment.callback.setNavigationIcon(R.drawable.ic_actionbar_back);
        this.fragment.recyclerView.addOnScrollListener(new ScrollOffsetListener(this));
      }
      else
      {
        // Without an image, the first row shows the host's cart count instead.
        this.fragment.items.add(new IntegerItem(Integer.valueOf(this.fragment.callback.getCartCount())));
        TorlaNixApplication.getAppResources();
        this.fragment.callback.setActionBarColor(-14635030);
      }
      String crmMemberTierTotalPrice = PromotionTypeDef2.CrmMemberTierTotalPrice.name();
      // Member tier promotions read only the first target tier's card name, which labels the
      // basket and also gets its own row.
      if (crmMemberTierTotalPrice.equals(detail.getData().getTypeDef()))
      {
        String cardName = detail.getData().getPromotionTargetMemberTierList().get(0).getCrmShopMemberCardName();
        this.fragment.basketView.setIsCrmMemberPromotion(true);
        this.fragment.basketView.setCrmMemberLevel(cardName);
        // Both branches set up the basket in the same way; only the member flag and card level
        // differ.
        this.fragment.basketView.setupData(this.fragment.getActivity(), this.fragment.promotionId, 357, this.fragment.isShoppingCart);
        this.fragment.items.add(new StringItem(cardName));
      }
      else
      {
        this.fragment.basketView.setupData(this.fragment.getActivity(), this.fragment.promotionId, 357, this.fragment.isShoppingCart);
      }
      this.fragment.items.add(new PromotionDetailItem(detail));
      // Regular promotions get no rule row.
      if (!detail.getData().isRegular()) {
        this.fragment.items.add(new RuleItem(detail));
      }
      this.fragment.items.add(new DescriptionItem(detail));
      // The target type is compared case-insensitively with the enum names. A type matching
      // neither name leaves pageType unset and adds no row after the description.
      if (PageType.PromotionSalePage.toString().equalsIgnoreCase(detail.getData().getTargetTypeDef()))
      {
        this.fragment.pageType = PageType.PromotionSalePage;
        List<Category> categories = detail.getData().getCategory();
        ArrayList categoryItems = new ArrayList();
        Category allCategory = new Category();
        for (Category category : categories) {
          categoryItems.add(new CategoryItemWrapper(category));
        }
        // Leading "all" entry covering every category.
        allCategory.setCount(detail.getData().getTotalSalePageCountForAllCategory());
        allCategory.setCategoryId(0);
        allCategory.setName(this.fragment.getString(R.string.promotion_category_all));
        this.fragment.categoryModel = new CategoryItemWrapper(allCategory);
        // Inserted at index 0 so the "all" entry leads the list, and it starts as the selected
        // categoryModel.
        categoryItems.add(0, this.fragment.categoryModel);
        this.fragment.categoryAdapter = new CategoryAdapter(this.fragment.getContext(), categoryItems);
        PromotionCategoryClickListener categoryClickListener = new PromotionCategoryClickListener(this.fragment);
        // The selector is given the same listener, so taps on it also reach
        // PromotionCategoryClickListener.
        this.fragment.categoryAdapter.holder.listener = categoryClickListener;
        this.fragment.categoryAdapter.holder.selector.listener = this.fragment.categoryAdapter.holder.listener;
        this.fragment.items.add(new CategoryItem(this.fragment.categoryModel));
      }
      else if (PageType.Shop.toString().equalsIgnoreCase(detail.getData().getTargetTypeDef()))
      {
        this.fragment.pageType = PageType.Shop;
        this.fragment.items.add(new SeparatorItem());
      }
      // Category id 0 matches the "all" entry selected above; the request is page 0 with size 100.
      return TorlaNixApiClient.getPromoteSalePageList(357, this.fragment.promotionId, 0, 0, 100);
    }
    new AlertDialog.Builder(this.fragment.getActivity()).setTitle(detail.getMessage()).setCancelable(false).setMessage(this.fragment.getString(R.string.promotion_detail_load_error)).setPositiveButton(this.fragment.getString(R.string.ok), new FinishOnClickListener(this.fragment)).show();
    // Emits nothing, so PromotionSalePageSubscriber never runs and no adapter is attached.
    return Observable.empty();
  }
}
