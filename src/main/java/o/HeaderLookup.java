/*
 * Looks up a header value in a two-level map: first by the URI's string form, then by a key within
 * that URI's map. A null URI, or a URI with no entry, gives null.
 */
package o;

import android.net.Uri;

import androidx.collection.SimpleArrayMap;

public final class HeaderLookup
{
    private final SimpleArrayMap headers;
    
    // Only the last argument forms the key inside the per-URI map.
    public final String getHeaderValue(final Uri obj, final String s, final String s2, final String str) {
        String s3 = null;
        if (obj != null) {
            // The outer map is keyed by Uri.toString(), so two Uri objects with the same text
            // share one entry.
            final SimpleArrayMap obj2 = (SimpleArrayMap)this.headers.get(obj.toString());
            if (obj2 == null) {
                s3 = null;
            }
            else {
                final String str2 = "";
                final StringBuilder sb = new StringBuilder();
                sb.append(str2);
                sb.append(str);
                // A null result here means no value is stored under that key for this URI.
                return (String)obj2.get(sb.toString());
            }
        }
        return s3;
    }
    
    HeaderLookup(final SimpleArrayMap headers) {
        this.headers = headers;
    }
}
