/*
 * Static helpers for a scan-results preference file: they save and load strings by key under one
 * class-wide lock, add formatted scan and live-update times to a JSON report that flags malware,
 * and encode a report's text with ByteEncoder.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ScanInfoStore {
   public static void savePreference(Context context, String key, String value) {
      synchronized (ScanInfoStore.class) {
         // Mode 0 is Context.MODE_PRIVATE; commit writes synchronously and its success flag is
         // ignored.
         SharedPreferences.Editor editor = context.getSharedPreferences("symantecVIPCDKstore", 0).edit();
         editor.putString(key, value);
         editor.commit();
      }
   }

   public static JSONObject addScanTimes(Context context, JSONObject json) {
      try {
         // Times are added only when "malwareDetected" is the string "true" in any letter case; a
         // JSONException is printed and json is returned as it stands.
         if (json.has("malwareDetected") && json.getString("malwareDetected").equalsIgnoreCase("true")) {
            // Long.valueOf throws NumberFormatException if the stored value is not a number, and
            // that exception is not caught here.
            json.put("malwareScanTime", formatDate(Long.valueOf(OnfidoPresenter_Factory.readValue(context, "LastAppScanTime"))));
            json.put("liveUpdateTime", formatDate(Long.valueOf(OnfidoPresenter_Factory.readValue(context, "LastLiveUpdateTime"))));
            return json;
         }
      } catch (JSONException e) {
         e.printStackTrace();
      }

      return json;
   }

   public static String encodeJson(JSONObject json) {
      if (json != null) {
         String text = json.toString();
         // getBytes uses the platform default charset, so the encoded text can differ between
         // devices with different defaults.
         return (new ByteEncoder()).encode(text.getBytes());
      } else {
         return null;
      }
   }

   private static String formatDate(Long time) {
      DateFormat format = new SimpleDateFormat("");
      Date date = new Date();
      // The value is taken as milliseconds since the epoch; a null Long throws
      // NullPointerException on unboxing.
      date.setTime(time.longValue());
      return format.format(date);
   }

   public static String loadPreference(Context context, String key) {
      String value;
      synchronized (ScanInfoStore.class) {
         // A key that was never saved yields an empty string rather than null.
         value = context.getSharedPreferences("symantecVIPCDKstore", 0).getString(key, "");
      }
      return value;
   }
}
