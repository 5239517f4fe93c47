package o;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

/**
 * Holds the toolbar view of this layout; the subclass fills it in.
 */
public abstract class ToolbarBinding extends updateWork {
  public final Toolbar mToolbar;

  protected ToolbarBinding(Object _bindingComponent, View _root, Toolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.mToolbar = toolbar;
  }
}
