package app.ui;

import com.torlanix.data.model.infomodule.InfoModuleItemOfficial;

/**
 * An info module entry of the shop home.
 */
public class InfoModuleItemModel<T extends InfoModuleItemOfficial> implements ListItem {
    public final T official;
    public final String tag;

    public InfoModuleItemModel(T official, String tag) {
        this.official = official;
        this.tag = tag;
    }

    @Override
    public String getPicUrl() {
        return "https:" + official.PicUrl;
    }

    @Override
    public int getPicHeight() {
        return 0;
    }

    @Override
    public Object getData() {
        return official;
    }
}
