package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * The promotion's categories in a dialog: a tap selects one and hands it to the listener.
 */
final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final List<CategorySelectable> categories;
    final CategoryHolder holder = new CategoryHolder();
    final Dialog dialog;
    Listener listener;

    /** Hears which category was chosen. */
    interface Listener {
        void onCategorySelected(CategorySelectable category);
    }

    /** The dialog's list, with who hears its choice. */
    static final class CategoryHolder {
        RecyclerView recyclerView;
        Listener listener;
        CategoryAdapter selector;
        CategoryAdapter positionMapper;
    }

    CategoryAdapter(Context context, List<CategorySelectable> categories) {
        this.categories = categories;
        categories.get(0).setSelected(true);
        holder.selector = this;
        holder.positionMapper = this;
        holder.recyclerView = new RecyclerView(context);
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        holder.recyclerView.setAdapter(this);
        dialog = new Dialog(context);
        dialog.setContentView(holder.recyclerView);
    }

    /** The position of the category of that id, 0 when none has it. */
    int findPosition(int categoryId) {
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).getCategory().getCategoryId() == categoryId) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.promotion_text_row, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CategorySelectable category = categories.get(position);
        TextView text = (TextView) viewHolder.itemView;
        text.setText(category.getCategory().Name + " (" + category.getCategory().Count + ")");
        text.setSelected(category.isSelected());
        text.setOnClickListener(v -> {
            for (CategorySelectable each : categories) {
                each.setSelected(each == category);
            }
            dialog.dismiss();
            listener.onCategorySelected(category);
        });
    }
}
