package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.torlanix.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class InfoModuleTest {
    @ClassRule
    public static final ShopServerRule shop = new ShopServerRule();

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        assertTrue(condition.getAsBoolean());
    }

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

    private static ArticleListFragment openList(InfoModuleType type) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(ArticleListFragment.TYPE_EXTRA, type);
        return (ArticleListFragment) open(ArticleListFragment.class, arguments);
    }

    private static String rowTitle(RecyclerView list, int position) {
        return ((TextView) list.getLayoutManager().findViewByPosition(position)
                .findViewById(R.id.salepage_list_item_content_tv_title)).getText().toString();
    }

    @Test
    public void articleListLoadsTheNextPageAtItsEnd() throws Exception {
        ArticleListFragment fragment = openList(InfoModuleType.Article);
        RecyclerView list = (RecyclerView) fragment.getView();
        await(() -> fragment.adapter.getItemCount() == ArticleListFragment.PAGE_SIZE);
        list.measure(480, 800);
        list.layout(0, 0, 480, 800);
        assertEquals("Tea notes 1", rowTitle(list, 0));

        list.scrollToPosition(ArticleListFragment.PAGE_SIZE - 1);
        await(() -> fragment.adapter.getItemCount() == 8);
    }

    @Test
    public void albumAndVideoListsShowTheirModules() throws Exception {
        ArticleListFragment albums = openList(InfoModuleType.Album);
        await(() -> albums.adapter.getItemCount() == 2);
        assertEquals("Harvest", albums.getArticleList().get(0).getTitle());
        ArticleListFragment videos = openList(InfoModuleType.Video);
        await(() -> videos.adapter.getItemCount() == 1);
        assertEquals("v501", videos.getArticleList().get(0).getVideoId());
    }
}
