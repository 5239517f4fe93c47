/*
 * Abstract binding base that holds ten final view references for a row: a document view, title,
 * subtitle, detail and status text, an icon, and container, content and actions layouts. It also
 * holds three protected variables: an ErrorTypeScan, a text and a Drawable. It declares no setters
 * or update logic.
 */
package o;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class DeviceMetadataCompanion extends updateWork {
  public final LinearLayout container;
  public final DocumentView documentView;
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  public final TextView titleView;
  public final RelativeLayout actionsLayout;
  public final LinearLayout contentLayout;
  public final TextView subtitleView;
  public final TextView detailView;
  public final ImageView iconView;
  public final TextView statusView;
  protected ErrorTypeScan errorType;

  protected String text;

  protected Drawable drawable;

  /**
   * Passes the component and root to updateWork with a third argument of 0, the same call
   * DeviceMetadata makes, then stores each view as given.
   */
  protected DeviceMetadataCompanion(Object _bindingComponent, View _root, LinearLayout container
      , DocumentView documentView, androidx.constraintlayout.widget.ConstraintLayout rootLayout
      , TextView titleView, RelativeLayout actionsLayout, LinearLayout contentLayout, TextView subtitleView
      , TextView detailView, ImageView iconView, TextView statusView) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.documentView = documentView;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.actionsLayout = actionsLayout;
    this.contentLayout = contentLayout;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
    this.iconView = iconView;
    this.statusView = statusView;
  }
}
