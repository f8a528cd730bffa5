package app.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.torlanix.data.model.fanpage.FBContainer;
import com.torlanix.data.model.fanpage.FBData;
import com.torlanix.retrofit.TorlaNixApiClient;

import java.util.ArrayList;

/**
 * The shop's Facebook fan page: the posts of its feed, read from the Graph API with the app's
 * access token.
 */
public class FanPageFragment extends SubscriptionFragment {
    /** The Graph API token that the feed request uses. */
    static final class AccessTokenHolder {
        private String token;

        void setToken(String token) {
            this.token = token;
        }

        String getToken() {
            return token;
        }
    }

    final AccessTokenHolder accessTokenHolder = new AccessTokenHolder();
    final ArrayList<FBData> posts = new ArrayList<>();
    private ProgressBar progressBar;
    private final RecyclerView.Adapter<FanPageViewHolder> adapter = new RecyclerView.Adapter<FanPageViewHolder>() {
        @Override
        public FanPageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new FanPageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fan_page_post, parent, false));
        }

        @Override
        public void onBindViewHolder(FanPageViewHolder holder, int position) {
            FBData post = posts.get(position);
            holder.dateView.setText(FanPageViewHolder.formatCreatedTime(post));
            holder.bindMessage(post);
            holder.bindPicture(post);
            holder.bindName(post);
        }

        @Override
        public int getItemCount() {
            return posts.size();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fan_page, container, false);
        progressBar = view.findViewById(R.id.fan_page_loading);
        RecyclerView list = view.findViewById(R.id.fan_page_list);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (posts.isEmpty()) {
            addSubscription(TorlaNixApiClient.getFacebookToken(getString(R.string.fan_page_app_secret),
                    getString(R.string.fan_page_app_id)).flatMap(new FbLoginFunc(this)).subscribe(new FanPageSubscriber(this)));
        }
    }

    static void hideLoading(FanPageFragment fragment) {
        fragment.progressBar.setVisibility(View.GONE);
    }

    static void showPosts(FanPageFragment fragment, FBContainer container) {
        fragment.posts.clear();
        fragment.posts.addAll(container.getData());
        fragment.adapter.notifyDataSetChanged();
    }
}
