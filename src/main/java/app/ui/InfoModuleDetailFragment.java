package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.torlanix.data.model.infomodule.albumdetailv2.InfoModuleAlbumDetail;
import com.torlanix.data.model.infomodule.articledetailv2.InfoModuleArticleDetail;
import com.torlanix.retrofit.TorlaNixApiClient;

import java.util.ArrayList;

/**
 * Lists the content of one info module (sale page, board or shop info) in a grid, with a basket
 * bar. The content is loaded in onResume only while the adapter is empty.
 */
public final class InfoModuleDetailFragment extends SubscriptionFragment {
    private String moduleType;
    private int detailId;

    InfoBasketView basketView;
    RecyclerView recyclerView;
    ProgressBar progressBar;

    ArrayList<CountProvider> items = new ArrayList<>();
    SectionAdapter2 adapter = new SectionAdapter2();
    GridLayoutManager layoutManager;

    private boolean skipRefresh = false;
    private boolean hasNext;
    final InfoModuleDetailPresenter presenter = new InfoModuleDetailPresenter();
    private InfoItemDecoration itemDecoration;
    private RecyclerView.OnScrollListener pagingScrollListener;

    // Shows the given message (or the default error text) and returns to the start screen.
    static void showLoadError(InfoModuleDetailFragment fragment, String message) {
        // Falls back to the default text only when message is null. An empty string is shown as it
        // is.
        String defaultMessage = fragment.getString(R.string.info_load_error);
        String text = message != null ? message : defaultMessage;
        // Uses the application context so the toast is not tied to the fragment being left.
        Toast.makeText(fragment.getContext().getApplicationContext(), text, Toast.LENGTH_SHORT).show();
        Context activity = fragment.getActivity();
        Intent intent = new Intent(activity, HomeActivity.class);
        // CLEAR_TOP returns to an existing HomeActivity in the task and finishes the activities
        // above it, instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    // Replaces the list content and fills the basket with the loaded items.
    static void bindItems(InfoModuleDetailFragment fragment, ArrayList newItems, ArrayList basketItems, boolean showBasket) {
        // Clears before adding so that a repeated load replaces the list instead of appending to
        // it.
        if (fragment.items != null) {
            fragment.items.clear();
        }
        if (showBasket) {
            fragment.basketView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE, not GONE, so the basket keeps its layout space while hidden.
            fragment.basketView.setVisibility(View.INVISIBLE);
        }
        fragment.items.addAll(newItems);
        fragment.basketView.setupListItemData(basketItems);
        // The adapter shares this list instance, so later changes to items reach it after a
        // notify.
        fragment.adapter.items = fragment.items;
        fragment.adapter.notifyDataSetChanged();
        if (fragment.itemDecoration != null) {
            fragment.recyclerView.removeItemDecoration(fragment.itemDecoration);
        }
        InfoItemDecoration decoration = new InfoItemDecoration();
        fragment.itemDecoration = decoration;
        fragment.recyclerView.addItemDecoration(decoration);
        decoration.targetPosition = fragment.adapter.indexOfViewType(5);
        fragment.progressBar.setVisibility(View.GONE);
        if (fragment.pagingScrollListener != null) {
            fragment.recyclerView.removeOnScrollListener(fragment.pagingScrollListener);
        }
        fragment.pagingScrollListener = new RecyclerPagingScrollListener(fragment, basketItems);
        fragment.recyclerView.addOnScrollListener(fragment.pagingScrollListener);
    }

    /**
     * Only VISIBLE counts. INVISIBLE and GONE both return false.
     */
    static boolean isBasketVisible(InfoModuleDetailFragment fragment) {
        return fragment.basketView.getVisibility() == View.VISIBLE;
    }

    /**
     * These argument keys must match the ones read in onCreate and onCreateView.
     */
    public static InfoModuleDetailFragment newInstance(String moduleType, int moduleDetailId, String title) {
        InfoModuleDetailFragment f = new InfoModuleDetailFragment();
        Bundle b = new Bundle();
        b.putString("infomoduleType", moduleType);
        b.putInt("infomoduleDetailId", moduleDetailId);
        b.putString("com.torlanix.infomodule.detail.title", title);
        f.setArguments(b);
        return f;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the arguments exist, as set by newInstance. detailId defaults to 0 when it is
        // absent.
        this.moduleType = this.getArguments().getString("infomoduleType");
        this.detailId = this.getArguments().getInt("infomoduleDetailId", 0);
        // The retained instance keeps items and the adapter across recreation, so the
        // empty-adapter check in onResume skips reloading.
        this.setRetainInstance(true);
        this.setHasOptionsMenu(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.info_fragment_container, container, false);

        this.progressBar = (ProgressBar) view.findViewById(R.id.info_content_loading);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.info_content_recyclerview);
        this.basketView = (InfoBasketView) view.findViewById(R.id.info_content_basket);
        // set title
        Bundle b = this.getArguments();
        String title = b.getString("com.torlanix.infomodule.detail.title");
        // The title is set only while the fragment is attached to an activity.
        if (this.isAdded()) {
            ActionBarHelper.setTitle(title, (AppCompatActivity) this.getActivity());
        }

        // Two columns. InfoSpanSizeLookup decides how many of the two each item spans.
        this.layoutManager = new GridLayoutManager(this.getActivity(), 2);
        this.layoutManager.setSpanSizeLookup(new InfoSpanSizeLookup(this));
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.setAdapter(this.adapter);

        this.adapter.listener = new InfoItemClickListener(this);

        this.basketView.setOnInfoBasketAnimateListener(new ECouponEventListener(this));

        return view;
    }

