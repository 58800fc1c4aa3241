/*
 * Holds the views of one E-code row and fills them in bindTo. bindTo sets fonts and localized
 * labels, the result color and text, the title and code, and the EU, Australia and USA approval
 * icons, and loads the toxicity and origin images by drawable name. Tapping the card stores the
 * current time as the item's last-used time and posts events. These refresh the "lastTime" list,
 * show fragment 1 titled "code - title", load read-more info and show an ad. The delete button
 * sets that time to 0 and posts the same refresh. state decides whether delete is visible.
 */
package com.alrolin.halalfood.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatHelper;
import androidx.cardview.widget.CardView;

import com.admanager.recyclerview.ItemViewHolder;
import com.alrolin.halalfood.GetString;
import com.alrolin.halalfood.R;
import com.alrolin.halalfood.UIApplication;
import com.alrolin.halalfood.event.LoadReadMoreInfoEvent;
import com.alrolin.halalfood.event.RefreshExtraListEvent;
import com.alrolin.halalfood.event.ShowAdsEvent;
import com.alrolin.halalfood.event.ShowFragmentEvent;
import com.alrolin.halalfood.model.EcodeModel;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;
import java.util.Locale;

public class EcodeListView extends ItemViewHolder<EcodeModel> {

    /**
     * Must not be null, since bindTo calls trim on it; only the value "home" hides the delete
     * button.
     */
    private String state;
    private final CardView cardLayout_main;
    private final RelativeLayout lay_result;
    private final TextView txt_result;
    private final TextView txt_title;
    private final TextView txt_e_code;
    private final TextView txt_origin;
    private final TextView txt_tox;
    private final TextView txt_more;
    private final TextView txt_usa;
    private final TextView txt_eu;
    private final TextView txt_aus;

    private final ImageView img_usa;
    private final ImageView img_eu;
    private final ImageView img_aus;
    private final ImageView btn_delete;
    private final ImageView img_origin;
    private final ImageView img_toxic;

    public EcodeListView(View itemView, String state) {
        super(itemView);
        this.state = state;
        cardLayout_main = itemView.findViewById(R.id.cardLayout_main);
        lay_result = itemView.findViewById(R.id.lay_result);
        txt_result = itemView.findViewById(R.id.txt_result);
        txt_title = itemView.findViewById(R.id.txt_title);
        txt_e_code = itemView.findViewById(R.id.txt_e_code);
        txt_origin = itemView.findViewById(R.id.txt_origin);
        txt_tox = itemView.findViewById(R.id.txt_tox);
        txt_more = itemView.findViewById(R.id.txt_more);
        txt_usa = itemView.findViewById(R.id.txt_usa);
        txt_eu = itemView.findViewById(R.id.txt_eu);
        txt_aus = itemView.findViewById(R.id.txt_aus);
        img_usa = itemView.findViewById(R.id.img_usa);
        img_eu = itemView.findViewById(R.id.img_eu);
        img_aus = itemView.findViewById(R.id.img_aus);
        btn_delete = itemView.findViewById(R.id.btn_delete);
        img_origin = itemView.findViewById(R.id.img_origin);
        img_toxic = itemView.findViewById(R.id.img_toxic);
    }

    /**
     * Looks up the drawable by name at runtime; getIdentifier returns 0 when no drawable has that
     * name.
     */
    private void imgLoad(Activity activity, ImageView img, String drawableName) {
        img.setImageResource(activity.getResources().getIdentifier(drawableName, "drawable", activity.getPackageName()));
    }

