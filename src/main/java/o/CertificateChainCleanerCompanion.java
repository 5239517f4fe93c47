/*
 * Reads string settings from the gservices content provider and caches them in memory. getString
 * builds the cache on first use and registers a CertificateChainCleaner observer, whose onChange
 * sets the invalidated flag; the next lookup then empties every cache map and replaces the
 * generation token. The provider is queried outside the class lock, and putCache stores the result
 * only if the token is still current, so a value read before a reset is not written into the fresh
 * cache.
 */
package o;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

public final class CertificateChainCleanerCompanion {
  public static final Uri CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");

  public static final Uri PREFIX_URI =
    Uri.parse("content://com.google.android.gsf.gservices/prefix");

  /**
   * Match whole strings case-insensitively, so "Yes" or "T" fits the true pattern and "OFF" or "0"
   * the false one, while "yes " with a trailing space fits neither.
   */
  public static final Pattern TRUE_PATTERN =
    Pattern.compile("^(1|true|t|on|yes|y)$", Pattern.CASE_INSENSITIVE);

  public static final Pattern FALSE_PATTERN =
      Pattern.compile("^(0|false|f|off|no|n)$", Pattern.CASE_INSENSITIVE);

  static final AtomicBoolean invalidated = new AtomicBoolean();

  static HashMap cache;

  private static Object generation;

  static final HashMap cacheB = new HashMap();

  static final HashMap cacheC = new HashMap();

  static final HashMap cacheD = new HashMap();

  static final HashMap cacheE = new HashMap();

  private static boolean resetFlag;

  static final String[] EMPTY_STRINGS = new String[0];

  // Stores the value only if the cache was not reset since the lookup started.
  private static void putCache(Object token, String key,
      String value) {
    synchronized (CertificateChainCleanerCompanion.class) {
      if (token == generation) {
        cache.put(key, value);
      }
      return;
    }
  }

  /**
   * Cached lookup of one settings value. The default value is returned when the key is absent or
   * the provider returned no cursor.
   */
  public static String getString(ContentResolver resolver, String name,
      String defaultValue) {
    Object token;
    synchronized (CertificateChainCleanerCompanion.class) {
      if (cache == null) {
        invalidated.set(false);
        cache = new HashMap();
        generation = new Object();
        resetFlag = false;
        resolver.registerContentObserver(CONTENT_URI, true, new CertificateChainCleaner(null));
      }
      else if (invalidated.getAndSet(false)) {
        cache.clear();
        cacheB.clear();
        cacheC.clear();
        cacheD.clear();
        cacheE.clear();
        generation = new Object();
        resetFlag = false;
      }
      token = generation;
      // A key cached with a null value also hits here, so a name once found missing returns
      // defaultValue without another query until the cache is reset.
      if (cache.containsKey(name)) {
        String value = (String) cache.get(name);
        return value != null ? value : defaultValue;
      }
      int length = EMPTY_STRINGS.length;
    }
    Cursor cursor = resolver.query(CONTENT_URI, null, null, new String[]{name}, null);
    // A null cursor caches nothing, so the same name is queried again on the next call; a cursor
    // with no rows caches null for it.
    if (cursor != null) {
      try {
        if (cursor.moveToFirst()) {
          String value = cursor.getString(1);
          if (value != null && value.equals(null)) {
            value = null;
          }
          putCache(token, name, value);
          if (value != null) {
            return value;
          }
          return defaultValue;
        }
        putCache(token, name, null);
        return defaultValue;
      }
      finally {
        cursor.close();
      }
    }
    return defaultValue;
  }
}
