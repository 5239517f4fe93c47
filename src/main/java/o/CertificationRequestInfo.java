/*
 * Abstract data-binding class holding an image view and two text views in public final fields.
 * Title, subtitle and position are bound through abstract setters that a subclass implements, with
 * the protected fields for their values.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class CertificationRequestInfo extends DataBindingBase {
  public final ImageView imageView;

  public final TextView primaryText;

  public final TextView secondaryText;

  protected String title;

  protected String subtitle;

  protected int position;

  protected CertificationRequestInfo(Object _bindingComponent, View _root, ImageView imageView,
      TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);

  public abstract void setPosition(int position);
}
