/*
 * Static helpers returning the app's version code as text and a locale's language tag, logging
 * failures through a GmsLogger tagged CommonUtils. Each call also steps counter and altCounter by
 * fixed amounts modulo 128. Those counter values never change what either method returns.
 */
package o;

import com.google.android.gms.common.internal.GmsLogger;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Locale;

public final class OnfidoPointFCompanion {
    private static int counter;
    private static int altCounter;
    private static final GmsLogger logger;

    static {
        counter = 0;
        altCounter = 1;
        init();
        GmsLogger companion = new GmsLogger("CommonUtils", "");
        logger = companion;
        int i = altCounter + 3;
        counter = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    public static String appVersion(Context context) {
        int i = altCounter + 39;
        counter = i % 128;
        if (i % 2 != 0) {
        }
        String str2 = "";
        try {
            // Flags 0 requests only basic package info; versionCode is the integer version,
            // converted with String.valueOf.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            str2 = String.valueOf(packageInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package is logged and yields an empty string instead of an exception.
            logger.e("CommonUtils", "Exception thrown when trying to get app version ".concat(e.toString()));
            return "";
        }
        int i2 = altCounter + 87;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
        }
        return str2;
    }

    public static String languageTag(Locale locale) {
        int i = counter + 65;
        altCounter = i % 128;
        if (i % 2 == 0) {
        }
        // Gives the BCP 47 form, e.g. en-US for English in the United States.
        String languageTag = locale.toLanguageTag();
        int i2 = counter + 85;
        altCounter = i2 % 128;
        if (i2 % 2 == 0) {
        }
        return languageTag;
    }

    static void init() {
    }
}
