/*
 * Abstract data-binding holder for one screen layout. It keeps final references to the layout's
 * buttons, layouts, text views, progress bar and custom views, plus protected fields for the bound
 * variables. The constructor hands the binding component and root view to DataBindingBase and then
 * stores each view. Subclasses implement the abstract setters for the variables, and the three
 * getters read the protected fields directly.
 */
package domain;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ro.fenbeto.commons.model.OutboundTransactionModel;

public abstract class ScreenBinding extends DataBindingBase {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final EventFlowView eventFlow;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RetryTasksView retryTasks;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView titleView;

  /**
   * This field and the five ordinal screen fields share the ScreenBackStackListener type; each
   * holds its own view, taken from its own constructor slot.
   */
  @NonNull
  public final ScreenBackStackListener backStackListener;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final ErrorResultView errorView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final ScreenBackStackListener primaryScreen;

  /**
   * The primary and secondary checkers are separate WellFormedChecker views, paired in the
   * constructor with the primary and secondary screens.
   */
  @NonNull
  public final WellFormedChecker primaryChecker;

  @NonNull
  public final ScreenBackStackListener secondaryScreen;

  @NonNull
  public final WellFormedChecker secondaryChecker;

  @NonNull
  public final ScreenBackStackListener tertiaryScreen;

  @NonNull
  public final ScreenBackStackListener quaternaryScreen;

  @NonNull
  public final ScreenBackStackListener quinaryScreen;

  /**
   * These are the bound variable values that the abstract setters below are declared for; before
   * anything is assigned, they read as false or null by Java defaults.
   */
  protected boolean isDismissible;

  protected boolean isVisible;

  protected boolean isChecked;

  protected boolean isSelected;

  protected WorkInfoState workInfoState;

  protected OutboundTransactionModel transactionModel;

  protected String title;

  protected boolean isActive;

  protected String message;

  protected String label;

  protected String hint;

  protected boolean isEnabled;

  /**
   * Every view argument is stored in the field of the same name, in parameter order. Swapping two
   * arguments of the same type, such as two TextViews, RelativeLayouts or
   * ScreenBackStackListeners, still compiles but binds the wrong view.
   */
  protected ScreenBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      @NonNull Button confirmButton, @NonNull RelativeLayout headerLayout,
      @NonNull FrameLayout contentFrame, @NonNull EventFlowView eventFlow,
      @NonNull androidx.appcompat.widget.Toolbar toolbar, @NonNull ImageView iconView,
      @NonNull RetryTasksView retryTasks, @NonNull RelativeLayout footerLayout,
      @NonNull LinearLayout bottomLayout, @NonNull TextView titleView,
      @NonNull ScreenBackStackListener backStackListener, @NonNull TextView subtitleView,
      @NonNull TextView descriptionView, @NonNull ErrorResultView errorView,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout actionsLayout,
      @NonNull ScreenBackStackListener primaryScreen, @NonNull WellFormedChecker primaryChecker,
      @NonNull ScreenBackStackListener secondaryScreen, @NonNull WellFormedChecker secondaryChecker,
      @NonNull ScreenBackStackListener tertiaryScreen,
      @NonNull ScreenBackStackListener quaternaryScreen,
      @NonNull ScreenBackStackListener quinaryScreen) {
    // The binding component and root view go to DataBindingBase together with the fixed value 4,
    // before any field here is assigned.
    super(_bindingComponent, _root, 4);
    this.confirmButton = confirmButton;
    this.headerLayout = headerLayout;
    this.contentFrame = contentFrame;
    this.eventFlow = eventFlow;
    this.toolbar = toolbar;
    this.iconView = iconView;
    this.retryTasks = retryTasks;
    this.footerLayout = footerLayout;
    this.bottomLayout = bottomLayout;
    this.titleView = titleView;
    this.backStackListener = backStackListener;
    this.subtitleView = subtitleView;
    this.descriptionView = descriptionView;
    this.errorView = errorView;
    this.progressBar = progressBar;
    this.actionsLayout = actionsLayout;
    this.primaryScreen = primaryScreen;
    this.primaryChecker = primaryChecker;
    this.secondaryScreen = secondaryScreen;
    this.secondaryChecker = secondaryChecker;
    this.tertiaryScreen = tertiaryScreen;
    this.quaternaryScreen = quaternaryScreen;
    this.quinaryScreen = quinaryScreen;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setTransaction(@Nullable OutboundTransactionModel transactionModel);

  public abstract void setDismissible(boolean isDismissible);

  public abstract void setMessage(@Nullable String message);

  public abstract void setWorkInfoState(@Nullable WorkInfoState workInfoState);

  public abstract void setSelected(boolean isSelected);

  public abstract void setLabel(@Nullable String label);

  public abstract void setEnabled(boolean isEnabled);

  public abstract void setActive(boolean isActive);

  public abstract void setVisible(boolean isVisible);

  public abstract void setHint(@Nullable String hint);

  public abstract void setChecked(boolean isChecked);

  /**
   * Returns the stored flag rather than any view's state, so it reads false until a subclass
   * assigns isChecked.
   */
  public boolean isChecked() {
    return this.isChecked;
  }

  public boolean isSelected() {
    return this.isSelected;
  }

  @Nullable
  public OutboundTransactionModel getTransactionModel() {
    return this.transactionModel;
  }
}
