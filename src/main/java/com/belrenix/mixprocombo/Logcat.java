/*
 * Forwards each call to the matching android.util.Log method, but only while the shared static
 * ALLOW_LOG flag is true.
 */
package com.belrenix.mixprocombo;

import android.util.Log;

public class Logcat {
    /**
     * Public and mutable: setting it to false anywhere silences every method here for the whole
     * process.
     */
    public static boolean ALLOW_LOG = true;

    public static void e(final String tag,final String msg) {if (ALLOW_LOG) Log.e(tag, msg);}

    public static void d(final String tag,final String msg) {if (ALLOW_LOG) Log.d(tag, msg);}

    public static void v(final String tag,final String msg) {if (ALLOW_LOG) Log.v(tag, msg);}
    public static void i(final String tag,final String msg) {if (ALLOW_LOG) Log.i(tag, msg);}
    public static void w(final String tag,final String msg) {if (ALLOW_LOG) Log.w(tag, msg);}
    public static void wtf(final String tag,final String msg) {if (ALLOW_LOG) Log.wtf(tag, msg);}
}
