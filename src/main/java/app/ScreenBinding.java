/*
 * Holds the views of one screen layout as public final fields, and leaves presenter handling to
 * subclasses through an abstract hook. The constructor passes the component and root to
 * BindingBase and stores each view reference as given.
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.BaseContract.Presenter;

public abstract class ScreenBinding extends BindingBase {
  public final Button confirmButton;

  public final ImageView icon;

  public final TextView title;

  public final ImageView image;

  public final TextView subtitle;

  public final ImageView subtitleImage;

  public final TextView caption;

  public final ImageView captionImage;

  public final TextView footer;

  public final ImageView footerImage;

  public final TextView footerLabel;

  public final ActionButton cancelButton;

  public final ActionButton footerAction;

  public final TextView note;

  public final ImageView noteImage;

  public final TextView hint;

  public final TextView hintLabel;

  /**
   * This constructor does not set it, so it stays null until a subclass assigns it.
   */
  protected Presenter presenter;

  protected ScreenBinding(Object component, View root, Button confirmButton, ActionButton cancelButton, ImageView icon, TextView title, ImageView image, TextView subtitle, ImageView subtitleImage, TextView caption, ImageView captionImage, TextView footer, ImageView footerImage, TextView footerLabel, ActionButton footerAction, TextView note, ImageView noteImage, TextView hint, TextView hintLabel) {
    // The third argument to the base constructor is fixed at 0 for every screen binding.
    super(component, root, 0);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.icon = icon;
    this.title = title;
    this.image = image;
    this.subtitle = subtitle;
    this.subtitleImage = subtitleImage;
    this.caption = caption;
    this.captionImage = captionImage;
    this.footer = footer;
    this.footerImage = footerImage;
    this.footerLabel = footerLabel;
    this.footerAction = footerAction;
    this.note = note;
    this.noteImage = noteImage;
    this.hint = hint;
    this.hintLabel = hintLabel;
  }

  /**
   * Abstract, so each concrete binding supplies its own handling of the given presenter.
   */
  public abstract void bindPresenter(Presenter presenter);
}
