/*
 * Static, stateless helpers: deepCopy clones an object graph by a Java serialization round trip
 * through an in-memory byte buffer; getGoogleAppId reads the google_app_id string resource through
 * MRZResult, falling back to a name MRZResult derives from the context when packageName is null or
 * empty; findMatchingValue looks up a key in one array and returns the entry at the same index in
 * another.
 */
package o;

import shared.Checks;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class GoogleServicesUtils
{
    // Copies the object by serializing and deserializing it; I/O and class lookup errors yield null.
    public static Object deepCopy(final Object obj) {
        // A null argument skips serialization and returns null, so callers can't tell null input
        // from a failed copy.
        if (obj != null) {
            ObjectOutputStream objectOutputStream = null;
            ObjectInputStream objectInputStream = null;
            final Object object;
            try {
                final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
                // Every object reachable from obj must be Serializable; otherwise writeObject
                // throws NotSerializableException, an IOException, which the catch turns into
                // null.
                objectOutputStream.writeObject(obj);
                // Flushing pushes buffered block data into the byte array before toByteArray takes
                // its snapshot.
                objectOutputStream.flush();
                objectInputStream = new ObjectInputStream(new ByteArrayInputStream(byteArrayOutputStream.toByteArray()));
                object = objectInputStream.readObject();
            }
            catch (final Throwable t) {
                try {
                    if (objectOutputStream != null) {
                        objectOutputStream.close();
                    }
                    if (objectInputStream != null) {
                        objectInputStream.close();
                    }
                }
                catch (IOException ex) {
                    return null;
                }
                // Unchecked throwables propagate unchanged, but only once both streams are closed;
                // a failing close returns null instead.
                if (t instanceof RuntimeException) {
                    throw (RuntimeException) t;
                }
                if (t instanceof Error) {
                    throw (Error) t;
                }
                return null;
            }
            try {
                objectOutputStream.close();
                objectInputStream.close();
            }
            catch (IOException ex) {
                return null;
            }
            return object;
        }
        return null;
    }
    
    public static String getGoogleAppId(final Context context, final String s, final String packageName) {
        Checks.checkNotNull(context);
        return MRZResult.getStringByName("google_app_id", context.getResources(),
                TextUtils.isEmpty(packageName) ? MRZResult.getMRZExtractionResult(context) : packageName);
    }
    
    public static String findMatchingValue(final String s, final String[] array, final String[] array2) {
        Checks.checkNotNull(array);
        Checks.checkNotNull(array2);
        // Only the first min(length) pairs are searched and the first match wins: s "b" with keys
        // {"a","b"} and values {"x","y","z"} stops at i 1 and returns "y"; a null s matches only a
        // null key.
        for (int length = Math.min(array.length, array2.length), i = 0; i < length; ++i) {
            final String s2 = array[i];
            if (s == null && s2 == null) {
                return array2[i];
            }
            if (s != null && s.equals(s2)) {
                return array2[i];
            }
        }
        return null;
    }
}
