/*
 * Adapter for EcodeModel rows that mixes ads into the list through AdListAdapter. Rows use
 * viewgroup_e_code_item and are bound by EcodeListView, and each new holder receives the current
 * state.
 */
package com.alrolin.halalfood.adapter;

import android.app.Activity;
import android.view.View;

import com.admanager.recyclerview.AdConfig;
import com.admanager.recyclerview.AdListAdapter;
import com.alrolin.halalfood.R;
import com.alrolin.halalfood.model.EcodeModel;

public class EcodeListAdapterForAdmob extends AdListAdapter<EcodeModel, EcodeListView> {

    /**
     * Read only when a holder is created, so setState affects holders made afterwards; existing
     * holders keep their value.
     */
    private String state = "";

    public void setState(String state) {
        this.state = state;
    }

    public EcodeListAdapterForAdmob(Activity activity) {
        super(activity, R.layout.viewgroup_e_code_item, null);
    }

    @Override
    public EcodeListView createViewHolder(View view) {
        return new EcodeListView(view, state);
    }

    @Override
    public AdConfig<Object> configure() {
        // Ad placement settings handed to AdListAdapter, with ads always enabled.
        AdConfig<Object> config = new AdConfig<>();
        config.frequency = 99;
        config.enabled = true;
        config.startPosition = 1;
        return config;
    }
}
