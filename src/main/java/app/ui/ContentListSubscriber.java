/*
 * Stores the loaded layout template list on the data loader and passes it on to the layout
 * listener if one is set. An error reports a load failure through the loader.
 */
package app.ui;

import com.torlanix.data.model.layout.LayoutTemplateData;

import java.util.ArrayList;

public final class ContentListSubscriber extends BaseSubscriber
{

	private MainPageDataLoader presenter;

	public ContentListSubscriber(MainPageDataLoader presenter)
	{
		super();
		this.presenter = presenter;
	}

    @Override
    public final void onNext(Object ContentList)
    {
        this.presenter.layoutTemplates = (ArrayList<LayoutTemplateData>) ContentList;
        // The list is kept on the loader whether or not a listener is set.
        if (this.presenter.layoutListener != null)
        {
        	this.presenter.layoutListener.onLayoutTemplatesLoaded(this.presenter.layoutTemplates);
        }
    }
    
    @Override
    public final void onError(Throwable e)
	{
		super.onError(e);
		this.presenter.loader.onLoadError();
	}
}
