/*
 * Binds a before-you-leave screen with a button, two images, an info text and a progress bar. Each
 * setter stores its value in the base class, sets one dirty bit (showInfo 1, amount 2,
 * changeSubscription 4, merchantName 8), notifies the property and requests a rebind.
 * invalidateAll sets bit 16 to mark everything. executeBindings then takes and clears the bits
 * under the lock and updates only the views whose inputs changed.
 */
package o;

import shared.DrawableLoader;

import shared.BindingComponent;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import ro.fenbeto.pay.R;

public final class PagoBeforeYouLeaveBinding extends PagoBeforeYouLeaveBindingBase {
    private final ProgressBar mboundView5;
    private long mDirtyFlags;
    /**
     * Views found by id are placed in the given slots of the bindings array: titleTv at 6 and
     * subTitleTv at 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleTv, 6);
        sViewsWithIds.put(R.id.subTitleTv, 7);
    }

    public PagoBeforeYouLeaveBinding(BindingComponent component, View view) {
        // 8 is the size of the bindings array, whose slots 0 to 7 the private constructor reads.
        this(component, view, mapBindings(component, view, 8, null, sViewsWithIds));
    }

    private PagoBeforeYouLeaveBinding(BindingComponent component, View view, Object[] bindings) {
        super(component, view, (Button) bindings[4], (ImageView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[6]);
        // Starting at -1 marks every bit dirty during construction, and invalidateAll below then
        // replaces it with 16.
        this.mDirtyFlags = -1;
        this.button.setTag((Object) null);
        this.imageView2.setTag((Object) null);
        this.rootView.setTag((Object) null);
        this.imageView.setTag((Object) null);
        this.textView.setTag((Object) null);
        this.mboundView5 = (ProgressBar) bindings[5];
        this.mboundView5.setTag((Object) null);
        setRootTag(view);
        // Scheduling a full rebind here means the images, texts and visibility are set even before
        // any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 16 from invalidateAll, means executeBindings still has
            // work to do.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setShowInfo(boolean showInfo) {
        this.showInfo = showInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(266);
        super.requestRebind();
    }

    @Override
    public void setAmount(String amount) {
        this.amount = amount;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(412);
        super.requestRebind();
    }

    @Override
    public void setChangeSubscription(boolean changeSubscription) {
        this.isChangeSubscription = changeSubscription;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(353);
        super.requestRebind();
    }

    @Override
    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        int buttonVisibility;
        long dirtyFlags;
        Spanned infoText;
        String buttonText;
        // Copying and zeroing the bits under the lock means a setter running during binding sets a
        // fresh bit and gets its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean showInfo = this.showInfo;
        String amount = this.amount;
        boolean changeSubscription = this.isChangeSubscription;
        String merchantName = this.merchantName;
        // Mask 17 is showInfo 1 plus full rebind 16. While info is shown the button is INVISIBLE
        // and keeps its space, and the progress bar is shown. Otherwise the button is VISIBLE.
        if ((17 & dirtyFlags) != 0) {
            if ((dirtyFlags & 17) != 0) {
                if (showInfo) {
                    dirtyFlags |= 256;
                    buttonVisibility = View.INVISIBLE;
                } else {
                    dirtyFlags |= 128;
                    buttonVisibility = View.VISIBLE;
                }
            } else {
                buttonVisibility = View.VISIBLE;
            }
        } else {
            buttonVisibility = View.VISIBLE;
        }
        // Mask 26 is amount 2, merchantName 8 and full rebind 16. For example, dirty 2 gives 2 &
        // 26 = 2, so a new amount alone reformats the text. The tooltip string is formatted with
        // merchantName and then amount, and the result is parsed as HTML.
        if ((26 & dirtyFlags) != 0) {
            infoText = Html.fromHtml(String.format(this.textView.getResources().getString(R.string.pago_before_you_leave_info_tooltip), merchantName, amount));
        } else {
            infoText = null;
        }
        // Mask 20 is changeSubscription 4 plus full rebind 16, and the button text is chosen from
        // two strings by that flag.
        if ((dirtyFlags & 20) != 0) {
            if ((dirtyFlags & 20) != 0) {
                if (changeSubscription) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if (changeSubscription) {
                buttonText = this.button.getResources().getString(R.string.pago_before_you_leave_confirm_button);
            } else {
                buttonText = this.button.getResources().getString(R.string.pago_before_you_leave_confirm_button_change_subscription);
            }
        } else {
            buttonText = null;
        }
        if ((dirtyFlags & 20) != 0) {
            // The text is written only under the same mask that chose it, so the null fallback
            // never reaches the button.
            TextBindings.setTextIfChanged(this.button, buttonText);
        }
        if ((17 & dirtyFlags) != 0) {
            this.button.setVisibility(buttonVisibility);
            // The progress bar's visibility follows showInfo, changing together with the button's
            // visibility.
            ViewBindingAdapters.setVisible(this.mboundView5, showInfo);
        }
        // The two images are loaded only on a full rebind, because no setter affects them.
        if ((16 & dirtyFlags) != 0) {
            ImageBindingAdapters.refreshImageDrawable(this.imageView2, DrawableLoader.loadDrawable(this.imageView2.getContext(), R.drawable.ic_black_close), null);
            ImageBindingAdapters.refreshImageDrawable(this.imageView, DrawableLoader.loadDrawable(this.imageView.getContext(), R.drawable.ic_pago_before_you_go), null);
        }
        if ((dirtyFlags & 26) != 0) {
            // Guarded by the same mask 26 that built infoText, so only a freshly formatted text is
            // written.
            TextBindings.setTextIfChanged(this.textView, infoText);
        }
    }
}
