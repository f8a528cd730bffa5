package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.torlanix.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;


@RunWith(RobolectricTestRunner.class)
public class InfoModuleTest {
    @ClassRule
    public static final ShopServerRule shop = new ShopServerRule();


    /** Opens the fragment in ContentHostActivity as the app's launchers do. */
    static Fragment open(Class<?> fragmentClass, Bundle arguments) {
        Activity caller = Robolectric.buildActivity(MainActivity.class).get();
        FragmentLauncher launcher = new FragmentLauncher();
        launcher.action = ContentHostActivity.ACTION;
        launcher.fragmentClass = fragmentClass;
        launcher.arguments = arguments;
        launcher.launch(caller);
        ContentHostActivity host = Robolectric.buildActivity(ContentHostActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        return host.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** Opens the info modules of that type as the side menu's entry does. */
    private static ArticleListFragment openList(InfoModuleType type) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(ArticleListFragment.TYPE_EXTRA, type);
        Fragment modules = open(InfoModuleFragment.class, arguments);
        ShadowLooper.idleMainLooper();
        return (ArticleListFragment) modules.getChildFragmentManager().getFragments().get(0);
    }

    private static String rowTitle(RecyclerView list, int position) {
        return ((TextView) list.getLayoutManager().findViewByPosition(position)
                .findViewById(R.id.salepage_list_item_content_tv_title)).getText().toString();
    }

    @Test
    public void articleListLoadsTheNextPageAtItsEnd() throws Exception {
        ArticleListFragment fragment = openList(InfoModuleType.Article);
        RecyclerView list = (RecyclerView) fragment.getView();
        ShopServerRule.await(() -> fragment.adapter.getItemCount() == ArticleListFragment.PAGE_SIZE);
        list.measure(480, 800);
        list.layout(0, 0, 480, 800);
        assertEquals("Our tea story", rowTitle(list, 0));

        list.scrollToPosition(ArticleListFragment.PAGE_SIZE - 1);
        ShopServerRule.await(() -> fragment.adapter.getItemCount() == 8);
    }

    /** Opens the list's first module as a tap on its row does. */
    private static InfoModuleDetailFragment openFirst(InfoModuleType type, int count) throws Exception {
        ArticleListFragment list = openList(type);
        ShopServerRule.await(() -> list.adapter.getItemCount() == count);
        RecyclerView view = (RecyclerView) list.getView();
        view.measure(480, 800);
        view.layout(0, 0, 480, 800);
        view.getLayoutManager().findViewByPosition(0).performClick();
        ContentHostActivity host = Robolectric.buildActivity(ContentHostActivity.class,
                shadowOf(list.getActivity()).getNextStartedActivity()).setup().get();
        InfoModuleDetailFragment page = (InfoModuleDetailFragment) host.getSupportFragmentManager()
                .findFragmentById(R.id.content_frame);
        ShopServerRule.await(() -> page.adapter.getItemCount() > 0);
        page.recyclerView.measure(480, 2000);
        page.recyclerView.layout(0, 0, 480, 2000);
        return page;
    }

    private static int[] viewTypes(InfoModuleDetailFragment page) {
        int[] types = new int[page.adapter.getItemCount()];
        for (int i = 0; i < types.length; i++) {
            types[i] = page.adapter.getItemViewType(i);
        }
        return types;
    }

    @Test
    public void articlePageShowsItsSectionsAndItsBasketOpensAProduct() throws Exception {
        InfoModuleDetailFragment page = openFirst(InfoModuleType.Article, ArticleListFragment.PAGE_SIZE);
        assertArrayEquals(new int[] {2, 4, 1, 5, 5}, viewTypes(page));
        assertEquals("Our tea story", ((TextView) page.getView().findViewById(R.id.cvl_item_title)).getText().toString());
        assertEquals(View.VISIBLE, page.basketView.getVisibility());

        page.basketView.getChildAt(1).performClick();
        Intent product = shadowOf(page.getActivity()).getNextStartedActivity();
        assertEquals("app.ui.SalePageActivity", product.getComponent().getClassName());
        assertEquals(1003, product.getIntExtra("com.torlanix.product.extra.salePageId", 0));

        page.onContextItemSelected(new RoboMenuItem(R.id.actionbar_more_action_share_mail));
        Intent mail = shadowOf(page.getActivity()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(page.getString(R.string.share_info_email_subject, "Our tea story"), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).endsWith("Our tea story " + ShareLinkBuilder.buildUrl("Article", page.presenter.shareInfo.itemId)));
    }

    @Test
    public void shopHomeLinkOpensAnAlbumWithItsGalleryAndAVideoPageShowsItsLink() throws Exception {
        Bundle shopHomeLink = new Bundle();
        shopHomeLink.putString(ArticleListFragment.TYPE_EXTRA, "Album");
        shopHomeLink.putInt(InfoModuleFragment.ID_EXTRA, 41);
        Fragment modules = open(InfoModuleFragment.class, shopHomeLink);
        ShadowLooper.idleMainLooper();
        InfoModuleDetailFragment album = (InfoModuleDetailFragment) modules.getChildFragmentManager().getFragments().get(0);
        ShopServerRule.await(() -> album.adapter.getItemCount() > 0);
        album.recyclerView.measure(480, 2000);
        album.recyclerView.layout(0, 0, 480, 2000);
        assertArrayEquals(new int[] {3, 1, 5}, viewTypes(album));
        MemberZoneBannerHolder gallery = (MemberZoneBannerHolder) album.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("1/3", gallery.pageCounter.getText().toString());

        InfoModuleDetailFragment video = openFirst(InfoModuleType.Video, 1);
        assertArrayEquals(new int[] {1, 4, 1, 5}, viewTypes(video));
        assertTrue(((InfoSectionItem) video.items.get(1)).text.contains("href=\"https://youtu.be/v51\""));
        video.adapter.listener.shouldOverrideUrl(null, "https://youtu.be/v51");
        assertEquals("https://youtu.be/v51",
                shadowOf(video.getActivity()).getNextStartedActivity().getData().toString());
    }

    @Test
    public void infoModulesShowTheAlbumAndVideoListsOrAllThreeInTabs() throws Exception {
        ViewPager tabs = (ViewPager) open(InfoModuleFragment.class, null).getView();
        assertEquals(3, tabs.getAdapter().getCount());
        assertEquals("Videos", tabs.getAdapter().getPageTitle(1));
        ArticleListFragment albums = openList(InfoModuleType.Album);
        ShopServerRule.await(() -> albums.adapter.getItemCount() == 2);
        assertEquals("Harvest", albums.getArticleList().get(0).getTitle());
        ArticleListFragment videos = openList(InfoModuleType.Video);
        ShopServerRule.await(() -> videos.adapter.getItemCount() == 1);
        assertEquals("v51", videos.getArticleList().get(0).getVideoId());
    }

    @Test
    public void fanPageShowsTheFeedFromTheGraphApiWithItsLinks() throws Exception {
        FanPageFragment fanPage = (FanPageFragment) open(FanPageFragment.class, null);
        ShopServerRule.await(() -> fanPage.posts.size() == 2);
        RecyclerView list = fanPage.getView().findViewById(R.id.fan_page_list);
        list.measure(480, 2000);
        list.layout(0, 0, 480, 2000);
        View first = list.getLayoutManager().findViewByPosition(0);
        assertEquals("2026/11/20", ((TextView) first.findViewById(R.id.fan_page_post_date)).getText().toString());
        assertEquals(View.GONE, list.getLayoutManager().findViewByPosition(1)
                .findViewById(R.id.fan_page_post_title).getVisibility());

        TextView message = first.findViewById(R.id.fan_page_post_message);
        ClickableSpan[] links = ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        links[0].onClick(message);
        assertEquals("https://shop.example/SalePage/Index/1003",
                shadowOf(fanPage.getActivity()).getNextStartedActivity().getData().toString());
    }
}
