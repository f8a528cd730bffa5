package app.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Hosts one fragment screen, opened with the com.torlanix.CONTENT_REDIRECT action: the fragment
 * class that the intent names, with the intent's extras as its arguments.
 */
public class ContentHostActivity extends BaseActivity2 {
    public static final String ACTION = "com.torlanix.CONTENT_REDIRECT";
    public static final String FRAGMENT_EXTRA = "com.torlanix.content.fragment";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_host);
        if (savedInstanceState == null) {
            Fragment fragment = Fragment.instantiate(this, getIntent().getStringExtra(FRAGMENT_EXTRA),
                    getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
        }
    }
}
