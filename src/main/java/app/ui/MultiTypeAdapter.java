package app.ui;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultiTypeAdapter<Base> extends RecyclerView.Adapter
{
    private int typeCounter = 0;
    HashMap<Class, ViewTypeInfo> itemTypes = null;
    ClassDispatcher holderListener;
    private boolean paged = false;

    private List<Base> items = new ArrayList<Base>();
    private SparseArray<Class<? extends ItemViewHolder>> holderClasses = new SparseArray<>();
    private SparseArray<Integer> layoutIds = new SparseArray<Integer>();

    static final class ViewTypeInfo {
        int viewType;
        ItemBinder binder;

        ViewTypeInfo(int viewType, ItemBinder binder) {
            this.viewType = viewType;
            this.binder = binder;
        }
    }

    static ItemBinder getHolderListener(MultiTypeAdapter adapter) {
        return adapter.holderListener;
    }

    static Map<Class, ViewTypeInfo> getItemTypes(MultiTypeAdapter adapter) {
        return adapter.itemTypes;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
        ItemViewHolder<Base> holder = (ItemViewHolder<Base>)viewHolder;
        try {
            holder.bind (items.get(index), index);
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return buildViewHolder (parent, viewType);
    }

    public MultiTypeAdapter() {
        itemTypes = new HashMap<Class, ViewTypeInfo>();
        holderListener = new ClassDispatcher(this);
    }

    public ItemViewHolder buildViewHolder(ViewGroup parent, int viewType) {

        // -1 is returned by getItemViewType for unregistered classes and gets an empty View as its
        // placeholder.
        if (viewType == -1) {
            Context context = parent.getContext();
            View view = new View(context);
            return new PlaceholderViewHolder2(this, view);
        }

        Class<? extends ItemViewHolder> holderClass = holderClasses.get (viewType);
        Integer layoutId = layoutIds.get(viewType);

        ItemViewHolder<?> holder;

        try {
            View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            holder = holderClass.getConstructor(View.class).newInstance (view);

            holder.listener = new AdapterItemBridge(this);
            return holder;
        } catch (Exception e) {
            Context context = parent.getContext();
            View view = new View(context);
            return new PlaceholderViewHolder2(this, view);
        }
    }

    @Override
    public int getItemCount() {
        // A null list, which setItems accepts, counts as empty.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Lookup uses the exact runtime class, so a subclass of a registered class gets -1.
        Class cls = items.get(position).getClass();
        ViewTypeInfo info = itemTypes.get (cls);

        if (info == null) {
            return -1;
        }

        return info.viewType;
    }

    public final Base getItem(int position) {
        return items.get (position);
    }

    public final void setItems(List<Base> list) {
        // The list is held as given and no change is announced. Call notifyDataSetChanged, or use
        // setItemsAndRefresh instead.
        items = list;
    }

    public final void setItemsAndRefresh (List list) {
        items = list;
        this.notifyDataSetChanged();
    }

    public final <T> void registerType(Class<T> cls, Class<? extends ItemViewHolder<T>> holderClass, @LayoutRes int layoutId, ItemBinder<T> binder) {
        // View types follow registration order: 0, 1, 2 and so on. Registering a class again
        // points it to a new type. For example, registering A, then B, then A again maps A to type
        // 2, while type 0 keeps its old layout and holder.
        ViewTypeInfo viewTypeInfo = new ViewTypeInfo(typeCounter, binder);
        itemTypes.put(cls, viewTypeInfo);
        layoutIds.put(typeCounter, layoutId);
        holderClasses.append(typeCounter, holderClass);
        ++typeCounter;
    }
}
