/*
 * Splash screen that applies its font, sets up remote-config ad settings and resets the stored
 * ad-use time. After a 300 ms delay it opens MainActivity_ and finishes itself. During onCreate it
 * also initializes Prefs and picks a language: with no stored language id the id comes from the
 * device locale, otherwise the stored locale is applied. The language step runs synchronously, so
 * it finishes before the delayed start. firebaseMesajIdAlma fetches the FCM token, then logs it
 * and shows it in a toast.
 */
package com.alrolin.halalfood.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.admanager.config.RemoteConfigHelper;
import com.alrolin.halalfood.Language;
import com.alrolin.halalfood.Prefs;
import com.alrolin.halalfood.R;
import com.alrolin.halalfood.UIApplication;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Locale;

public class SplashFirst extends Activity {

    /**
     * Read by the delayed Runnable to build its Intent, so it must be set before InslationForAd
     * runs.
     */
    private Activity activity;

    private void InslationForAd() {
        RemoteConfigHelper.init(this);
        // Ads are off when adsDisable is set. Test mode is forced off when ads are disabled or
        // adsTest is false; otherwise RemoteConfigHelper's own setting stays.
        RemoteConfigHelper.setAdsEnabled(!UIApplication.adsDisable);
        if (!UIApplication.adsTest) {
            RemoteConfigHelper.disableTestMode();
        }

        // Every pass through the splash writes 0 to "admob_last_used"; apply stores it
        // asynchronously.
        SharedPreferences.Editor editor = UIApplication.preferences.edit();
        editor.putLong("admob_last_used", 0);
        editor.apply();

        // Created during onCreate on the main thread, so the Runnable runs there. finish removes
        // the splash from the back stack once MainActivity_ is started.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                Intent intent = new Intent(activity, MainActivity_.class);
                startActivity(intent);
                finish();
            }
        }, 300);
    }

    public void firebaseMesajIdAlma(){
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        // On failure only a warning is logged and no toast is shown.
                        if (!task.isSuccessful()) {
                            Log.w("denememesaj", "Fetching FCM registration token failed", task.getException());
                            return;
                        }

                        // Get new FCM registration token
                        String token = task.getResult();

                        // Log and toast
                        String msg = "getString(R.string.msg_token_fmt, token)  " + token;
                        Log.d("denememesaj", msg);
                        Toast.makeText(SplashFirst.this.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                    }
                });

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be assigned before InslationForAd schedules the Runnable that reads it.
        activity = this;
        setContentView(R.layout.form_lay_splash_first);
        getWindow().getDecorView();

        Typeface Type_Font_Type1 = Typeface.createFromAsset(getAssets(), this.getString(R.string.font1));
        TextView textView2 = findViewById(R.id.textView2);
        textView2.setTypeface(Type_Font_Type1);


        InslationForAd();
        Prefs.initPref(this);

        // A value below 1 counts as unset. The id is then taken from the device language code via
        // Language.findIndex, and setLocale is not called on this run.
        if (Prefs.getLangId() < 1) {
            Prefs.setLangId(Language.findIndex(Locale.getDefault().getLanguage()));
        } else {
            Language.setLocale(this);
        }
    }
}
