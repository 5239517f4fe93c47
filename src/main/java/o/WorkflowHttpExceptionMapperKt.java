/*
 * Binds a header view and one action button inside a root RelativeLayout to a text value and a
 * toolbar callback. Setters set bits in mDirtyFlags and request a rebind; write() then applies the
 * button label, click wiring and button visibility. Both click sources, ids 1 and 2, go through
 * write(int) to the same callback, which is read when the click happens.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

public final class WorkflowHttpExceptionMapperKt extends ActionButtonBinding implements DocumentValidationWarningsBundleImageQualityBreakdownOriginalDocumentPresentCompanion.ActivityViewModelLazyKt {
  // variables
  private long mDirtyFlags = -1L;
  private final RelativeLayout rootLayout;
  private final UIEventOnFragmentResultCountrySelectionFragmentResult callback1;
  /**
   * Click wrappers tied to this binding with source ids 1 and 2, the two ids handled in
   * write(int).
   */
  private final UIEventOnFragmentResultCountrySelectionFragmentResult callback2;

  public WorkflowHttpExceptionMapperKt(getWorkInfosByTag bindingComponent, View root) {
    this(bindingComponent, root, adH_(bindingComponent, root, 3, null, null));
  }
  private WorkflowHttpExceptionMapperKt(getWorkInfosByTag bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (WorkflowViewModelobserveToolbarEvents5) bindings[1]
        , (Button) bindings[2]
        );
    this.headerView.setTag(null);
    this.actionButton.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    RemoteActionCompatParcelizer(root);
    // Created before the full refresh is requested, so they exist when write() first attaches
    // them.
    this.callback1 = new DocumentValidationWarningsBundleImageQualityBreakdownOriginalDocumentPresentCompanion(this, 1);
    this.callback2 = new DocumentValidationWarningsBundleImageQualityBreakdownOriginalDocumentPresentCompanion(this, 2);
    ActivityViewModelLazyKtviewModels2();
  }

  @Override
  public void ActivityViewModelLazyKtviewModels2() {
    synchronized(this) {
        // 0x4 is the full-refresh bit; 0x1 is text and 0x2 is callback.
        mDirtyFlags = 0x4L;
    }
    ActivityViewModelLazyKtviewModels1();
  }

  @Override
  public boolean viewModelsdefault() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setText(String value) {
    this.text = value;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(136);
    super.ActivityViewModelLazyKtviewModels1();
  }
  @Override
  public void setCallback(ToolbarState.Callback value) {
    this.callback = value;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(113);
    super.ActivityViewModelLazyKtviewModels1();
  }

  @Override
  public void write() {
    // Starts at 0, which equals View.VISIBLE, so the button stays shown unless text is known to be
    // empty.
    int buttonVisibility = 0;
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String text = this.text;
    ToolbarState.Callback callback = this.callback;

    if ((dirtyFlags & 0x5L) != 0) {
        boolean textEmpty;
        // A null text counts as non-empty: null keeps the button visible, and only "" hides it.
        if (text != null) {
            textEmpty = text.isEmpty();
        }
        else {
            textEmpty = false;
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(textEmpty) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if (textEmpty) {
            buttonVisibility = View.GONE;
        }
    }
    // The listeners and the resource label depend on no variable, so they are bound only on a full
    // refresh. The callback bit 0x2 triggers no view update, because the callback is read at click
    // time.
    if ((dirtyFlags & 0x4L) != 0) {
        getSuccess.RemoteActionCompatParcelizer(headerView, callback1);
        dependencies.adR_(actionButton,
            actionButton.getResources()
            .getString(CaptureValidationBubblePresenter_Factory.RemoteActionCompatParcelizer.viewModels));
        getSuccess.RemoteActionCompatParcelizer(actionButton, callback2);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        actionButton.setVisibility(buttonVisibility);
    }
  }

  @Override
  public final void write(int sourceId) {
    if (sourceId != 1) {
        if (sourceId == 2) {
            ToolbarState.Callback callback = this.callback;
            if (callback != null) {
                callback.onClick();
            }
        }
    }
    else {
        ToolbarState.Callback callback = this.callback;
        if (callback != null) {
            callback.onClick();
        }
    }
  }

  @Override
  public boolean write(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
