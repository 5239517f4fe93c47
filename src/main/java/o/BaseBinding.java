/*
 * Abstract data-binding base for a layout with a RecyclerView and a TextView. Subclasses implement
 * the three setters and keep the values in the protected fields.
 */
package o;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseBinding
  extends DataBindingBase
{
  protected Drawable icon;
  protected boolean isEnabled;
  public final RecyclerView recyclerView;
  public final TextView text;
  protected String textValue;
  
  /**
   * The two view references are captured once here and stay fixed for the life of the binding.
   */
  protected BaseBinding(Object paramObject, View paramView, RecyclerView paramRecyclerView, TextView paramTextView)
  {
    super(paramObject, paramView, 0);
    this.recyclerView = paramRecyclerView;
    this.text = paramTextView;
  }
  
  public abstract void setIcon(Drawable paramDrawable);
  
  public abstract void setText(String paramString);
  
  public abstract void setEnabled(boolean paramBoolean);
}
