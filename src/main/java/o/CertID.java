/*
 * Abstract data-binding class for a screen built from a toolbar, a header section, a content
 * layout with title, icon and progress bar, two action sections, two item sections and four
 * AlgorithmIdentifier values. Each view or section is kept in a public final field so callers
 * reach it directly. The expanded and selected states are bound through abstract setters that a
 * subclass implements, with the protected fields holding its copy.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class CertID extends BaseBinding {
  public final HeaderSection listener;

  public final ConstraintLayout rootLayout;

  public final RelativeLayout contentLayout;

  public final TextView titleView;

  public final ActionSection primaryAction;

  public final ItemSection firstItem;

  public final ItemSection secondItem;

  public final ImageView iconView;

  public final ProgressBar progressBar;

  public final ActionSection secondaryAction;

  public final AlgorithmIdentifier firstValue;

  public final AlgorithmIdentifier secondValue;

  public final AlgorithmIdentifier thirdValue;

  public final AlgorithmIdentifier fourthValue;

  public final Toolbar toolbar;

  protected boolean expanded;

  protected boolean selected;

  /**
   * Takes every view and section from the caller; the binding component and root go to
   * BaseBinding, and each remaining argument is stored in the field of the same name, with
   * rootLayout assigned first regardless of its parameter position.
   */
  protected CertID(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, HeaderSection listener,
      RelativeLayout contentLayout, TextView titleView, ActionSection primaryAction,
      ItemSection firstItem,
      ItemSection secondItem, ImageView iconView,
      ProgressBar progressBar, ActionSection secondaryAction,
      AlgorithmIdentifier firstValue, AlgorithmIdentifier secondValue,
      AlgorithmIdentifier thirdValue, AlgorithmIdentifier fourthValue, Toolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.listener = listener;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.primaryAction = primaryAction;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.iconView = iconView;
    this.progressBar = progressBar;
    this.secondaryAction = secondaryAction;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.thirdValue = thirdValue;
    this.fourthValue = fourthValue;
    this.toolbar = toolbar;
  }

  public abstract void setExpanded(boolean expanded);

  public abstract void setSelected(boolean selected);
}
