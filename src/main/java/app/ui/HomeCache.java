package app.ui;

import com.torlanix.data.model.shopapp.home.ShopHomeTemplate;

/**
 * What the Application keeps for the shop home: the template read from res/raw.
 */
public class HomeCache {
    public ShopHomeTemplate shopHomeTemplate;
}
