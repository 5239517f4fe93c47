/*
 * Pushes the bank name and the loading and showing state into the bank list views. Each setter
 * stores its value, sets one dirty bit, notifies its property id and requests a rebind.
 * executeBindings later takes a snapshot of the bits under the lock, clears them, and updates only
 * the views whose inputs changed. The constructor calls invalidateAll, which sets bit 0x8, so the
 * first pass writes the toolbar title and every view.
 */
package o;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class BankListBindingImpl extends BankListBindingBase {
  /**
   * Puts banksRecyclerView in slot 5 of the six slots that mapBindings fills. The constructor
   * casts the other slots to the root layout and the remaining views, and clears the tags of those
   * views.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * Dirty bits are 0x1 loading, 0x2 bank name, 0x4 showing and 0x8 full refresh. executeBindings
   * ORs 0x10 to 0x80 into its local copy only, to choose the button text.
   */
  private long mDirtyFlags = -1L;
  
  private final ConstraintLayout constraintLayout;
  
  private final ProgressBar progressBar;
  
  static {
    sViewsWithIds.put(ro.fenbeto.pay.R.id.banksRecyclerView, 5);
  }
  
  public BankListBindingImpl(BindingComponent paramBindingComponent, View paramView) {
    this(paramBindingComponent, paramView, mapBindings(paramBindingComponent, paramView, 6, null, sViewsWithIds));
  }
  
  private BankListBindingImpl(BindingComponent paramBindingComponent, View paramView, Object[] paramArrayOfObject) {
    super(paramBindingComponent, paramView, (RecyclerListView)paramArrayOfObject[5], (Button)paramArrayOfObject[3], (ProgressBar)paramArrayOfObject[2], (Toolbar)paramArrayOfObject[1]);
    this.continueButton.setTag(null);
    this.constraintLayout = (ConstraintLayout)paramArrayOfObject[0];
    this.constraintLayout.setTag(null);
    this.progressBar = (ProgressBar)paramArrayOfObject[4];
    this.progressBar.setTag(null);
    this.loadingView.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 8L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    boolean b;
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        b = true;
      } else {
        b = false;
      } 
    } 
    return b;
  }
  
  @Override
  public void setIsLoading(boolean paramBoolean) {
    this.isLoading = paramBoolean;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(307);
    super.requestRebind();
  }
  
  @Override
  public void setBankName(String paramString) {
    this.bankName = paramString;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(487);
    super.requestRebind();
  }
  
  @Override
  public void setIsShowing(boolean paramBoolean) {
    this.isShowing = paramBoolean;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(303);
    super.requestRebind();
  }
  
  @Override
  public void executeBindings() {
    long l1;
    boolean bool1;
    boolean bool2;
    String[] str = null;
    synchronized (this) {
      l1 = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    boolean bool3 = this.isLoading;
    String str1 = this.bankName;
    boolean bool4 = this.isShowing;
    // When loading changed or a full refresh is due, the continue button's input becomes the
    // inverse of isLoading.
    long l3 = l1 & 0x9L;
    boolean bool5 = false;
    if (l3 != 0L) {
      bool1 = true ^ bool3;
    } else {
      bool1 = false;
    } 
    long l4 = l1 & 0xAL;
    long l2 = l1;
    boolean bool6 = bool5;
    bool2 = false;
    // When the bank name changed, a null name ORs in 160 (0x80|0x20) and any other name ORs in 80
    // (0x40|0x10). For example, flags 0x2 with a name become 0x52, so bit 0x10 formats that name
    // and the button is enabled.
    if (l4 != 0L) {
      if (str1 == null) {
        bool5 = true;
      } 
      if (bool5) {
        l3 = 160L;
      } else {
        l3 = 80L;
      } 
      l2 = l1 | l3;
      bool2 = bool5 ^ true;
      bool6 = bool5;
    } 
    if ((16L & l2) != 0L)
      str = FormatArgs.from(new String[] { str1 }); 
    l3 = 0xAL & l2;
    // A null name formats the label with an empty string and disables the button. If neither 0x2
    // nor 0x8 is set, the button text is left as it is.
    if (l3 != 0L) {
      if (bool6)
        str = FormatArgs.from(new String[] { "" }); 
    } else {
      str = null;
    } 
    if (l3 != 0L) {
      this.continueButton.setEnabled(bool2);
      CaptureValidationBubblePresenter_Factory_Impl.setFormattedText(this.continueButton, this.continueButton.getResources().getString(ro.fenbeto.pay.R.string.continue_with_label), str);
    } 
    // isLoading feeds both calls: its inverse goes to the continue button and its plain value goes
    // to the progress bar.
    if ((l2 & 0x9L) != 0L) {
      ViewBindingAdapters.read((View)this.continueButton, bool1);
      ViewBindingAdapters.read(this.progressBar, bool3);
    } 
    if ((l2 & 0xCL) != 0L)
      ViewBindingAdapters.read(this.loadingView, bool4); 
    // The title depends on no variable, so it is written only on a full refresh.
    if ((l2 & 0x8L) != 0L)
      this.toolbar.setTitle(this.toolbar.getResources().getString(ro.fenbeto.pay.R.string.open_banking_bank_list_title)); 
  }
  
  /**
   * No observable fields are bound here, so a field change never requests a rebind.
   */
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
}
