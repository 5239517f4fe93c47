/*
 * Abstract data-binding base for a layout with two ImageViews. Subclasses implement setters for a
 * click listener, drawable, enabled flag and text, and store the values in the protected fields.
 */
package o;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public abstract class BaseImageBinding
  extends DataBindingBase
{
  protected View.OnClickListener clickListener;
  protected Drawable drawable;
  /**
   * This is a boxed Boolean, unlike the primitive flag in BaseBinding, so a subclass can receive
   * null as well as true or false.
   */
  protected Boolean enabled;
  public final ImageView leftImage;
  public final ImageView rightImage;
  protected String text;
  
  protected BaseImageBinding(Object paramObject, View paramView, ImageView paramImageView1, ImageView paramImageView2)
  {
    super(paramObject, paramView, 0);
    this.leftImage = paramImageView1;
    this.rightImage = paramImageView2;
  }
  
  public abstract void setClickListener(View.OnClickListener paramOnClickListener);
  
  public abstract void setDrawable(Drawable paramDrawable);
  
  public abstract void setEnabled(Boolean paramBoolean);
  
  public abstract void setText(String paramString);
}
