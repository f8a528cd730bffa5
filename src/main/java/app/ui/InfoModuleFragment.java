package app.ui;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * The shop's info modules, as the side menu and the shop home open them: one module's page (type
 * and id in the arguments), the list of one info module type, or the article, video and album
 * lists in tabs.
 */
public class InfoModuleFragment extends SubscriptionFragment {
    public static final String ID_EXTRA = "com.torlanix.extra.infoModuleId";
    public static final String TITLE_EXTRA = "com.torlanix.extra.title";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.info_module_pager, container, false);
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        // The side menu names the type as an InfoModuleType, the shop home by its name.
        Object typeName = arguments.get(ArticleListFragment.TYPE_EXTRA);
        InfoModuleType type = typeName != null ? InfoModuleType.valueOf(typeName.toString()) : null;
        ArrayList<InfoPageItem> pages = new ArrayList<>();
        if (type != null && arguments.containsKey(ID_EXTRA)) {
            String title = arguments.getString(TITLE_EXTRA);
            pages.add(new InfoPageItem(InfoModuleDetailFragment.class.getName(), InfoModuleDetailFragment.newInstance(
                    type.name().toLowerCase(), arguments.getInt(ID_EXTRA), title).getArguments(), title));
        } else {
            for (InfoModuleType each : new InfoModuleType[] {InfoModuleType.Article, InfoModuleType.Video, InfoModuleType.Album}) {
                if (type == null || type == each) {
                    Bundle listArguments = new Bundle();
                    listArguments.putSerializable(ArticleListFragment.TYPE_EXTRA, each);
                    String title = getResources().getStringArray(R.array.info_module_titles)[each.ordinal()];
                    pages.add(new InfoPageItem(ArticleListFragment.class.getName(), listArguments, title));
                }
            }
        }
        ViewPager pager = view.findViewById(R.id.info_module_pager);
        pager.setAdapter(new InfoPagerAdapter(getActivity(), getChildFragmentManager(), pages));
        return view;
    }
}
