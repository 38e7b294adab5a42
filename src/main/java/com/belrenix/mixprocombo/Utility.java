/*
 * Checks whether the device has a connected network and reads an asset file into a JSON object;
 * the two static helpers share no state and may be called in any order.
 */
package com.belrenix.mixprocombo;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Network check and asset reading shared by the screens.
 */
public class Utility {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, so the null check must come
        // before isConnected.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Reads the named file from the app's assets as one JSON object.
     */
    public static JSONObject loadJSONFromAsset(Context context, String fileName) throws IOException, JSONException {
        try (InputStream inputStream = context.getAssets().open(fileName)) {
            // All bytes are gathered before decoding, so a multi-byte UTF-8 character split across
            // two 4096-byte reads stays whole.
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                text.write(buffer, 0, read);
            }
            // Text that is not a single JSON object throws JSONException, and try-with-resources
            // closes the stream on both paths.
            return new JSONObject(text.toString("UTF-8"));
        }
    }
}
