/*
 * Generic RecyclerView adapter over a list handed in by the caller. onCreateViewHolder inflates
 * the single layout, and onBindViewHolder passes each item to the subclass's convert. When the
 * adapter is clickable, the bind also wires a click that reports the holder's current position.
 * clearData and addData change that same list in place and then refresh every row.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * One layout per item; a subclass binds each item in convert. Item clicks reach the listener only
 * when the adapter is made clickable.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.ItemViewHolder> {
    private final Context context;
    private final int layoutId;
    /**
     * The caller's own list object, not a copy, so changes made to it elsewhere also need a notify
     * call before they show.
     */
    private final List<T> data;
    private final boolean clickable;
    private OnItemClickListener onItemClickListener;

    public BaseRecyclerAdapter(Context context, int layoutId, List<T> data, boolean clickable) {
        this.context = context;
        this.layoutId = layoutId;
        this.data = data;
        this.clickable = clickable;
    }

    public abstract void convert(ItemViewHolder holder, T item, int position);

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false: the parent supplies the layout params, and RecyclerView attaches
        // the view itself.
        return new ItemViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        convert(holder, data.get(position), position);
        if (clickable) {
            // A new listener is set on every bind, and it reads onItemClickListener when the click
            // happens, so a listener set after binding still works.
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    // The position is looked up at click time, so it stays correct after rows are
                    // inserted or removed above.
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    public void addData(List<T> items) {
        data.addAll(items);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public View getView(int id) {
            return itemView.findViewById(id);
        }

        /**
         * Throws if the id is not found or is not a TextView; it returns this so calls can chain.
         */
        public ItemViewHolder setText(int id, CharSequence text) {
            ((TextView) getView(id)).setText(text);
            return this;
        }
    }
}
