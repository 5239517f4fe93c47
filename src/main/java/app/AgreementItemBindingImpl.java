/*
 * Binds an expandable agreement row: title text, an optional indicator icon, a chevron, a
 * collapsible content area and a header that is dimmed when disabled. Each setter stores its
 * value, sets one dirty bit (enabled 1, hasIndicator 2, expanded 8, title 16) and requests a
 * rebind, while invalidateAll sets bit 32. executeBindings snapshots and clears the bits, derives
 * visibilities, alpha and the chevron drawable, and writes to a view only when a bit that feeds it
 * is set.
 */
package app;

import shared.BindingComponent;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import o.TextBindings;
import common.DrawableLoader;
import o.ImageBindingAdapters;
import android.view.ViewGroup;

public final class AgreementItemBindingImpl extends AgreementItemBinding {
    /**
     * The starting -1 sets every bit until the constructor's invalidateAll replaces it with 32.
     */
    private long dirtyFlags = -1;
    private final ViewGroup contentLayout;
    private final ImageView chevronImage;

    public AgreementItemBindingImpl(BindingComponent bindingComponent, View root) {
        // Seven slots with no id-to-slot map: 0 root, 1 header, 2 title background, 3 title, 4
        // indicator, 5 chevron, 6 expanded content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private AgreementItemBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[4], (FrameLayout) bindings[6], (ConstraintLayout) bindings[1], (TextView) bindings[3], (View) bindings[2]);
        this.indicatorIcon.setTag(null);
        this.expandedContent.setTag(null);
        this.headerLayout.setTag(null);
        this.titleText.setTag(null);
        this.titleBackground.setTag(null);
        this.contentLayout = (ViewGroup) bindings[0];
        this.contentLayout.setTag(null);
        this.chevronImage = (ImageView) bindings[5];
        this.chevronImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is inside every mask executeBindings tests (41, 33, 34, 48 and 32), so it
            // alone refreshes all views.
            this.dirtyFlags = 32;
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
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }

    @Override
    public void setHasIndicator(Boolean hasIndicator) {
        this.hasIndicator = hasIndicator;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(286);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(568);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        float headerAlpha;
        synchronized (this) {
            // Copying and clearing under the lock keeps setter calls made during this pass for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean enabled = this.enabled;
        Boolean hasIndicator = this.hasIndicator;
        boolean expanded = this.expanded;
        String title = this.title;
        boolean stateDirty;
        // Mask 41 is the full refresh 32, expanded 8 and enabled 1, because enabled feeds both the
        // header alpha and the effective expanded state.
        if ((dirtyFlags & 41) != 0) {
            stateDirty = true;
        } else {
            stateDirty = false;
        }
        if (stateDirty) {
            if (stateDirty) {
                if (enabled) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
            if ((dirtyFlags & 33) != 0) {
                if (enabled) {
                    dirtyFlags |= 32768;
                } else {
                    dirtyFlags |= 16384;
                }
            }
            if ((dirtyFlags & 33) != 0) {
                // For example, enabled false gives 0.5. The 0.0 fallbacks never reach the view,
                // since setAlpha runs only under the same mask 33 that computes this value.
                headerAlpha = enabled ? 1.0f : 0.5f;
            } else {
                headerAlpha = 0.0f;
            }
        } else {
            headerAlpha = 0.0f;
        }
        // Visibility defaults to VISIBLE and is written only under mask 34 (full refresh or the
        // hasIndicator bit). A false hasIndicator turns it GONE.
        int indicatorVisibility = View.VISIBLE;
        if ((dirtyFlags & 34) != 0) {
            boolean showIndicator = safeUnbox(hasIndicator);
            if ((dirtyFlags & 34) != 0) {
                if (showIndicator) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            if (!showIndicator) {
                indicatorVisibility = View.GONE;
            }
        }
        int contentVisibility = View.VISIBLE;
        Drawable chevronDrawable = null;
        // The expanded state is recomputed when either enabled or expanded changes, since it
        // depends on both. For example, enabled false with expanded true yields the down chevron
        // and GONE content.
        if ((dirtyFlags & 41) != 0) {
            // A disabled item is always shown collapsed
            if (!enabled) {
                expanded = false;
            }
            if ((dirtyFlags & 41) != 0) {
                if (expanded) {
                    dirtyFlags |= 8320;
                } else {
                    dirtyFlags |= 4160;
                }
            }
            // Only the local copy of expanded is overridden, so the stored field keeps its value
            // and re-enabling the row shows it expanded again.
            chevronDrawable = DrawableLoader.getDrawable(this.chevronImage.getContext(), expanded ? ro.fenbeto.pay.R.drawable.ic_chevron_up : ro.fenbeto.pay.R.drawable.ic_chevron_down);
            if (expanded) {
                contentVisibility = View.VISIBLE;
            } else {
                contentVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 34) != 0) {
            this.indicatorIcon.setVisibility(indicatorVisibility);
        }
        if ((dirtyFlags & 41) != 0) {
            this.expandedContent.setVisibility(contentVisibility);
            // The chevron and the content visibility are written together under mask 41, so they
            // always reflect the same expanded state.
            ImageBindingAdapters.tintAndSetDrawable(this.chevronImage, chevronDrawable, 0);
        }
        // setAlpha needs API level 11, so older builds skip the header dimming.
        if (((dirtyFlags & 33) != 0) && getBuildSdkInt() >= 11) {
            this.headerLayout.setAlpha(headerAlpha);
        }
        if ((dirtyFlags & 48) != 0) {
            // Mask 48 is the title bit 16 or the full refresh.
            TextBindings.setTextIfChanged(this.titleText, title);
        }
        // No setter feeds this background, so it is set only on a full refresh (bit 32).
        // setBackground needs API level 16.
        if (((dirtyFlags & 32) != 0) && getBuildSdkInt() >= 16) {
            this.titleBackground.setBackground(DrawableLoader.getDrawable(this.titleBackground.getContext(), ro.fenbeto.pay.R.drawable.agreement_title_background_collapsed));
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field change callbacks never mark anything dirty.
        return false;
    }
}
