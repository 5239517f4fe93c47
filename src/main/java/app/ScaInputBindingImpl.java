/*
 * Binds the code input screen, which has an input field, an error label, a progress bar, a submit
 * button and a toolbar title. Each setter stores its value, sets its own bit in the synchronized
 * dirty-flag word, notifies listeners and requests a rebind. executeBindings takes and clears the
 * flags and updates only the views whose bits are set. invalidateAll sets 0x800, and every mask
 * also contains 0x800, so a full invalidation refreshes all views. It also moves the input
 * selection and sets the toolbar title.
 */
package app;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;
import o.ViewBindingAdapters;
import com.google.android.material.textfield.TextInputEditText;
import android.view.ViewGroup;
import o.DocumentCodeValidator;

public final class ScaInputBindingImpl extends ScaInputBinding {

  // View ids mapped to their slot in the bindings array
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 0 to 5 are not listed; the constructor reads them as the root layout and the views
    // whose tags it clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ro.fenbeto.pay.R.id.toolbar, 6);
    sViewsWithIds.put(ro.fenbeto.pay.R.id.startMargin, 7);
    sViewsWithIds.put(ro.fenbeto.pay.R.id.endMargin, 8);
    sViewsWithIds.put(ro.fenbeto.pay.R.id.wrapper, 9);
    sViewsWithIds.put(common.resources.R.id.title, 10);
    sViewsWithIds.put(ro.fenbeto.pay.R.id.message, 11);
    sViewsWithIds.put(ro.fenbeto.pay.R.id.inputHeader, 12);
  }
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long mDirtyFlags;

  public ScaInputBindingImpl(BindingComponent bindingComponent, View root) {
    // 13 is the size of the bindings array, covering slots 0 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }
  private ScaInputBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (Guideline) bindings[8], (TextView) bindings[4], (TextView) bindings[12]
        , (TextInputEditText) bindings[2], (TextView) bindings[11], (ProgressBar) bindings[3], (Button) bindings[5]
        , (Guideline) bindings[7], (TextView) bindings[10], (androidx.appcompat.widget.Toolbar) bindings[6], (TextView) bindings[1]
        , (ViewGroup) bindings[9]);
    // Overwritten by invalidateAll at the end of the constructor.
    this.mDirtyFlags = -1L;
    this.errorLabel.setTag(null);
    this.inputField.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.progressBar.setTag(null);
    this.submitButton.setTag(null);
    this.toolbarTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x800L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void setSccLoading(boolean sccLoading) {
    this.sccLoading = sccLoading;
    synchronized(this) {
        // Bit 0x2 controls only whether the submit button is enabled.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(265);

    super.requestRebind();
  }
  @Override
  public void setPbcLoading(boolean pbcLoading) {
    this.pbcLoading = pbcLoading;
    synchronized(this) {
        // Bit 0x8 switches between showing the progress bar and showing the submit button.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(303);

    super.requestRebind();
  }
  @Override
  public void setMaxInputLength() {
    this.maxInputLength = 5;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(212);

    super.requestRebind();
  }
  @Override
  public void setInputHint(String inputHint) {
    this.inputHint = inputHint;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(215);

    super.requestRebind();
  }
  @Override
  public void setError(Boolean error) {
    this.error = error;
    synchronized(this) {
        mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(172);

    super.requestRebind();
  }
  @Override
  public void setInput(String input) {
    this.input = input;
    synchronized(this) {
        mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(140);

    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The fields are read once, outside the lock, so each check below uses the same snapshot.
    boolean isSccLoading = this.sccLoading;
    boolean isPbcLoading = this.pbcLoading;
    int maxLength = this.maxInputLength;
    String inputHint = this.inputHint;
    Boolean isError = this.error;
    String input = this.input;
    boolean booleanIsSccLoading1 = false;
    boolean booleanIsPbcLoading1 = false;
    boolean readIsError = false;
    // Each mask combines a setter's bit with 0x800, so, for example, 0x802 passes after either
    // setSccLoading or invalidateAll.
    if ((dirtyFlags & 0x802L) != 0) {
      booleanIsSccLoading1 = !isSccLoading;
    }
    if ((dirtyFlags & 0x808L) != 0) {
      booleanIsPbcLoading1 = !isPbcLoading;
    }
    // 0xa00 is 0x800 plus error's bit 0x200.
    if ((dirtyFlags & 0xa00L) != 0) {
      readIsError = safeUnbox(isError);
    }
    if ((dirtyFlags & 0xa00L) != 0) {
      ViewBindingAdapters.setVisible(this.errorLabel, readIsError);
    }
    // 0xc00 is 0x800 plus input's bit 0x400.
    if ((dirtyFlags & 0xc00L) != 0) {
      TextBindingAdapter.setTextIfChanged(this.inputField, input);
    }
    if ((dirtyFlags & 0x810L) != 0) {
      TextBindingAdapter.setMaxLength(this.inputField, maxLength);
    }
    if ((dirtyFlags & 0x820L) != 0) {
      this.inputField.setHint(inputHint);
    }
    if ((dirtyFlags & 0x800L) != 0) {
      // Runs only on a full invalidation, not when setInput later changes the text.
      DocumentCodeValidator.moveSelectionToEnd(this.inputField, false);
      TextBindingAdapter.setTextIfChanged(this.toolbarTitle, this.toolbarTitle.getResources().getString(ro.fenbeto.pay.R.string.sca_in_bt_toolbar));
    }
    // When pbcLoading is true the progress bar shows and the submit button is hidden; when it is
    // false, the reverse.
    if ((dirtyFlags & 0x808L) != 0) {
      ViewBindingAdapters.setVisible(this.progressBar, isPbcLoading);
      ViewBindingAdapters.setVisible(this.submitButton, booleanIsPbcLoading1);
    }
    if ((dirtyFlags & 0x802L) != 0) {
      // sccLoading disables the button without hiding it, independently of pbcLoading.
      this.submitButton.setEnabled(booleanIsSccLoading1);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so state changes arrive only through the setters.
    return false;
  }

}
