// Stand-in for the ad-manager library's recycler-view part, not served here.
package com.admanager.recyclerview;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemViewHolder<T> extends RecyclerView.ViewHolder {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindTo(Activity activity, T model, int position);
}