    @Override
    public final void onStart() {
        super.onStart();

        // The module type is matched ignoring case. Any other type records no screen view.
        if(InfoModuleType.Article.name().toLowerCase().equalsIgnoreCase(this.moduleType)) {
            AnalyticsTracker.setScreenName2(this.getString(R.string.shop_info_shop_ecoupon));
            AnalyticsTracker.trackScreenView();
        } else if(InfoModuleType.Album.name().toLowerCase().equalsIgnoreCase(this.moduleType)) {
            AnalyticsTracker.setScreenName2(this.getString(R.string.shop_info_shop_board));
            AnalyticsTracker.trackScreenView();
        } else if(InfoModuleType.Video.name().toLowerCase().equalsIgnoreCase(this.moduleType)) {
            AnalyticsTracker.setScreenName2(this.getString(R.string.shop_info_shop_shopinfo));
            AnalyticsTracker.trackScreenView();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Only attached children are resumed. Holders scrolled out of view are not notified.
        for(int i = 0, len = this.recyclerView.getChildCount(); i < len; ++i) {
            View view = this.recyclerView.getChildAt(i);
            RecyclerView.ViewHolder holder = this.recyclerView.getChildViewHolder(view);

            if(holder instanceof PageLifecycle) {
                ((PageLifecycle) holder).resume();
            }
        }

        this.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Loads only when nothing is shown yet, so returning to the fragment does not fetch again.
        // An unmatched module type loads nothing.
        if(this.adapter.getItemCount() == 0) {
            if(InfoModuleType.Article.name().toLowerCase().equalsIgnoreCase(this.moduleType)) {
                this.loadModuleDetail(new SalePageListenerBridge(this), this.detailId);
                this.showMessage(this.getString(R.string.err_msg_infomodule_salepage));
            } else if (InfoModuleType.Album.name().toLowerCase().equalsIgnoreCase(this.moduleType)) {
                this.loadBoardList(new SalePageListenerBridge(this), this.detailId);
                this.showMessage(this.getString(R.string.err_msg_infomodule_board));
            } else if (InfoModuleType.Video.name().toLowerCase().equalsIgnoreCase(this.moduleType)) {
                this.loadModuleDetail(new SalePageListenerBridge(this), this.detailId);
                this.showMessage(this.getString(R.string.err_msg_infomodule_shopinfo));
            }
        }

        // The flag is set by onActivityResult and holds for a single resume. This avoids a full
        // rebind right after the banner page was chosen.
        if(this.skipRefresh) {
            this.skipRefresh = false;
        } else {
            this.adapter.notifyDataSetChanged();
        }

        MemberZoneBannerHolder holder = findHolder(this.recyclerView, this.adapter);

        if(holder != null) {
            if(holder.viewPager != null) {
                AutoScrollViewPager pager = holder.viewPager;
                // Removing before posting keeps a single pending scroll runnable and restarts the
                // interval from now.
                if(pager.shouldAutoScroll()) {
                    pager.handler.removeCallbacks(pager.autoScrollTask);
                    pager.handler.postDelayed(pager.autoScrollTask, pager.autoScrollDelayMillis);
                }
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Mirrors onResume: every attached holder that follows the page lifecycle is paused.
        for(int i = 0, len = this.recyclerView.getChildCount(); i < len; ++i) {
            View view = this.recyclerView.getChildAt(i);
            RecyclerView.ViewHolder holder = this.recyclerView.getChildViewHolder(view);

            if(holder instanceof PageLifecycle) {
                ((PageLifecycle) holder).pause();
            }
        }

        MemberZoneBannerHolder holder = findHolder(this.recyclerView, this.adapter);

        if(holder != null) {
            if(holder.viewPager != null) {
                AutoScrollViewPager pager = holder.viewPager;
                // Auto-scroll stops while paused. onResume posts it again.
                if(pager.shouldAutoScroll()) {
                    pager.handler.removeCallbacks(pager.autoScrollTask);
                }
            }
        }
    }

    @Nullable
    private static MemberZoneBannerHolder findHolder(RecyclerView recyclerView, SectionAdapter2 adapter) {
        MemberZoneBannerHolder holder = null;

        int pos = adapter.indexOfViewType(3);
        if(pos >= 0) {
            RecyclerView.ViewHolder h = recyclerView.findViewHolderForPosition(pos);
            if(h != null && h instanceof MemberZoneBannerHolder) {
                holder = (MemberZoneBannerHolder) h;
            }
        }

        return holder;
    }

    void updateItems(ArrayList<CountProvider> items, ArrayList<CountProvider> basketItems, boolean hasNext) {
        this.hasNext = hasNext;
        bindItems(this, items, basketItems, !basketItems.isEmpty());
    }

    static boolean canLoadMore(InfoModuleDetailFragment fragment) {
        return fragment.hasNext;
    }

    /** Loads the article, or the video, with that id. */
    private void loadModuleDetail(final ListUpdateListener listener, int id) {
        if (InfoModuleType.Video.name().equalsIgnoreCase(this.moduleType)) {
            this.addSubscription(TorlaNixApiClient.getVideoDetail(id).subscribe(new VideoDetailSubscriber(this.presenter, listener)));
        } else {
            this.addSubscription(TorlaNixApiClient.getArticleDetail(id).subscribe(new BaseSubscriber<InfoModuleArticleDetail>() {
                @Override
                public void onNext(InfoModuleArticleDetail detail) {
                    presenter.showArticle(listener, detail);
                }
            }));
        }
    }

    private void loadBoardList(final ListUpdateListener listener, int id) {
        this.addSubscription(TorlaNixApiClient.getAlbumDetail(id).subscribe(new BaseSubscriber<InfoModuleAlbumDetail>() {
            @Override
            public void onNext(InfoModuleAlbumDetail detail) {
                presenter.showAlbum(listener, detail);
            }
        }));
    }

    // Shows the load message together with the detail id when the config flag is set.
    void showMessage(String msg) {
        // The detail id is appended to the message. The dialog appears only when debugMode is set;
        // otherwise nothing is shown.
        msg = msg + this.detailId;
        AppConfig config = AppConfig.getInstance();
        FragmentActivity activity = this.getActivity();
        if (config.debugMode) {
            DebugDialog.show(activity, msg, "", true, null);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles only request code 1 with RESULT_OK, and then expects data to be present. The
        // page index defaults to 0 when the extra is missing.
        if(requestCode == 1 && resultCode == Activity.RESULT_OK) {
            int pos = this.adapter.indexOfViewType(3);

            if(pos >= 0) {
                RecyclerView.ViewHolder holder = this.recyclerView.findViewHolderForPosition(pos);
                if(holder instanceof MemberZoneBannerHolder) {
                    MemberZoneBannerHolder bannerHolder = (MemberZoneBannerHolder) holder;
                    int pageIndex = data.getIntExtra("resultExtraPageIndex", 0);

                    if(bannerHolder.viewPager != null) {
                        bannerHolder.viewPager.setCurrentItem(pageIndex, true);
                    }

                    // The refresh is skipped only when the banner holder was found and handled.
                    this.skipRefresh = true;
                }
            }
        }
    }

    @Override
    public final boolean onContextItemSelected(MenuItem menuItem) {
        // Context menu selections go to every fragment of the activity. Only the visible one
        // handles them; the others return false.
        if (!this.getUserVisibleHint()) {
            return false;
        } else {
            // Nothing is shared until content has loaded.
            int hasItem = (this.adapter.getItemCount() > 0) ? 1 : 0;
            if (hasItem != 0) {
                ProductHolder product = new ProductHolder(this.presenter.shareInfo);
                switch (menuItem.getItemId()) {
                    case R.id.actionbar_more_action_share_facebook: {
                        FragmentActivity fbMesg = this.getActivity();
                        ShareContent2.OrderShareContent facebookShareContent = new ShareContent2.OrderShareContent(product.product);
                        String fbTitle = StringUtils.emptyIfBlank("[ " + facebookShareContent.source.shopName + " ] \uff0d " + facebookShareContent.source.title);
                        String fbDesc = facebookShareContent.source.subtitle;
                        String fbUrl = ShareLinkBuilder.buildUrl(facebookShareContent.type.name(), facebookShareContent.source.itemId);
                        String fbImage;
                        switch (facebookShareContent.type) {
                            case Video: {
                                // A video's picture is its clip's thumbnail.
                                fbImage = !StringUtils.isBlank(facebookShareContent.source.clipLink) ? facebookShareContent.state.getVideoThumbnailUrl(Uri.parse(facebookShareContent.source.clipLink).getLastPathSegment()) : null;
                                break;
                            }
                            default:
                                fbImage = facebookShareContent.source.imageUrl;
                                break;
                        }

                        ShareHelper.shareFacebookLink(fbMesg, fbTitle, fbDesc, fbUrl, fbImage);
                        return true;
                    }
                    case R.id.actionbar_more_action_share_line: {
                        FragmentActivity lineMesg = this.getActivity();
                        ShareTextContent.OrderTextContent lineShareContent = new ShareTextContent.OrderTextContent(product.product);
                        TorlaNixApplication.getInstance();
                        // The Line, SMS and email texts share one format with positional
                        // arguments: 1 is the shop name, 2 the title, 3 the share link.
                        ShareHelper.shareToLine(lineMesg,
                                String.format("\u6211\u5728 %1$s APP\u770b\u5230\u9019\u500b\uff01\u4f60\u5feb\u4f86\u770b\u770b\u25ba\u25ba%2$s %3$s",
                                        lineShareContent.source.shopName, lineShareContent.source.title,
                                        ShareLinkBuilder.buildUrl(lineShareContent.type.name(), lineShareContent.source.itemId)));
                        return true;
                    }
                    case R.id.actionbar_more_action_share_sms: {
                        FragmentActivity smsMesg = this.getActivity();
                        ShortShareContent.ProductShortShareContent smsShareContent = new ShortShareContent.ProductShortShareContent(product.product);
                        TorlaNixApplication.getInstance();
                        ShareHelper.shareBySms(smsMesg,
                                String.format("\u6211\u5728 %1$s APP\u770b\u5230\u9019\u500b\uff01\u4f60\u5feb\u4f86\u770b\u770b\u25ba\u25ba%2$s %3$s",
                                        smsShareContent.product.shopName, smsShareContent.product.title,
                                        ShareLinkBuilder.buildUrl(smsShareContent.info.name(), smsShareContent.product.itemId)));
                        return true;
                    }
                    case R.id.actionbar_more_action_share_mail: {
                        FragmentActivity emailMesg = this.getActivity();
                        ShareContent.ProductShareContent emailShareContent = new ShareContent.ProductShareContent(product.product);
                        String emailSubject = TorlaNixApplication.getInstance().getString(R.string.share_info_email_subject, emailShareContent.product.title);
                        TorlaNixApplication.getInstance();
                        String emailBody = String.format("\u6211\u5728 %1$s APP\u770b\u5230\u9019\u500b\uff01\u4f60\u5feb\u4f86\u770b\u770b\u25ba\u25ba%2$s %3$s",
                                emailShareContent.product.shopName, emailShareContent.product.title,
                                ShareLinkBuilder.buildUrl(emailShareContent.info.name(), emailShareContent.product.itemId));
                        TorlaNixApplication.getInstance();
                        ShareHelper.shareByEmail(emailMesg, emailSubject, emailBody, "\u9078\u64c7\u5bc4\u9001e-mail\u7684app");
                        return true;
                    }
                    default:
                        // Item ids not handled here are passed to the superclass.
                        return super.onContextItemSelected(menuItem);
                }
            }

            return false;
        }
    }

    @Override
    public final void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, view, menuInfo);
        MenuInflater menuInflater = this.getActivity().getMenuInflater();
        menuInflater.inflate(R.menu.actionbar_more_action_share, menu);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.product_action, menu);

        MenuItem item = menu.findItem(R.id.product_action_more);
        // The share choices are a context menu registered on the action view of the "more" item.
        this.registerForContextMenu(item.getActionView());
        ImageButton moreButton = (ImageButton) item.getActionView().findViewById(R.id.actionbar_more_image_button);
        TorlaNixApplication.getInstance();
        TorlaNixApplication.getInstance();
        DrawableHelper.tintImage(moreButton, -1, -1);
        item.getActionView().setOnClickListener(new ContextMenuClickListener2(this));
    }
}
