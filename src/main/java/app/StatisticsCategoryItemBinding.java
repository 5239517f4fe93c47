/*
 * Abstract binding for a statistics category row. It holds the row's text views, an icon, a frame
 * and an included layout binding, and leaves bindHeader and bindModel to subclasses.
 */
package app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ro.fenbeto.enrollment.model.StatisticsCategoryModel;

public abstract class StatisticsCategoryItemBinding extends BindingBase {
    public final FrameLayout frame;
    /**
     * Neither headerModel nor statisticsModel is set by the constructor, so both stay null until a
     * subclass's bind method stores a value.
     */
    protected Header.Item headerModel;
    public final ImageView icon;
    public final TextView detail;
    public final TextView label;
    protected StatisticsCategoryModel statisticsModel;
    public final TextView subtitle;
    public final TextView title;
    public final IncludedBinding includedLayout;

    public abstract void bindHeader(Header.Item header);

    public abstract void bindModel(StatisticsCategoryModel statisticsCategoryModel);

    /**
     * The parameter order differs from the field declaration order. Callers must pass title, icon,
     * the included binding, frame, subtitle, detail and then label, or views end up in the wrong
     * fields.
     */
    protected StatisticsCategoryItemBinding(Object obj, View view, TextView title, ImageView icon, IncludedBinding includedLayout, FrameLayout frame, TextView subtitle, TextView detail, TextView label) {
        super(obj, view, 0);
        this.title = title;
        this.icon = icon;
        this.includedLayout = includedLayout;
        this.frame = frame;
        this.subtitle = subtitle;
        this.detail = detail;
        this.label = label;
    }
}
