/*
 * Declares an abstract data-binding base for one promo step that keeps the preview and header
 * panels passed to its constructor, and leaves storing of the label, subtitle and enabled flag to
 * subclass setters.
 */
package o;

import android.view.View;

public abstract class AbstractPayPromoStepBinding extends BindingBase {
    public final PreviewPanel previewHeight;
    protected String subtitle;
    public final HeaderPanel headerPanel;
    protected Boolean enabledFlag;
    protected String label;
    public abstract void setLabel(String label);

    public abstract void setEnabledFlag(Boolean enabledFlag);

    public abstract void setSubtitle(String subtitle);

    protected AbstractPayPromoStepBinding(Object obj, View view, PreviewPanel previewPanel, HeaderPanel headerPanel) {
        super(obj, view, 0);
        this.previewHeight = previewPanel;
        this.headerPanel = headerPanel;
    }
}
