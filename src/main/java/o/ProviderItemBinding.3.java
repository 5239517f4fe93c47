package o;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ro.fenbeto.feature_pago.model.ProviderModel;

public final class ProviderItemBinding extends BaseProviderItemBinding  {

    /**
     * The two guidelines carry no binding expressions. They are located by id and placed at slots
     * 4 and 5 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ro.fenbeto.pay.R.id.imageViewGuideline, 4);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.selectedImageViewGuideline, 5);
    }
    private final ImageView providerLogo;
    private final ImageView selectedMarker;

    /**
     * Starts with all bits set. The constructor's invalidateAll then narrows it to 0b10. Bit 0b1
     * marks a provider change. Higher bits record which branch each conditional took.
     */
    private long dirtyFlags = -1L;
    public ProviderItemBinding(BindingComponent bindingComponent, View root) {
        // Six slots: card 0, logo 1, name 2, marker 3, guidelines 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ProviderItemBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ProviderCardView) bindings[0]
            , (GuidelineView) bindings[4]
            , (TextView) bindings[2]
            , (GuidelineView) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views.
        this.card.setTag(null);
        this.providerLogo = (ImageView) bindings[1];
        this.providerLogo.setTag(null);
        this.selectedMarker = (ImageView) bindings[3];
        this.selectedMarker.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so this drops any branch bits left from earlier.
                dirtyFlags = 0b10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No child bindings are consulted. Only this binding's own bits count.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Nothing observable is bound, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void setProvider(ProviderModel provider) {
        this.provider = provider;
        synchronized(this) {
            dirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(460);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Bits are copied and cleared under the lock. A setProvider call during binding sets
            // fresh bits and schedules another pass, so it is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProviderModel provider = this.provider;

        String providerName;
        String imageUrl;
        boolean premiumProvider;
        boolean selected;
        int cardColor;

        if ((dirtyFlags & 0b11L) != 0) {
            // A null provider binds an empty name and no image, and is treated as unselected and
            // not premium.
            if (provider != null) {
                // read provider.name
                providerName = provider.getName();
                // read provider.premiumProvider
                premiumProvider = provider.isPremiumProvider();
                // read provider.selected
                selected = provider.isSelected();
                // read provider.imageUrl
                imageUrl = provider.getImageUrl();
            } else {
                providerName = null;
                imageUrl = null;
                premiumProvider = false;
                selected = false;
            }
            // This repeats the outer condition, so it is always true here. Premium sets 0b1000,
            // otherwise 0b100. Selected sets 0b100000, otherwise 0b10000.
            if((dirtyFlags & 0b11L) != 0) {
                if(premiumProvider) {
                        dirtyFlags |= 0b1000L;
                } else {
                        dirtyFlags |= 0b100L;
                }
            }
            if((dirtyFlags & 0b11L) != 0) {
                if(selected) {
                        dirtyFlags |= 0b100000L;
                } else {
                        dirtyFlags |= 0b10000L;
                }
            }
            // read selected ? @color/yellowLight3ToGreyDark5 : @color/btWhiteToGreyDark3
            cardColor = getColorFromResource(this.card, selected ? ro.fenbeto.pay.R.color.yellowLight3ToGreyDark5 : ro.fenbeto.pay.R.color.btWhiteToGreyDark3);
        } else {
            imageUrl = null;
            providerName = null;
            premiumProvider = false;
            selected = false;
            cardColor = 0;
        }

        Drawable onlyScanDrawable;
        // Bit 0b100 means the provider is not premium. The only-scan icon is therefore looked up
        // only then. For example, premium plus onlyScanned shows just the premium icon.
        if ((dirtyFlags & 0b100L) != 0) {
                boolean scannedOnly;
                if (provider != null) {
                    // read provider.onlyScanned
                    scannedOnly = provider.getOnlyScanned();
                } else {
                    scannedOnly = false;
                }
                if((dirtyFlags & 0b100L) != 0) {
                    if(scannedOnly) {
                            // These branch bits are set but never read later in this method.
                            dirtyFlags |= 0b10000000L;
                    } else {
                            dirtyFlags |= 0b1000000L;
                    }
                }

            // read onlyScanned ? @drawable/ic_select_provider_only_scan : null
            onlyScanDrawable = scannedOnly ? DrawableLoader.getDrawable(this.nameText.getContext(), ro.fenbeto.pay.R.drawable.ic_select_provider_only_scan) : null;
        } else {
            onlyScanDrawable = null;
        }
        // read premiumProvider ? @drawable/ic_select_provider_premium : onlyScanDrawable
        Drawable endDrawable = (dirtyFlags & 0b11L) != 0
                ? (premiumProvider ? DrawableLoader.getDrawable(this.nameText.getContext(), ro.fenbeto.pay.R.drawable.ic_select_provider_premium) : onlyScanDrawable)
                : null;

        // Views change only after a provider change or a full invalidation. Otherwise they keep
        // their last bound values.
        if ((dirtyFlags & 0b11L) != 0) {
            this.card.setCardBackgroundColor(cardColor);
            ImageBindings.loadImage(this.providerLogo, imageUrl, DrawableLoader.getDrawable(providerLogo.getContext(), ro.fenbeto.pay.R.drawable.ic_no_provider_logo), true, true, false, null);
            VisibilityBindings.setVisible(this.selectedMarker, selected);
            TextViewBindings.setDrawableEnd(this.nameText, endDrawable);
            TextViewBindings.setTextIfChanged(this.nameText, providerName);
        }
    }
}
