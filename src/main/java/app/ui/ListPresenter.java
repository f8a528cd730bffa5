package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import rx.functions.Action0;

/**
 * The offline view: a message and a retry button that runs the callback.
 */
public class ListPresenter extends FrameLayout {
    public final View offlineContent;
    public Action0 callback;

    public ListPresenter(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.offline_content, this, true);
        this.offlineContent = findViewById(R.id.offline_content);
        findViewById(R.id.offline_retry).setOnClickListener(new PresenterClickListener(this));
    }

    public void setOnOffineClickListener(Action0 callback) {
        this.callback = callback;
    }
}
