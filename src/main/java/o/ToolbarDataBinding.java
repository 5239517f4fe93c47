/*
 * Base binding for a layout with a toolbar. It has two constructors, one for layouts with primary
 * and secondary content and one for layouts with three text views and an included step view. Each
 * constructor fills its own group of fields and sets the other group to null. Subclasses implement
 * the setters for enabled and engine.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import android.widget.TextView;

public abstract class ToolbarDataBinding extends BaseDataBinding {
  public final PrimaryContentBinding primary;

  public final SecondaryContentBinding secondary;

  public final Toolbar toolbar;

  /**
   * The text views and docStep stay null with this constructor, so code using it must not read
   * them.
   */
  protected ToolbarDataBinding(Object _bindingComponent, View _root,
      PrimaryContentBinding primary,
      SecondaryContentBinding secondary,
      Toolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.primary = primary;
    this.secondary = secondary;
    this.toolbar = toolbar;
    this.titleText = null;
    this.subtitleText = null;
    this.actionText = null;
    this.docStep = null;
  }

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView actionText;

    public final IncludedViewBinding docStep;

    protected boolean enabled;

    protected ToolbarModel engine;

    /**
     * With this constructor, primary and secondary are null; only the toolbar is shared by both
     * forms.
     */
    protected ToolbarDataBinding(Object component, View root, TextView titleText, TextView subtitleText,
                                 TextView actionText, IncludedViewBinding docStep, Toolbar toolbar) {
        super(component, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.docStep = docStep;
        this.primary = null;
        this.secondary = null;
        this.toolbar = toolbar;
    }

    public abstract void setEnabled(boolean enabled);

    public abstract void setEngine(ToolbarModel engine);

    /**
     * Returns whatever engine the subclass's setEngine last stored, or null before any call.
     */
    public ToolbarModel getEngine() {
        return engine;
    }
}
