/*
 * Abstract base holding a title, a subtitle and an icon view. The constructor passes the object
 * and root view to updateWork with 0 and stores the three child views in public final fields.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class PostCaptureDocumentValidationsManager extends updateWork {
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView title;

    protected PostCaptureDocumentValidationsManager(Object obj, View view, TextView title, TextView subtitle, ImageView icon) {
        super(obj, view, 0);
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
    }
}
