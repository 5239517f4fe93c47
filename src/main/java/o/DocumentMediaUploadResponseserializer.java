/*
 * Abstract binding base for a pair of title and subtitle text views. Each text can be held either
 * as a string or as an Integer resource id.
 */
package o;

import android.view.View;
import android.widget.TextView;

public abstract class DocumentMediaUploadResponseserializer extends DataBindingBase {
    public final TextView subtitleView;
    public final TextView titleView;
    /**
     * Subclasses store these values through the abstract setters, and each subclass decides
     * whether the text or the resource id is used.
     */
    protected Integer subtitleRes;
    protected String subtitle;
    protected String title;
    protected Integer titleRes;

    public abstract void setSubtitle(String subtitle);

    public abstract void setSubtitleRes(Integer subtitleRes);

    public abstract void setTitle(String title);

    public abstract void setTitleRes(Integer titleRes);

    protected DocumentMediaUploadResponseserializer(Object bindingComponent, View view, TextView textView, TextView textView2) {
        super(bindingComponent, view, 0);
        this.titleView = textView;
        this.subtitleView = textView2;
    }
}
