// Stand-in for the ad-manager library's recycler-view part, not served here; its ad rows never load.
package com.admanager.recyclerview;

import android.app.Activity;

import androidx.annotation.LayoutRes;

import com.alrolin.halalfood.aadmanager.recyclerview.BaseAdapterWithNative;

import java.util.List;

public abstract class AdListAdapter<T, VH extends ItemViewHolder<T>> extends BaseAdapterWithNative<T, VH> {
    public AdListAdapter(Activity activity, @LayoutRes int layoutId, List<T> items) {
        super(activity, layoutId, items);
    }

    public abstract AdConfig<Object> configure();
}
