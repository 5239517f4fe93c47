package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ToolbarCardBinding extends updateWork {
    public final Button button;
    public final TextView title;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final ImageView icon;
    public final createDefaultTracer primaryAction;
    public final OneOffUIEventFinishFlowError errorEvent;
    public final createDefaultTracer secondaryAction;
    public final TextView subtitle;
    public final androidx.appcompat.widget.Toolbar toolbar;
    protected String firstText;

    protected String secondText;

    protected ToolbarCardBinding(Object obj, View view, Button button, TextView textView, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, ImageView imageView, createDefaultTracer defaulttracer, OneOffUIEventFinishFlowError oneOffUIEventFinishFlowError, createDefaultTracer defaulttracer2, TextView textView2, androidx.appcompat.widget.Toolbar toolbar) {
        super(obj, view, 0);
        this.button = button;
        this.title = textView;
        this.container = constraintLayout;
        this.icon = imageView;
        this.primaryAction = defaulttracer;
        this.errorEvent = oneOffUIEventFinishFlowError;
        this.secondaryAction = defaulttracer2;
        this.subtitle = textView2;
        this.toolbar = toolbar;
    }

    public abstract void setFirstText(String str);

    public abstract void setSecondText(String str);
}
