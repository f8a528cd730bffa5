package app.ui;

import android.content.Context;
import android.os.Bundle;

/**
 * ActivityLauncher2 for a fragmentClass with its arguments.
 */
public class FragmentLauncher extends ActivityLauncher2 {
    public Class<?> fragmentClass;
    public Bundle arguments;

    @Override
    public void launch(Context context) {
        targetClass = fragmentClass;
        extras = arguments;
        super.launch(context);
    }
}
