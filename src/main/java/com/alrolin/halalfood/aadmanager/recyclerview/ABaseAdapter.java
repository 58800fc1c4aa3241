/*
 * Adapter base that wraps each item in an ITEM RowWrapper, inflates layoutId for ITEM views, and
 * binds them through the subclass's VH with the activity and position. Subclasses supply the
 * configuration and the view holders. setData replaces the rows without notifying, so loaded() has
 * to follow for the list to redraw.
 */
package com.alrolin.halalfood.aadmanager.recyclerview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.admanager.recyclerview.ItemViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the rows as RowWrapper objects; item rows inflate layoutId and bind through VH.
 */
public abstract class ABaseAdapter<T, VH extends ItemViewHolder<T>, C extends AdmAdapterConfiguration<?>>
    extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity activity;
    @LayoutRes
    private final int layoutId;
    private final List<RowWrapper<T>> rows = new ArrayList<>();
    protected C configuration;

    public ABaseAdapter(Activity activity, @LayoutRes int layoutId) {
        this(activity, layoutId, null);
    }

    public ABaseAdapter(Activity activity, @LayoutRes int layoutId, List<T> items) {
        this.activity = activity;
        this.layoutId = layoutId;
        // These abstract calls run inside the constructor, before a subclass's own fields are
        // initialized, so implementations must not depend on those fields. The configuration is
        // created before it is filled.
        configuration = createDefaultConfiguration();
        fillDefaultTypeOfConfiguration();
        setData(items);
    }

    public abstract C createDefaultConfiguration();

    public abstract void fillDefaultTypeOfConfiguration();

    public abstract VH createViewHolder(View view);

    public void setData(List<T> items) {
        rows.clear();
        // A null list leaves no rows.
        if (items != null) {
            for (T item : items) {
                rows.add(new RowWrapper<>(RowWrapper.Type.ITEM, item));
            }
        }
    }

    public void loaded() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The ordinal serves as the view type: ITEM gives 0, NATIVE_AD gives 1.
        return rows.get(position).getType().ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == RowWrapper.Type.ITEM.ordinal()) {
            return createViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RowWrapper<T> row = rows.get(position);
        // Only ITEM rows are bound; the cast holds because ITEM views come from createViewHolder.
        if (row.getType() == RowWrapper.Type.ITEM) {
            ((VH) holder).bindTo(activity, row.getItem(), position);
        }
    }
}
