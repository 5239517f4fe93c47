/*
 * Binds a card view that holds a RecyclerView of images. The public constructor collects the bound
 * views into an array, and the private constructor takes the card from slot 0 and the recycler
 * from slot 1. It then marks the binding dirty and requests a rebind. write() takes and clears the
 * dirty bits under the lock, then applies the card background color when bit 1 is set.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import o.getWorkInfosByTag;

public final class ImagesCardBindingImpl extends ImagesCardBinding {
  private long dirtyFlags;

  private final AppCardView cardView;

  /**
   * Maps the recycler's id to array slot 1, which the private constructor then casts to
   * RecyclerView.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  public ImagesCardBindingImpl(getWorkInfosByTag paramBindingComponent, View paramView) {
    this(paramBindingComponent, paramView, adH_(paramBindingComponent, paramView, 2, null, viewsWithIds));
  }

  private ImagesCardBindingImpl(getWorkInfosByTag paramBindingComponent, View paramView, Object[] paramArrayOfObject) {
    super(paramBindingComponent, paramView, (RecyclerView)paramArrayOfObject[1]);
    this.dirtyFlags = -1L;
    this.cardView = (AppCardView)paramArrayOfObject[0];
    this.cardView.setTag(null);
    RemoteActionCompatParcelizer(paramView);
    ActivityViewModelLazyKtviewModels2();
  }

  @Override
  public void ActivityViewModelLazyKtviewModels2() {
    synchronized (this) {
      // Bit 1 is the only flag this binding uses, so setting it alone schedules a full rebind.
      this.dirtyFlags = 1L;
    }
    ActivityViewModelLazyKtviewModels1();
  }

  @Override
  public boolean viewModelsdefault() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

  @Override
  public void write() {
    long l;
    // The flags are read and cleared in one synchronized block, so a concurrent invalidation is
    // either handled now or left set for the next pass.
    synchronized (this) {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    if ((l & 0x1L) != 0L) {
      AppCardView cardView = this.cardView;
      cardView.setCardBackgroundColor(write(cardView, ro.fenbeto.pay.R.color.btWhiteToGreyDark3));
    } 
  }

  @Override
  public boolean write(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }

  static {
    viewsWithIds.put(ro.fenbeto.pay.R.id.imagesRecycler, 1);
  }
}
