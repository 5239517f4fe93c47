package o;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

public abstract class ToolbarBinding extends updateWork {

    protected String subtitle;

    protected Drawable icon;
    public final TextView subtitleView;

    protected String title;
    public final TextView titleView;

    protected ToolbarBinding(Object obj, View view, TextView subtitleView, TextView titleView) {
        super(obj, view, 0);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public abstract void setIcon(Drawable title);

    public abstract void setSubtitle(String title);

    public abstract void setTitle(String code);


}
