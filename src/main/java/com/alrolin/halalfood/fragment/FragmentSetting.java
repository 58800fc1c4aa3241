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

import d9.c_2;

import k1.a_2;

/**
 * Settings screen with language choice, share, policy, rate and exit. FragmentSetting_ binds the
 * view fields before it calls afterViews.
 */
public class FragmentSetting extends Fragment implements AlertGameInterface {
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

        spinnerArrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spinner.setAdapter(spinnerArrayAdapter);
        // Prefs is initialised here before its first read in this method.
        Prefs.initPref(getContext());
        // lastIndex records the language currently in force, which onSettingNoReflesh writes back
        // if the change is refused.
        UIApplication.lastIndex = Prefs.getLangId();
        // Spinner positions are language ids. A stored id of 2 opens the spinner on the third
        // entry of Language.getListe().
        spinner.setSelection(Prefs.getLangId());


        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // A spinner reports its current selection once after layout. That position equals
                // the stored id, so no dialog opens for it.
                if (Prefs.getLangId() != position) {
                    AlertGlobal alert = new AlertGlobal(FragmentSetting_.builder().build(), requireActivity(), position,
                            GetString.read(requireContext(), "language_change_txt"), GetString.read(requireContext(), "language_change_msg"),
                            GetString.read(requireContext(), "yes"), GetString.read(requireContext(), "no"));
                    alert.setCancelable(false);
                    alert.show();
                    // The new id is stored before the user answers. A refusal is undone through
                    // lastIndex in onSettingNoReflesh.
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
        if (result) {
            // On confirmation lastIndex moves to the new id, so a later refusal falls back to this
            // id rather than the older one.
            UIApplication.lastIndex = lang_id;
            Language.setLocale(MainActivity);


        } else {
            c_2.b().e(new SettingNoReflesh());
        }

        // Sent whichever answer was given.
        c_2.b().e(new ShowAdsEvent());
    }

    public void btn_7() {
        c_2.b().e(new HideDrawerEvent());
        c_2.b().e(new ShowShareEvent());
        c_2.b().e(new SearchCloseEvent());
    }

    public void btn_8() {
        c_2.b().e(new HideDrawerEvent());
        c_2.b().e(new ShowPolicyEvent());
        c_2.b().e(new SearchCloseEvent());
    }

    public void btn_lay_5() {

        AlertSlayt alert;
        alert = new AlertSlayt(requireActivity(), 200, GetString.read(requireContext(), "title_exit"),
                GetString.read(requireContext(), "exit_message"));

        alert.setCancelable(false);
        alert.show();


    }

    public void btn_lay_6() {
        c_2.b().e(new ShowRateEvent());
    }

    @Override
    public a_2 getDefaultViewModelCreationExtras() {
        return a_2.a_3.b;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with k(this) in onDestroy, so the pairing spans the fragment's whole life.
        // FragmentSetting_ nulls spinner and the text views as early as onDestroyView.
        c_2.b().i(this);

    }

    @Override
    public void onDestroy() {
        c_2.b().k(this);
        super.onDestroy();
    }

    @d9.k_2
    public void onSettingNoReflesh(SettingNoReflesh event) {
        Prefs.initPref(requireActivity());
        // Prefs is written before setSelection so that the onItemSelected this causes sees a
        // position equal to the stored id and does not open the dialog again.
        Prefs.setLangId(UIApplication.lastIndex);
        spinner.setSelection(UIApplication.lastIndex);


    }

    @d9.k_2
    public void onSettingsRefresh(SettingsRefresh event) {
        refreshText();

    }

    /**
     * requireContext() throws IllegalStateException while the fragment is not attached.
     */
    public void refreshText() {
        txt_1_1.setText(GetString.read(requireContext(), "language_change_txt"));
        txt_5_2.setText(GetString.read(requireContext(), "tab10"));
        txt_6_2.setText(GetString.read(requireContext(), "tab9"));
        txt_7_2.setText(GetString.read(requireContext(), "tab8"));

    }
}
