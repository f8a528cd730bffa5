package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * One SKU level of the SKU sheet: its choices in a row; a change passes on to the next level and,
 * from the last one, to the sheet.
 */
public class ItemModel2 extends LinearLayout implements SkuPropertyCache.SkuNotifier {
    final PropertyLayout propertyLayout;
    String selectedValue;
    private SkuPropertyAdapter adapter;
    private SkuPropertyCache skuHelper;
    private SkuPropertyCache.SkuSelectionListener callback;
    private SkuPropertyCache.SkuNotifier next;
    private boolean clicked;

    public ItemModel2(Context context, AttributeSet attrs) {
        super(context, attrs);
        propertyLayout = new PropertyLayout(context);
        addView(propertyLayout);
    }

    public void setAdapter(SkuPropertyAdapter adapter) {
        this.adapter = adapter;
    }

    public void setSalePageSKUHelper(SkuPropertyCache skuHelper) {
        this.skuHelper = skuHelper;
    }

    public void setCallback(SkuPropertyCache.SkuSelectionListener callback) {
        this.callback = callback;
    }

    /** Adds the choice at the position, tagged with its property name set. */
    public void addProperty(LayoutInflater inflater, int position, View.OnClickListener listener) {
        TextView view = (TextView) inflater.inflate(R.layout.view_sku_property, propertyLayout, false);
        view.setText(adapter.getItem(position).Name);
        view.setTag(adapter.getItem(position).PropertyNameSet);
        view.setOnClickListener(listener);
        propertyLayout.addView(view);
    }

    public void setPropName(String propName) {
        selectedValue = propName;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    public void update() {
        notifyChanged();
    }

    @Override
    public void notifyChanged() {
        for (View view : propertyLayout.getPropertyViews()) {
            view.setSelected(view.getTag().equals(selectedValue));
        }
        if (next != null) {
            next.notifyChanged();
        } else {
            callback.onSelectionChanged();
        }
    }

    @Override
    public void setNextNotifier(SkuPropertyCache.SkuNotifier notifier) {
        next = notifier;
    }

    /** The row of choice views. */
    static final class PropertyLayout extends LinearLayout {
        PropertyLayout(Context context) {
            super(context);
        }

        List<View> getPropertyViews() {
            List<View> views = new ArrayList<>();
            for (int i = 0; i < getChildCount(); i++) {
                views.add(getChildAt(i));
            }
            return views;
        }
    }
}
