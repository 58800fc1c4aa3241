/*
 * Shows the detail page of one additive when a LoadReadMoreInfoEvent arrives: the code with its
 * result, the title, info and attention text, the toxicity level, the origin and the EU, Australia
 * and USA permission icons. afterViews sets two asset fonts on the text views, so the views must
 * be bound before it runs. The fragment stays registered on the default EventBus from onCreate to
 * onDestroy. The handler returns while getView is null; otherwise it fills every field from the
 * event's model and scrolls back to the top.
 */
package com.alrolin.halalfood.fragment;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alrolin.halalfood.GetString;
import com.alrolin.halalfood.R;
import com.alrolin.halalfood.event.LoadReadMoreInfoEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.Locale;

public class FragmentReadMore extends Fragment {

    String returnText = "";
    TextView txt_toxic_level,txt_origin_table,txt_usa,txt_aus,txt_eu,txt_country,txt_info_title,txt_attention_title,txt_attention,txt_info,txt_title,txt_e_code;
    ScrollView scrollView;
    RelativeLayout lay_result;
    ImageView img_toxic,img_origin,img_eu,img_aus,img_usa;

    /**
     * Finds a drawable by its resource name at run time, for example pic_toxic_level_3 for level
     * 3; getIdentifier returns 0 when no such drawable exists.
     */
    private void imgLoad(ImageView img_loady, String iconName) {
        int imgID = getActivity().getResources().getIdentifier(iconName, "drawable", getActivity().getPackageName());
        img_loady.setImageResource(imgID);
    }

    /**
     * Picks icon_ok_true or icon_ok_false, or icon_ok_null for a null value, so the three states
     * map to three drawables.
     */
    private void imgLoadCountry(ImageView img_loady, Boolean iconName) {

        int imgID;
        if (iconName != null) {
            imgID = getActivity().getResources().getIdentifier("icon_ok_" + iconName, "drawable", getActivity().getPackageName());
        } else {
            imgID = getActivity().getResources().getIdentifier("icon_ok_null", "drawable", getActivity().getPackageName());

        }

        img_loady.setImageResource(imgID);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);


    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @SuppressLint("WrongConstant")
    public void afterViews() // come from annotation
    {
        Typeface face1;
        face1 = Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font3));
        Typeface face = Typeface.createFromAsset(getActivity().getAssets(), getActivity().getString(R.string.font4));
        txt_info.setTypeface(face1);
        txt_title.setTypeface(face1);
        txt_e_code.setTypeface(face);

        txt_toxic_level.setTypeface(face1);
        txt_country.setTypeface(face1);
        txt_origin_table.setTypeface(face1);
        txt_info_title.setTypeface(face1);
        txt_usa.setTypeface(face1);
        txt_eu.setTypeface(face1);
        txt_aus.setTypeface(face1);
        txt_attention_title.setTypeface(face1);
        txt_attention.setTypeface(face1);





    }

    @Subscribe
    public void on_LoadReadMoreInfoEvent(LoadReadMoreInfoEvent event) {
        if (getView() == null) return;
        // The first line is the code, and the second is the text that GetString.read looks up
        // using the result value as its key.
        txt_e_code.setText(event.getEcodeModel().getE_code() + "\n" + GetString.read(requireContext(),event.getEcodeModel().getResult()));
        txt_title.setText(event.getEcodeModel().getTitle());
        txt_info.setText("");
        txt_attention.setText("");
        txt_origin_table.setText(GetString.read(requireContext(), "list_ctgr_text"));
        txt_country.setText(GetString.read(requireContext(), "txt_permis_title"));
        txt_toxic_level.setText(GetString.read(requireContext(), "list_lvl_tox_text") + " " + selectTxtToxic(event.getEcodeModel().getLevel_toxic()));
        txt_info_title.setText(GetString.read(requireContext(), "txt_addive_title"));
        txt_attention_title.setText(GetString.read(requireContext(), "txt_attention_title"));

        // Info and attention are '#'-separated lists, shown as bulleted lines.
        txt_info.setText(textInfoSplit(event.getEcodeModel().getInfo(), true));
        txt_attention.setText(textInfoSplit(event.getEcodeModel().getAttention(), true));
        txt_info.setTextIsSelectable(true);

        // Only the exact strings HARAM and HALAL pick their own colors; any other result value
        // gets colorMekruh.
        if (event.getEcodeModel().getResult().equals("HARAM")) {
            lay_result.setBackgroundResource(R.color.colorHaram);

        }else if (event.getEcodeModel().getResult().equals("HALAL")) {
            lay_result.setBackgroundResource(R.color.colorHelal);

        } else {
            lay_result.setBackgroundResource(R.color.colorMekruh);
        }

        imgLoad(img_toxic,"pic_toxic_level_"+event.getEcodeModel().getLevel_toxic());
        // Lowercasing with Locale.ENGLISH keeps the drawable name the same under every device
        // locale, for example avoiding Turkish's dotless i.
        imgLoad(img_origin,"pic_origin_"+event.getEcodeModel().getOrigin().toLowerCase(Locale.ENGLISH));
        imgLoadCountry(img_eu,event.getEcodeModel().getUse_eu());
        imgLoadCountry(img_aus,event.getEcodeModel().getUse_aus());
        imgLoadCountry(img_usa,event.getEcodeModel().getUse_usa());

        // The scroll to the top is posted with a 60 ms delay, so it runs after the texts just set
        // have been laid out.
        scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(ScrollView.FOCUS_UP);
            }
        }, 60);


    }


    // Splits '#'-separated text into lines, prefixing each with a bullet when numbered is true
    public String textInfoSplit(String text, Boolean numbered) {
        String s = "";
        String[] arr;
        // For example, "a # b" with numbered true gives "• a" and "• b" on two lines, and text
        // with no '#' gives one line. String.split drops trailing empty pieces, so a trailing '#'
        // adds no line.
        arr = text.split("#");
        String bullet = "";
        if (numbered)
            bullet = "• ";
        s = bullet + arr[0].trim();
        for (int i = 1; i < arr.length; i++){
            s += "\n" + bullet + arr[i].trim();

        }
        return s;
    }

    /**
     * Maps levels 1 to 5 to localized labels; any other level gives an empty string, leaving only
     * the prefix text.
     */
    private String selectTxtToxic(int level) {

        switch (level) {
            case 1:
                return GetString.read(requireContext(), "level_no");
            case 2:
                return GetString.read(requireContext(), "level_min");
            case 3:
                return GetString.read(requireContext(), "level_uncertain");
            case 4:
                return GetString.read(requireContext(), "level_toxic");
            case 5:
                return GetString.read(requireContext(), "level_high");
            default:
                return "";

        }
    }


}
