package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import ro.fenbeto.pay.R;

public final class ToolbarBindingImpl extends ToolbarBinding {

    private static final SparseIntArray sViewsWithIds;
    // One bit per bound variable; 0x40 requests a full rebind.
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRoot;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    public ToolbarBindingImpl(final getWorkInfosByTag bindingComponent, final View view) {
        this(bindingComponent, view, adH_(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private ToolbarBindingImpl(final getWorkInfosByTag bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, (UIEventOnFragmentResultOnNfcFlowResult) array[5], (TextView) array[4], (ProgressBar) array[2], (excludeLoadingScreen) array[1], (TextView) array[3], (Toolbar) array[6]);
        this.mButton.setTag((Object) null);
        this.mTextView.setTag((Object) null);
        (this.mRoot = (ConstraintLayout) array[0]).setTag((Object) null);
        this.mProgressBar.setTag((Object) null);
        this.mTitleView.setTag((Object) null);
        this.mSecondTextView.setTag((Object) null);
        this.RemoteActionCompatParcelizer(view);
        this.ActivityViewModelLazyKtviewModels2();
    }

    @Override
    public void ActivityViewModelLazyKtviewModels2() {
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        this.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public boolean viewModelsdefault() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setTextValue(final String mTextValue) {
        this.mTextValue = mTextValue;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(135);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void setSecondText(final String mSecondText) {
        this.mSecondText = mSecondText;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(477);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void setEnabled(final boolean mEnabled) {
        this.mEnabled = mEnabled;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(342);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void setTitle(final String mTitle) {
        this.mTitle = mTitle;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(568);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void setHint(final String mHint) {
        this.mHint = mHint;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(186);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void setShowing(final boolean mShowing) {
        this.mShowing = mShowing;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(303);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public void write() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String mTextValue = this.mTextValue;
        final String mSecondText = this.mSecondText;
        final boolean mEnabled = this.mEnabled;
        final String mTitle = this.mTitle;
        final String mHint = this.mHint;
        final boolean mShowing = this.mShowing;
        final long n = mDirtyFlags & 0x60L;
        boolean b = false;
        if (n != 0L) {
            b = !mShowing;
        }
        if ((mDirtyFlags & 0x60L) != 0x0L) {
            getSuccess.read(this.mButton, b);
            getSuccess.read(this.mProgressBar, mShowing);
        }
        if ((mDirtyFlags & 0x41L) != 0x0L) {
            dependencies.adR_(this.mTextView, mTextValue);
        }
        if ((mDirtyFlags & 0x50L) != 0x0L) {
            this.mTitleView.setHint(mHint);
        }
        if ((mDirtyFlags & 0x48L) != 0x0L) {
            this.mTitleView.setTitle(mTitle);
        }
        if ((mDirtyFlags & 0x44L) != 0x0L) {
            getSuccess.read(this.mSecondTextView, mEnabled);
        }
        if ((mDirtyFlags & 0x42L) != 0x0L) {
            dependencies.adR_(this.mSecondTextView, mSecondText);
        }
    }

    @Override
    public boolean write(final int fieldId, final Object object, final int value) {
        return false;
    }
}
