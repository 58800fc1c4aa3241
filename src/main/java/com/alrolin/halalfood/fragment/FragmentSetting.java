/*
 * Drives the settings screen. afterViews applies three asset fonts, fills a language spinner from
 * Language.getListe with the stored language id selected, and writes the localized labels. Picking
 * a different language stores the new id at once and opens a confirm dialog. alertEvent then
 * either applies the locale or posts SettingNoReflesh, whose handler restores the id kept in
 * UIApplication.lastIndex. The remaining action methods post events or show the exit dialog.
 */
package com.alrolin.halalfood.fragment;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.alrolin.halalfood.GetString;
import com.alrolin.halalfood.Language;
import com.alrolin.halalfood.Prefs;
import com.alrolin.halalfood.R;
import com.alrolin.halalfood.UIApplication;
import com.alrolin.halalfood.alert.AlertGameInterface;
import com.alrolin.halalfood.alert.AlertGlobal;
import com.alrolin.halalfood.alert.AlertSlayt;
import com.alrolin.halalfood.event.HideDrawerEvent;
import com.alrolin.halalfood.event.SearchCloseEvent;
import com.alrolin.halalfood.event.SettingNoReflesh;
import com.alrolin.halalfood.event.SettingsRefresh;
import com.alrolin.halalfood.event.ShowAdsEvent;
import com.alrolin.halalfood.event.ShowPolicyEvent;
import com.alrolin.halalfood.event.ShowRateEvent;
import com.alrolin.halalfood.event.ShowShareEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FragmentSetting extends Fragment implements AlertGameInterface {
    /**
     * Bound and later nulled by FragmentSetting_. afterViews and refreshText use them without
     * checks, so they may only run while a view exists.
     */
    TextView txt_1_1, txt_1_2, txt_2_1, txt_2_2, txt_3_1, txt_4_1, txt_3_2, txt_5_2, txt_6_2, txt_7_2, txt_8_2;
    ImageView btn_3, btn_2, btn_5, btn_6;
    Spinner spinner;
    Boolean is_btn_3 = false;

    public void afterViews() {
        Typeface type_body = Typeface.createFromAsset(getContext().getAssets(), getContext().getString(R.string.font1));
        Typeface type_body2 = Typeface.createFromAsset(getContext().getAssets(), getContext().getString(R.string.font2));
        Typeface type_body3 = Typeface.createFromAsset(getContext().getAssets(), getContext().getString(R.string.font3));
        txt_1_1.setTypeface(type_body);
        txt_1_2.setTypeface(type_body2);
        txt_2_1.setTypeface(type_body2);
        txt_2_2.setTypeface(type_body3);
        txt_3_1.setTypeface(type_body);
        txt_4_1.setTypeface(type_body);
        txt_3_2.setTypeface(type_body2);
        txt_5_2.setTypeface(type_body2);
        txt_6_2.setTypeface(type_body2);
        txt_7_2.setTypeface(type_body2);
        txt_8_2.setTypeface(type_body2);

        // Texti doldurduk
        txt_1_2.setText("Delete Resent Views.");

        // SELECT LANGUAGE VARDIR


        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
                getActivity(), R.layout.spinner_text, Language.getListe()
                    );

        // Spinner positions index Language.getListe and double as language ids, both in
        // setSelection and in onItemSelected, so that list's order must match the stored ids.
        spinnerArrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spinner.setAdapter(spinnerArrayAdapter);
        Prefs.initPref(getContext());
        // Prefs was initialised just above, before its id is read. lastIndex keeps the language in
        // force when the view was built, and a declined change rolls back to it.
        UIApplication.lastIndex = Prefs.getLangId();
        // Selected before the listener is attached; any later callback for this position finds it
        // equal to the stored id and does nothing.
        spinner.setSelection(Prefs.getLangId());


        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Example: stored id 0, the user picks 2, so the dialog opens and 2 is stored at
                // once. On no, SettingNoReflesh stores 0 again and reselects it, and the callback
                // for 0 matches, so no second dialog opens.
                if (Prefs.getLangId() != position) {
                    // The dialog's first argument is a new, unattached FragmentSetting_, not this
                    // instance; alertEvent uses only its parameters, statics and EventBus.
                    AlertGlobal alert = new AlertGlobal(FragmentSetting_.builder().build(), requireActivity(), position,
                            GetString.read(requireContext(), "language_change_txt"), GetString.read(requireContext(), "language_change_msg"),
                            GetString.read(requireContext(), "yes"), GetString.read(requireContext(), "no"));
                    alert.setCancelable(false);
                    alert.show();
                    Prefs.setLangId(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });
        // SELECT LANGUAGE BURDA BITTI.

        refreshText();
    }

    @Override
    public void alertEvent(Activity MainActivity, int lang_id, boolean result) {
        // Yes makes lang_id the new rollback point and applies the locale to the given activity;
        // no posts SettingNoReflesh so the stored id is put back. ShowAdsEvent follows either
        // answer.
        if (result) {
            UIApplication.lastIndex = lang_id;
            Language.setLocale(MainActivity);


        } else {
            EventBus.getDefault().post(new SettingNoReflesh());
        }

        EventBus.getDefault().post(new ShowAdsEvent());
    }

    /**
     * Posted in this order, so subscribers running on the posting thread see the drawer hidden
     * before sharing starts and the search closed last.
     */
    public void btn_7() {
        EventBus.getDefault().post(new HideDrawerEvent());
        EventBus.getDefault().post(new ShowShareEvent());
        EventBus.getDefault().post(new SearchCloseEvent());
    }

    public void btn_8() {
        EventBus.getDefault().post(new HideDrawerEvent());
        EventBus.getDefault().post(new ShowPolicyEvent());
        EventBus.getDefault().post(new SearchCloseEvent());
    }

    public void btn_lay_5() {

        AlertSlayt alert;
        alert = new AlertSlayt(requireActivity(), 200, GetString.read(requireContext(), "title_exit"),
                GetString.read(requireContext(), "exit_message"));

        // Made non-cancelable before show, so the back key cannot dismiss it.
        alert.setCancelable(false);
        alert.show();


    }

    public void btn_lay_6() {
        EventBus.getDefault().post(new ShowRateEvent());
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister(this) in onDestroy, so the pairing spans the fragment's whole life.
        // FragmentSetting_ nulls spinner and the text views as early as onDestroyView.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy, closing the EventBus span that began in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onSettingNoReflesh(SettingNoReflesh event) {
        Prefs.initPref(requireActivity());
        // Writes back the id saved as lastIndex, undoing the setLangId done when the spinner
        // changed.
        Prefs.setLangId(UIApplication.lastIndex);
        // With no view, afterViews selects the stored id when the view comes back.
        if (getView() != null) spinner.setSelection(UIApplication.lastIndex);


    }

    @Subscribe
    public void onSettingsRefresh(SettingsRefresh event) {
        if (getView() != null) refreshText();

    }

    public void refreshText() {
        // Only four labels are localized here; txt_1_2 keeps the fixed English text from
        // afterViews, and fonts and the spinner are left untouched.
        txt_1_1.setText(GetString.read(requireContext(), "language_change_txt"));
        txt_5_2.setText(GetString.read(requireContext(), "tab10"));
        txt_6_2.setText(GetString.read(requireContext(), "tab9"));
        txt_7_2.setText(GetString.read(requireContext(), "tab8"));

    }
}
