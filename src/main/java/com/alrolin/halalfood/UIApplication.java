/*
 * Sets up process-wide state when the application starts: analytics, two default SharedPreferences
 * handles, the Room database and the remote config defaults. Each is kept in a public static field
 * that other code reads directly, so these fields are null until onCreate has run.
 */
package com.alrolin.halalfood;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.multidex.MultiDexApplication;
import androidx.room.Room;

import com.admanager.config.RemoteConfigApp;
import com.facebook.ads.AdSettings;
import com.alrolin.halalfood.database.EcodeDatabase;
import com.google.firebase.analytics.FirebaseAnalytics;

public class UIApplication extends MultiDexApplication {

    public static EcodeDatabase ecodeDatabase;
    public static FirebaseAnalytics mFirebaseAnalytics;
    public static SharedPreferences preferences;
    public static SharedPreferences prefUserInfo;

    public static Boolean adsDisable = false;
    public static Boolean adsTest = false;
    public static String packageName = "com.alrolin.halalfood";

    public static int lastIndex = 0;

    private void configure() {
        // Registers the given device id with Audience Network so that device is served test ads.
        AdSettings.addTestDevice("TEST_DEVICE_ID");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        prefUserInfo = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Queries on the UI thread are allowed. If the schema version changes without a migration,
        // the dbEcode database is dropped and rebuilt.
        ecodeDatabase = Room.databaseBuilder(getApplicationContext(), EcodeDatabase.class,
                "dbEcode").allowMainThreadQueries().fallbackToDestructiveMigration().build();
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        new RemoteConfigApp.Builder(RCUtils.getDefaults()).build();
        configure();
    }

}