    /**
     * The Boolean is appended as text, so the names used are icon_ok_true, icon_ok_false, or
     * icon_ok_null when the value is null.
     */
    private void imgLoad(Activity activity, ImageView img, Boolean approved) {
        int resId;
        if (approved != null)
            resId = activity.getResources().getIdentifier("icon_ok_" + approved, "drawable", activity.getPackageName());
        else
            resId = activity.getResources().getIdentifier("icon_ok_null", "drawable", activity.getPackageName());

        img.setImageResource(resId);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void bindTo(Activity activity, final EcodeModel model, int position) {
        // Three typefaces are created from assets on every bind.
        Typeface type_font_type3 = Typeface.createFromAsset(activity.getAssets(), activity.getString(R.string.font3));
        Typeface type_font_type2 = Typeface.createFromAsset(activity.getAssets(), activity.getString(R.string.font2));
        Typeface font = Typeface.createFromAsset(activity.getAssets(), activity.getString(R.string.font4));
        txt_result.setTypeface(type_font_type2);
        txt_title.setTypeface(font);
        txt_e_code.setTypeface(type_font_type3);
        txt_origin.setTypeface(type_font_type3);
        txt_more.setTypeface(type_font_type3);
        txt_tox.setTypeface(type_font_type3);
        txt_usa.setTypeface(type_font_type3);
        txt_eu.setTypeface(type_font_type3);
        txt_aus.setTypeface(type_font_type3);

        txt_origin.setText(GetString.read(activity, "list_ctgr_text"));
        txt_tox.setText(GetString.read(activity, "list_lvl_tox_text"));
        txt_more.setText(GetString.read(activity, "txt_read_more"));

        // Delete button is hidden on the home list
        if (state.trim().equals("home")) {
            // Any other state, after trimming, shows the button; INVISIBLE keeps its layout space.
            btn_delete.setVisibility(View.INVISIBLE);
        } else {
            btn_delete.setVisibility(View.VISIBLE);
        }

        // Color for Result

        try {
            // A null result makes equals throw. The catch prints the trace and the background
            // keeps whatever it had before. Any value other than HARAM or HALAL gets the
            // colorMekruh background.
            if (model.getResult().equals("HARAM")) {
                lay_result.setBackgroundResource(R.color.colorHaram);
            } else if (model.getResult().equals("HALAL")) {
                lay_result.setBackgroundResource(R.color.colorHelal);
            } else {
                lay_result.setBackgroundResource(R.color.colorMekruh);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // The raw result value is passed to GetString.read as the key for the displayed text.
        txt_result.setText(GetString.read(activity, model.getResult()));

        txt_title.setText(model.getTitle());
        txt_e_code.setText(model.getE_code());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // refreshAutoSize is called only on API 26 and above.
            AppCompatHelper.refreshAutoSize(txt_title);
        }

        // EU, Australia and USA approval icons
        imgLoad(activity, img_eu, model.getUse_eu());
        imgLoad(activity, img_aus, model.getUse_aus());
        imgLoad(activity, img_usa, model.getUse_usa());

        // Level Toxic
        imgLoad(activity, img_toxic, "pic_toxic_level_" + model.getLevel_toxic());

        //Origin
        imgLoad(activity, img_origin, "pic_origin_" + model.getOrigin().toLowerCase(Locale.ENGLISH));

        cardLayout_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores the current time in millis as this item's last time, then asks the
                // "lastTime" list to refresh.
                UIApplication.ecodeDatabase.ecodeDao().updateECodeLastTime(model.getId(), Calendar.getInstance().getTimeInMillis());
                EventBus.getDefault().post(new RefreshExtraListEvent("lastTime"));

                // The events are posted in this order: show fragment 1 with "E-code - title", load
                // this model's read-more info, then request an ad.
                EventBus.getDefault().post(new ShowFragmentEvent(1, model.getE_code() + " - " + model.getTitle()));
                EventBus.getDefault().post(new LoadReadMoreInfoEvent(model));
                EventBus.getDefault().post(new ShowAdsEvent());
            }
        });

        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the stored time to 0 rather than deleting the record, then posts the same
                // refresh as a card tap.
                UIApplication.ecodeDatabase.ecodeDao().updateECodeLastTime(model.getId(), 0);
                EventBus.getDefault().post(new RefreshExtraListEvent("lastTime"));
            }
        });
    }
}
