package o;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

/**
 * Fields are assigned once in the constructor and never change.
 */
public abstract class ToolbarDataBinding extends BaseDataBinding {
  public final PrimaryContentBinding primary;

  public final SecondaryContentBinding secondary;

  public final Toolbar toolbar;

  /**
   * Takes the toolbar and both included content bindings.
   */
  protected ToolbarDataBinding(Object _bindingComponent, View _root,
      PrimaryContentBinding primary,
      SecondaryContentBinding secondary,
      Toolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.primary = primary;
    this.secondary = secondary;
    this.toolbar = toolbar;
  }
}
