package app.ui;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * The shop's info modules, as the side menu and the shop home open them: the list of the
 * arguments' info module type, or without one the article, video and album lists in tabs.
 */
public class InfoModuleFragment extends SubscriptionFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.info_module_pager, container, false);
        InfoModuleType type = getArguments() != null
                ? (InfoModuleType) getArguments().getSerializable(ArticleListFragment.TYPE_EXTRA) : null;
        ArrayList<InfoPageItem> pages = new ArrayList<>();
        for (InfoModuleType each : new InfoModuleType[] {InfoModuleType.Article, InfoModuleType.Video, InfoModuleType.Album}) {
            if (type == null || type == each) {
                Bundle arguments = new Bundle();
                arguments.putSerializable(ArticleListFragment.TYPE_EXTRA, each);
                String title = getResources().getStringArray(R.array.info_module_titles)[each.ordinal()];
                pages.add(new InfoPageItem(ArticleListFragment.class.getName(), arguments, title));
            }
        }
        ViewPager pager = view.findViewById(R.id.info_module_pager);
        pager.setAdapter(new InfoPagerAdapter(getActivity(), getChildFragmentManager(), pages));
        return view;
    }
}
