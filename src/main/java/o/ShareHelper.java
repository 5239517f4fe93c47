/*
 * share forwards to shareInternal, which creates a new ShareTarget on each call and passes the
 * context and string, with null for the last two arguments. The nested interfaces declare a share
 * callback, an empty marker and a store of string names.
 */
package o;

import android.content.Context;

import java.io.File;

public final class ShareHelper {
    public static void share(final Context context, final String s) {
        shareInternal(context, s);
    }

    public static void shareInternal(final Context context, final String s) {
        new ShareTarget().share(context, s, null, null);
    }

    public interface ShareCallback
    {
        void onShare(final Context p0, final String[] p1, final String p2, final File p3, final ShareTarget p4);
    }

    public interface Marker
    {
    }

    public interface NameStore
    {
        void add(final String p0);

        void remove(final String p0);

        String[] getNames();

        String find(final String p0);
    }
}
