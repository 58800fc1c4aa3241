/*
 * Reads a whole asset file into a String decoded as UTF-8, copying 4096 bytes at a time; the
 * Activity serves only to reach its assets.
 */
package com.alrolin.halalfood.service;

import android.app.Activity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ReadFromAssetFile {
    private final Activity activity;

    public ReadFromAssetFile(Activity activity) {
        this.activity = activity;
    }

    public String readJSONFromAsset(String fileName) {
        try (InputStream is = activity.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = is.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
