/*
 * Binds an icon drawable and a text string onto an inflated card layout. Each setter stores its
 * value in an inherited field, sets a dirty bit under the object's lock (1 for icon, 2 for text)
 * and requests a rebind. write() then takes and clears the bits and pushes only the changed values
 * to the views, while bit 4 forces both.
 */
package o;

import androidx.cardview.widget.CardView;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ArrowItemBinding
  extends SerpentEngineBase
{
  /**
   * Maps the arrow view id to slot 3 of the four-slot bindings array that mapBindings fills.
   */
  private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
  private long dirtyFlags = -1L;
  private final CardView childBinding;
  
  static
  {
    VIEW_ID_MAP.put(ro.fenbeto.pay.R.id.arrow, 3);
  }
  
  public ArrowItemBinding(getWorkInfosByTag component, View view)
  {
    this(component, view, mapBindings(component, view, 4, null, VIEW_ID_MAP));
  }
  
  private ArrowItemBinding(getWorkInfosByTag component, View view, Object[] bindings)
  {
    // Slot 0 is the root card, slot 2 the text and slots 1 and 3 images; the superclass receives
    // them in the order 2, 3, 1.
    super(component, view, (TextView)bindings[2], (ImageView)bindings[3], (ImageView)bindings[1]);
    IconCompatParcelizer.setTag(null);
    viewModelsdefault.setTag(null);
    childBinding = ((CardView)bindings[0]);
    childBinding.setTag(null);
    RemoteActionCompatParcelizer(view);
    ActivityViewModelLazyKtviewModels2();
  }
  
  @Override
  public void ActivityViewModelLazyKtviewModels2()
  {
    synchronized (this)
    {
      // Marks a full rebind, which the masks in write() treat as both values changed.
      dirtyFlags = 4L;
    }
    ActivityViewModelLazyKtviewModels1();
  }
  
  @Override
  public boolean viewModelsdefault()
  {
    boolean bool;
    synchronized (this)
    {
      bool = dirtyFlags != 0L;
    }
    return bool;
  }
  
  @Override
  public void setIcon(Drawable icon)
  {
    this.invoke = icon;
    synchronized (this)
    {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(389);
    super.ActivityViewModelLazyKtviewModels1();
  }
  
  @Override
  public void IconCompatParcelizer(String text)
  {
    this.viewModels = text;
    synchronized (this)
    {
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(42);
    super.ActivityViewModelLazyKtviewModels1();
  }
  
  @Override
  public void write()
  {
    long flags;
    synchronized (this)
    {
      // Reading and clearing under the lock keeps a setter's bit from being lost between the read
      // and the reset.
      flags = dirtyFlags;
      dirtyFlags = 0L;
    }
    Drawable icon = invoke;
    String text = viewModels;
    // Mask 6 covers the text bit and the full-rebind bit; after only setIcon the flags are 1, 1 &
    // 6 is 0 so the text is left alone, while 1 & 5 is 1 so the drawable is applied.
    if ((flags & 6L) != 0L) {
      dependencies.setText(IconCompatParcelizer, text);
    }
    if ((flags & 5L) != 0L) {
      ImageBindingAdapters.tintAndSetDrawable(viewModelsdefault, icon, 0);
    }
  }
  
  @Override
  public boolean write(int fieldId, Object object, int changeId)
  {
    // No observable fields are bound, so a field change never marks this binding dirty.
    return false;
  }
}
