/*
 * Fills the navigation drawer's labels and fonts, and turns menu actions into EventBus posts that
 * close search, hide the drawer and ask other subscribers to show a fragment, run a filtered
 * search, refresh a list, share, show the policy or handle ads. The fragment stays registered from
 * onCreate to onDestroy, and each NavRefresh post re-reads the labels through setText. afterViews
 * and setText dereference the view fields, so those must already be bound.
 */
package com.alrolin.halalfood.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.alrolin.halalfood.GetString;
import com.alrolin.halalfood.R;
import com.alrolin.halalfood.alert.AlertSlayt;
import com.alrolin.halalfood.event.HideDrawerEvent;
import com.alrolin.halalfood.event.NavRefresh;
import com.alrolin.halalfood.event.RefreshExtraListEvent;
import com.alrolin.halalfood.event.SearchCloseEvent;
import com.alrolin.halalfood.event.SearchEcodeEvent;
import com.alrolin.halalfood.event.ShowAdResultEvent;
import com.alrolin.halalfood.event.ShowFragmentEvent;
import com.alrolin.halalfood.event.ShowPolicyEvent;
import com.alrolin.halalfood.event.ShowShareEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Navigation drawer menu. Each btn_ method hands its events to EventBus.getDefault().post in a fixed order.
 */
public class Fragment_nav extends Fragment {
    /**
     * Assigned outside this class's shown methods; afterViews and setText use them without null
     * checks.
     */
    TextView txt_user_info, txt_1, txt_2, txt_3, txt_4, txt_5, txt_6, txt_7, txt_8,txt_9, txt_10;
    LinearLayout btn_7;

    public void afterViews() {
        Typeface type_body = Typeface.createFromAsset(getContext().getAssets(), getContext().getString(R.string.font1));
        Typeface type_body2 = Typeface.createFromAsset(getContext().getAssets(), getContext().getString(R.string.font2));

        // The header gets font1 and every menu label font2.
        txt_user_info.setTypeface(type_body);
        txt_1.setTypeface(type_body2);
        txt_2.setTypeface(type_body2);
        txt_3.setTypeface(type_body2);
        txt_4.setTypeface(type_body2);
        txt_5.setTypeface(type_body2);
        txt_6.setTypeface(type_body2);
        txt_7.setTypeface(type_body2);
        txt_8.setTypeface(type_body2);
        txt_9.setTypeface(type_body2);
        txt_10.setTypeface(type_body2);
        // Texti doldurduk
        setText();
    }

    /**
     * The fragment request goes out before the search reset, with an empty query and "home" as the
     * search arguments.
     */
    public void btn_1() {
        EventBus.getDefault().post(new SearchCloseEvent());
        EventBus.getDefault().post(new HideDrawerEvent());
        EventBus.getDefault().post(new ShowFragmentEvent(0,GetString.read(requireContext(), "app_name")));
        EventBus.getDefault().post(new SearchEcodeEvent("", "home"));
    }

    /**
     * Unlike the menu entries that open a fragment, this posts only ShowAdResultEvent with false
     * after closing search and the drawer.
     */
    public void btn_10() {
        EventBus.getDefault().post(new SearchCloseEvent());
        EventBus.getDefault().post(new HideDrawerEvent());
        EventBus.getDefault().post(new ShowAdResultEvent(false));
    }

