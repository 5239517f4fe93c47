/*
 * Abstract data-binding holder for a screen with a title, subtitle, content area, action area,
 * confirm button and toolbar. The constructor stores the inflated views once, and subclasses
 * supply refresh, setEnabled and setLocationSettingsInfo.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import ro.fenbeto.commons.model.LocationSettingsInfo;

public abstract class CrlID extends LayoutBinding {
  public final Button confirmButton;

  public final ScreenLayout screen;

  public final androidx.appcompat.widget.Toolbar toolbar;

  public final ContentLayout contentView;

  public final ActionLayout actionView;

  public final TextView titleView;

  public final TextView subtitleView;

  /**
   * Null until a subclass's setLocationSettingsInfo assigns it; getLocationSettingsInfo returns it
   * as it is.
   */
  protected LocationSettingsInfo locationSettingsInfo;

  /**
   * Like active, this starts false until subclass code changes it.
   */
  protected boolean enabled;

  protected boolean active;

  protected CrlID(Object _bindingComponent, View _root, TextView titleView,
      TextView subtitleView, ContentLayout contentView,
      ActionLayout actionView,
      Button confirmButton, ScreenLayout screen,
      androidx.appcompat.widget.Toolbar toolbar) {
    // Passes the binding component and root view up unchanged, with 0 as the third argument.
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.contentView = contentView;
    this.actionView = actionView;
    this.confirmButton = confirmButton;
    this.screen = screen;
    this.toolbar = toolbar;
  }

  public abstract void refresh();

  public abstract void setEnabled(boolean enabled);

  public abstract void setLocationSettingsInfo(LocationSettingsInfo locationSettingsInfo);

  public LocationSettingsInfo getLocationSettingsInfo() {
    return locationSettingsInfo;
  }
}
