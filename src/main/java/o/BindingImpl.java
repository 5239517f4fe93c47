/*
 * Concrete binding for a layout with a single TextView that tracks pending work in a one-bit dirty
 * mask. It binds no variables, so executing bindings only clears the mask.
 */
package o;

import shared.BindingComponent;

import android.view.View;
import android.widget.TextView;

public final class BindingImpl
  extends SingleTextBinding
{
  private long dirtyFlags = -1L;
  
  public BindingImpl(BindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 1, null, null));
  }
  
  private BindingImpl(BindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramDataBindingComponent, paramView, (TextView)paramArrayOfObject[0]);
    this.textView.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      this.dirtyFlags = 0L;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    // The flag is set under the lock before requestRebind, so hasPendingBindings reports true
    // until executeBindings resets it to 0.
    synchronized (this)
    {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      return this.dirtyFlags != 0L;
    }
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // No observables are bound, so a field change never marks this binding dirty.
    return false;
  }
}
