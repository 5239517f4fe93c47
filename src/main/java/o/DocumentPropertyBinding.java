package o;

import android.view.View;
import android.widget.TextView;

/** The binding of a document property row: title and subtitle, with their texts and line counts; DocumentProperty implements it. */
public abstract class DocumentPropertyBinding extends BaseDataBinding {
    public final TextView titleView;
    public final TextView subtitleView;
    protected String titleText;
    protected String subtitleText;
    protected Integer lines;
    protected Integer maxLines;

    protected DocumentPropertyBinding(Object bindingComponent, View root, TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setTitleText(String titleText);

    public abstract void setSubtitleText(String subtitleText);

    public abstract void setLines(Integer lines);

    public abstract void setMaxLines(Integer maxLines);
}
