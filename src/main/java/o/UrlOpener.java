/*
 * Opens a given string as a URI by starting a VIEW intent from the held Context.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class UrlOpener implements Permission
{
    private final Context context;

    public UrlOpener (final Context context) {
        this.context = context;
    }

    @Override
    public void openUrl (final String s) {
        // startActivity throws ActivityNotFoundException when no installed app handles the intent.
        this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(s)));
    }
}
