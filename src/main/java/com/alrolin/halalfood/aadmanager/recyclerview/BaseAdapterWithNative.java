/*
 * Base for list adapters whose configuration type is fixed to the NativeType enum, which it
 * defaults to NATIVE_BANNER when unset. The parent adapter gets the first chance to create each
 * view holder. Only the native-ad row type is handled here, by inflating the configured custom
 * native layout.
 */
package com.alrolin.halalfood.aadmanager.recyclerview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.admanager.recyclerview.ItemViewHolder;

import java.util.List;

public abstract class BaseAdapterWithNative<T, VH extends ItemViewHolder<T>>
    extends ABaseAdapter<T, VH, AdmAdapterConfiguration<BaseAdapterWithNative.NativeType>> {

    public BaseAdapterWithNative(Activity context, @LayoutRes int layoutId) {
        super(context, layoutId);
    }

    public BaseAdapterWithNative(Activity context, @LayoutRes int layoutId,
                                 List<T> items) {
        super(context, layoutId, items);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A non-null result means the parent recognised this view type, so it wins over the
        // native-ad branch below.
        RecyclerView.ViewHolder defaultVH = super.onCreateViewHolder(parent, viewType);
        if (defaultVH != null) {
            return defaultVH;
        }

        if (viewType == RowWrapper.Type.NATIVE_AD.ordinal()) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            final int nativeLayoutId = getLayoutId();
            // Zero means no custom native layout was configured, so inflating would fail; this
            // fails early with a message instead.
            if (nativeLayoutId == 0) {
                throw new IllegalArgumentException("Override 'getCustomLayout()' and give valid Layout ID");
            }
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to
            // wrap the inflated native row.
            return new RecyclerView.ViewHolder(inflater.inflate(nativeLayoutId, parent, false)) {
            };
        }

        // Reached only when the parent returned null and the type is not NATIVE_AD, so this
        // returns null.
        return defaultVH;
    }

    @LayoutRes
    private int getLayoutId() {
        return configuration.getCustomNativeLayout();
    }

    @Override
    public final void fillDefaultTypeOfConfiguration() {
        if (configuration.getType() == null) {
            // type() returns the configuration to use, so it is assigned back rather than called
            // for its effect.
            configuration = configuration.type(NativeType.NATIVE_BANNER);
        }
    }

    @Override
    public final AdmAdapterConfiguration<NativeType> createDefaultConfiguration() {
        return new AdmAdapterConfiguration<>();
    }

    public enum NativeType {
        NATIVE_BANNER,
        NATIVE_LARGE,
        CUSTOM
    }
}
