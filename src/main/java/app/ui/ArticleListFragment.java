package app.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torlanix.retrofit.TorlaNixApiClient;

import java.util.List;

/**
 * The shop's articles, albums or videos (the info module type of the arguments), a page at a
 * time: the next page loads when the list is scrolled to its end. A tap opens the module's page.
 */
public class ArticleListFragment extends SubscriptionFragment {
    public static final String TYPE_EXTRA = "com.torlanix.extra.infoModuleType";
    static final int PAGE_SIZE = 6;

    ContentItemAdapter adapter = new ContentItemAdapter();
    LinearLayoutManager layoutManager;
    private InfoModuleType type;
    private int pageNo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = (InfoModuleType) getArguments().getSerializable(TYPE_EXTRA);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.info_article_list, container, false);
        layoutManager = new LinearLayoutManager(getActivity());
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        adapter.listener = item -> {
            FragmentLauncher launcher = new FragmentLauncher();
            launcher.action = ContentHostActivity.ACTION;
            launcher.fragmentClass = InfoModuleDetailFragment.class;
            launcher.arguments = InfoModuleDetailFragment.newInstance(item.getType().toLowerCase(), item.getId(),
                    item.getTitle()).getArguments();
            launcher.launch(getActivity());
        };
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A full last page means there may be more.
                if (layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1
                        && adapter.getItemCount() == pageNo * PAGE_SIZE) {
                    loadPage(pageNo + 1);
                }
            }
        });
        return list;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (adapter.getItemCount() == 0) {
            loadPage(1);
        }
    }

    private void loadPage(int page) {
        boolean append = page > 1;
        pageNo = page;
        if (type == InfoModuleType.Album) {
            addSubscription(TorlaNixApiClient.getAlbumList(357, page, PAGE_SIZE)
                    .subscribe(new AlbumModuleSubscriber(this, new AlbumModuleCallback(this, append))));
        } else if (type == InfoModuleType.Video) {
            addSubscription(TorlaNixApiClient.getVideoList(357, page, PAGE_SIZE)
                    .subscribe(new VideoModuleSubscriber(this, new VideoModuleCallback(this, append))));
        } else {
            addSubscription(TorlaNixApiClient.getArticleList(357, page, PAGE_SIZE)
                    .subscribe(new ArticleModuleSubscriber(this, new ArticleModuleCallback(this, append))));
        }
    }

    List<AlbumItemModel> getArticleList() {
        return adapter.items;
    }

    static List<AlbumItemModel> getItems(ArticleListFragment fragment) {
        return fragment.getArticleList();
    }

    void loadArticles(ArticleListParser parser) {
        adapter.items = parser.getArticles();
        adapter.notifyDataSetChanged();
    }

    static void setArticles(ArticleListFragment fragment, ArticleListParser parser) {
        fragment.loadArticles(parser);
    }
}
