/*
 * Abstract view binding for a capture layout. It keeps final references to seventeen child views,
 * supplied once through the constructor, and protected bindable values: texts, a card and three
 * Boolean flags. Only subclasses store these values, through the abstract setters. Callers read
 * the views directly and change the displayed state through the setters. getCard returns whatever
 * a subclass last stored.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.insidesecure.hce.MatrixHCECard;

public abstract class LivenessCaptureLayoutAdjuster extends BaseBinding {
  protected String descriptionText;

  protected String instructionText;

  protected MatrixHCECard card;

  public MatrixHCECard getCard() {
    return this.card;
  }

  /**
   * Abstract like every setter here, so storing the value and refreshing the bound views is left
   * to the subclass.
   */
  public abstract void setCard(MatrixHCECard card);

  /**
   * Boxed, so each flag is null until a subclass stores a value. Unboxing it to a boolean before
   * then throws NullPointerException.
   */
  protected Boolean showButton;

  protected Boolean showProgress;

  protected Boolean showHint;

  protected String subtitleText;

  protected String buttonText;

  public final TextView footerView;

  public final WorkflowViewModelTitleView titleView;

  public final TextView timerView;

  public final ProgressBar progressBar;

  public final LinearLayout rootLayout;

  public final OneOffUIEventFinishFlowError errorView;

  public final Button startButton;

  public final ImageView iconView;

  public final TextView counterView;

  public final TextView messageView;

  public final OneOffUIEventFinishFlow primaryView;

  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  public final ImageView overlayView;

  public final Button retryButton;

  public final TextView hintView;

  public final WorkflowViewModelStateView stateView;

  public final ImageView closeButton;

  /**
   * The parameters come in a different order from the field declarations, so a caller must follow
   * this signature position by position. Same-typed views, such as the TextViews, would be swapped
   * without any error if misordered.
   */
  protected LivenessCaptureLayoutAdjuster(Object _bindingComponent, View _root,
      LinearLayout rootLayout, WorkflowViewModelTitleView titleView,
      ImageView iconView, OneOffUIEventFinishFlow primaryView, Button startButton,
      ImageView overlayView, TextView messageView, TextView hintView,
      OneOffUIEventFinishFlowError errorView, ProgressBar progressBar, Button retryButton,
      WorkflowViewModelStateView stateView,
      TextView counterView, TextView timerView, TextView footerView, ImageView closeButton,
      ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.iconView = iconView;
    this.primaryView = primaryView;
    this.startButton = startButton;
    this.overlayView = overlayView;
    this.messageView = messageView;
    this.hintView = hintView;
    this.errorView = errorView;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
    this.stateView = stateView;
    this.counterView = counterView;
    this.timerView = timerView;
    this.footerView = footerView;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
  }

  public abstract void setShowProgress(Boolean showProgress);

  public abstract void setInstructionText(String text);

  public abstract void setDescriptionText(String text);

  public abstract void setShowHint(Boolean showHint);

  public abstract void setSubtitleText(String text);

  public abstract void setButtonText(String text);

  public abstract void setShowButton(Boolean showButton);
}
