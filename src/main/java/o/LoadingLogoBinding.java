/*
 * Data-binding class for a loading layout. setViewModel, setIsLoading and setText set bits 1, 2
 * and 4, and invalidateAll sets bit 8, which forces a full rebind. executeBindings applies each
 * value to loadingGif when its own bit or bit 8 is present. isLoading drives the view's
 * visibility, text sets its text, and viewModel sets its content description.
 */
package o;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import ro.fenbeto.pay.R;

public final class LoadingLogoBinding extends LoadingLogoBindingBase {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        // This view has no binding expressions, so it is found by id and placed in slot 2 of the
        // 3-entry bindings array.
        VIEW_IDS.put(R.id.vLoadingLogoGif, 2);
    }

    public LoadingLogoBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private LoadingLogoBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (SpinnerView) bindings[1], (LogoGifView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingGif.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is part of masks 9, 10 and 12, so every view update runs on the next pass.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setViewModel(String viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(567);
        super.requestRebind();
    }

    @Override
    public void setIsLoading(Boolean isLoading) {
        this.isLoading = isLoading;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(244);
        super.requestRebind();
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(386);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModel = this.viewModel;
        Boolean isLoading = this.isLoading;
        int gifVisibility = View.VISIBLE;
        String text = this.text;
        // A null isLoading is handled the same as true.
        boolean isLoadingNull = (10 & dirtyFlags) != 0 && isLoading == null;
        if ((10 & dirtyFlags) != 0) {
            if (isLoadingNull) {
                dirtyFlags |= 128;
            } else {
                dirtyFlags |= 64;
            }
        }
        if ((10 & dirtyFlags) != 0) {
            // The || short-circuits on null, so booleanValue() is called only on a non-null
            // Boolean.
            boolean hideGif = isLoadingNull || isLoading.booleanValue();
            if ((10 & dirtyFlags) != 0) {
                if (hideGif) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if (hideGif) {
                // The gif stays visible only when isLoading is false.
                gifVisibility = View.GONE;
            }
        }
        // Example: calling only setIsLoading(null) gives flags 2. Since 10 & 2 is nonzero and
        // isLoadingNull is true, the view becomes GONE, whereas setIsLoading(false) leaves it
        // VISIBLE. Text and content description are skipped because masks 12 and 9 miss bit 2.
        if ((10 & dirtyFlags) != 0) {
            this.loadingGif.setVisibility(gifVisibility);
        }
        if ((12 & dirtyFlags) != 0) {
            TextBindings.setText(this.loadingGif, text);
        }
        if ((dirtyFlags & 9) != 0) {
            BindingAdapters.setContentDescription(this.loadingGif, viewModel);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
