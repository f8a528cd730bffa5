package app.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.torlanix.retrofit.TorlaNixApiClient;

/**
 * Base of the app's screens: when one opens, it asks whether the shop is still open, and
 * ShopStatusSubscriber tells the user when it is not.
 */
public class BaseActivity2 extends AppCompatActivity {
    public ShareLinkBuilder shareLinkBuilder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.shareLinkBuilder = new ShareLinkBuilder(this);
        TorlaNixApiClient.checkAppIsEnable(357, "AndroidApp").subscribe(new ShopStatusSubscriber(this));
    }

    /** The toolbar's navigation button leaves the screen. */
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
