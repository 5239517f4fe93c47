/*
 * Holds the views of a data-processing card layout for a data-binding class: an included header
 * binding, three text views, an icon and two guidelines. A subclass constructor passes them in
 * once, and they stay exposed as final fields.
 */
package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;
import o.BaseDataBinding;
import common.CardProcessHeaderBinding;

public abstract class DataProcessingBinding extends BaseDataBinding {

    public final CardProcessHeaderBinding moduleKey;

    public final TextView titleView;

    public final ImageView iconView;

    public final TextView subtitleView;

    public final TextView captionView;

    public final Guideline tracerB;

    public final Guideline tracerA;

    protected DataProcessingBinding(Object _bindingComponent, View _root, TextView titleView, CardProcessHeaderBinding moduleKey, ImageView iconView, TextView subtitleView, TextView captionView, Guideline tracerB, Guideline tracerA) {
        // The 1 passed here matches the single local field id, 0, that the subclass handles in
        // onFieldChange for the included header.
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
