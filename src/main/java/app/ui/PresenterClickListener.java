package app.ui;

import android.view.View;

final class PresenterClickListener implements View.OnClickListener
{
    private ListPresenter presenter;

    PresenterClickListener(ListPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view)
    {
        // The callback may be unset, and a click then does nothing.
        if (presenter.callback != null)
        {
            presenter.callback.call();
        }
    }
}