    /**
     * Search and drawer are closed before the non-cancelable exit dialog appears.
     */
    public void btn_2() {
        EventBus.getDefault().post(new SearchCloseEvent());
        EventBus.getDefault().post(new HideDrawerEvent());
        AlertSlayt alert;
        alert = new AlertSlayt(requireActivity(), 200, GetString.read(requireContext(), "title_exit"),
                GetString.read(requireContext(), "exit_message"));
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Same events as btn_1, but the search reset is posted before the fragment request, and
     * ShowFragmentEvent carries true as a third argument.
     */
    public void btn_3() {
        EventBus.getDefault().post(new SearchCloseEvent());
        EventBus.getDefault().post(new HideDrawerEvent());
        EventBus.getDefault().post(new SearchEcodeEvent("", "home"));
        EventBus.getDefault().post(new ShowFragmentEvent(0, GetString.read(requireContext(), "app_name"), true));
    }

    /**
     * btn_4, btn_5 and btn_6 share this shape: fragment 0 titled by key tab4, tab5 or tab6, then a
     * search for HALAL, MUSHBOOH or HARAM with "isHelal" as the second argument.
     */
    public void btn_4() {
        EventBus.getDefault().post(new SearchCloseEvent());
        EventBus.getDefault().post(new HideDrawerEvent());
        EventBus.getDefault().post(new ShowFragmentEvent(0,GetString.read(requireContext(), "tab4")));
        EventBus.getDefault().post(new SearchEcodeEvent("HALAL", "isHelal"));
    }

    public void btn_5() {
        EventBus.getDefault().post(new SearchCloseEvent());
        EventBus.getDefault().post(new HideDrawerEvent());
        EventBus.getDefault().post(new ShowFragmentEvent(0,GetString.read(requireContext(), "tab5")));
        EventBus.getDefault().post(new SearchEcodeEvent("MUSHBOOH", "isHelal"));
    }

    public void btn_6() {
        EventBus.getDefault().post(new SearchCloseEvent());
        EventBus.getDefault().post(new HideDrawerEvent());
        EventBus.getDefault().post(new ShowFragmentEvent(0,GetString.read(requireContext(), "tab6")));
        EventBus.getDefault().post(new SearchEcodeEvent("HARAM", "isHelal"));
    }

    /**
     * Opens fragment 2 titled by tab7; RefreshExtraListEvent("lastTime") is posted before
     * ShowFragmentEvent, so a posting-thread subscriber refreshes the list first.
     */
    public void btn_7() {
        EventBus.getDefault().post(new SearchCloseEvent());
        EventBus.getDefault().post(new HideDrawerEvent());
        EventBus.getDefault().post(new SearchEcodeEvent("", "home"));
        EventBus.getDefault().post(new RefreshExtraListEvent("lastTime"));
        EventBus.getDefault().post(new ShowFragmentEvent(2,GetString.read(requireContext(), "tab7")));
    }

    public void btn_8() {

        // Unlike the fragment entries, the drawer is hidden first and search closed last.
        EventBus.getDefault().post(new HideDrawerEvent());
        EventBus.getDefault().post(new ShowShareEvent());
        EventBus.getDefault().post(new SearchCloseEvent());
    }

    public void btn_9() {

        EventBus.getDefault().post(new HideDrawerEvent());
        EventBus.getDefault().post(new ShowPolicyEvent());
        EventBus.getDefault().post(new SearchCloseEvent());
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // ViewModel factories here get empty extras instead of the Fragment default.
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister(this) in onDestroy, so the pairing covers the fragment's life, not its
        // view's.
        EventBus.getDefault().register(this);

    }

    @Subscribe
    public void onSettingNoReflesh(NavRefresh event) {
        setText();
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy, mirroring the register call in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }



    public void setText(){

        // Each label is read by key through GetString.read with requireContext, so this must run
        // while attached. txt_2 reads tab10, and txt_9 gets a font in afterViews but no text here.
        txt_user_info.setText(GetString.read(requireContext(), "app_name"));
        txt_1.setText(GetString.read(requireContext(), "tab1"));
        txt_2.setText(GetString.read(requireContext(), "tab10"));
        txt_3.setText(GetString.read(requireContext(), "tab3"));
        txt_4.setText(GetString.read(requireContext(), "tab4"));
        txt_5.setText(GetString.read(requireContext(), "tab5"));
        txt_6.setText(GetString.read(requireContext(), "tab6"));
        txt_7.setText(GetString.read(requireContext(), "tab7"));
        txt_8.setText(GetString.read(requireContext(), "tab8"));

        txt_10.setText(GetString.read(requireContext(), "close_ads"));
    }
}
