package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class DataProcessingBinding extends BaseDataBinding {

    public final CreditCardProcessHeaderBinding moduleKey;

    public final TextView titleView;

    public final ImageView iconView;

    public final TextView subtitleView;

    public final TextView captionView;

    public final MarginGuide tracerB;

    public final MarginGuide tracerA;

    protected DataProcessingBinding(Object _bindingComponent, View _root, TextView titleView, CreditCardProcessHeaderBinding moduleKey, ImageView iconView, TextView subtitleView, TextView captionView, MarginGuide tracerB, MarginGuide tracerA) {
        super(_bindingComponent, _root, 1);
        this.titleView = titleView;
        this.moduleKey = moduleKey;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
        this.tracerB = tracerB;
        this.tracerA = tracerA;
    }

}
