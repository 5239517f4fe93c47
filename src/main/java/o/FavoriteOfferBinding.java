/*
 * Binds an OfferModel, a rates string, and selected and favourite flags onto the views of an offer
 * item. Each setter stores its value, ORs its bit into dirtyFlags under the object's lock and
 * announces a property id. write() then takes and clears all bits at once and updates only the
 * views whose inputs changed. Bit 32 stands for a full refresh. The constructor calls
 * ActivityViewModelLazyKtviewModels2, which sets only bit 32, so the first write() fills every
 * view.
 */
package o;

import shared.DrawableLoader;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ro.fenbeto.commons.model.OfferModel;

public final class FavoriteOfferBinding extends OfferItemBinding {
    private static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * Bits: 1 offer, 2 rates, 8 selected, 16 favourite, 32 full refresh. write() adds bits 64 to
     * 2048 to its local copy only, never to this field.
     */
    private long dirtyFlags;

    static {
        // The constructor reads eight slots from the array adH_ returns. These entries map the
        // subtitle and the expiry container to slots 6 and 7.
        VIEW_INDEXES.put(ro.fenbeto.pay.R.id.offerSubTitle, 6);
        VIEW_INDEXES.put(ro.fenbeto.pay.R.id.expiryDateContainer, 7);
    }

    @Override
    public final void ActivityViewModelLazyKtviewModels2() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public final boolean viewModelsdefault() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public FavoriteOfferBinding(getWorkInfosByTag bindingComponent, View view) {
        this(bindingComponent, view, adH_(bindingComponent, view, 8, null, VIEW_INDEXES));
    }

    private FavoriteOfferBinding(getWorkInfosByTag bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (TextView) objArr[5], (LinearLayout) objArr[7], (ImageView) objArr[2], (ImageView) objArr[1], (ImageView) objArr[3], (TextView) objArr[6], (TextView) objArr[4], (RelativeLayout) objArr[0]);
        this.dirtyFlags = -1L;
        this.distanceTextView.setTag(null);
        this.favoriteImageView.setTag(null);
        this.offerImageView.setTag(null);
        this.prizeImageView.setTag(null);
        this.nameTextView.setTag(null);
        this.rootLayout.setTag(null);
        RemoteActionCompatParcelizer(view);
        ActivityViewModelLazyKtviewModels2();
    }

    @Override
    public final void setOffer(OfferModel offerModel) {
        this.mOffer = offerModel;
        synchronized (this) {
            // Bit 1 makes write() reload the offer image and name. The other setters follow the
            // same pattern with bits 2, 8 and 16.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(422);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public final void setRates(String str) {
        this.mRates = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(144);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public final void setSelected(boolean z) {
        this.mSelected = z;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(22);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public final void setFavorite(boolean z) {
        this.mFavorite = z;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(147);
        super.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public final boolean write(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void write() {
        long j;
        // Reading and clearing under the lock means that a setter racing with write() leaves its
        // bit for the next pass and does not lose it.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OfferModel offerModel = this.mOffer;
        String str = this.mRates;
        boolean z = this.mSelected;
        boolean z2 = this.mFavorite;
        String imageURL = null;
        String name = null;
        // Mask 33 means offer or full refresh. A null offer leaves the image URL and name null,
        // and these nulls are still bound below.
        if ((j & 33) != 0 && offerModel != null) {
            imageURL = offerModel.getImageURL();
            name = offerModel.getName();
        }
        // Mask 56 covers selected, favourite or full refresh. Local bit 128 marks selected and bit
        // 64 marks not selected.
        if ((j & 56) != 0) {
            if (z) {
                j |= 128;
            } else {
                j |= 64;
            }
        }
        String string = null;
        // Mask 48 means favourite or full refresh. Only then is the content description chosen
        // from the favourite flag.
        if ((j & 48) != 0) {
            if ((j & 64) != 0) {
                if (z2) {
                    j |= 512;
                } else {
                    j |= 256;
                }
            }
            if ((j & 48) != 0) {
                if (z2) {
                    j |= 2048;
                } else {
                    j |= 1024;
                }
            }
            string = this.favoriteImageView.getResources().getString(z2 ? ro.fenbeto.pay.R.string.content_description_remove_from_favorites : ro.fenbeto.pay.R.string.content_description_add_to_favorites);
        }
        Drawable drawable = null;
        // Only an unselected item loads the favourite drawable. For example, setFavorite(true)
        // alone gives j = 16, then 16|64, so ic_fav_active is loaded and kept because the item is
        // not selected.
        if ((j & 64) != 0) {
            if (z2) {
                j |= 512;
            } else {
                j |= 256;
            }
            if ((j & 48) != 0) {
                if (z2) {
                    j |= 2048;
                } else {
                    j |= 1024;
                }
            }
            drawable = DrawableLoader.loadDrawable(this.favoriteImageView.getContext(), z2 ? ro.fenbeto.pay.R.drawable.ic_fav_active : ro.fenbeto.pay.R.drawable.ic_fav_inactive);
        }
        // a selected offer shows the activated icon instead of the favourite icon
        if ((j & 56) != 0) {
            if (z) {
                drawable = DrawableLoader.loadDrawable(this.favoriteImageView.getContext(), ro.fenbeto.pay.R.drawable.ic_offers_activated);
            }
        } else {
            drawable = null;
        }
        if ((j & 34) != 0) {
            dependencies.adR_(this.distanceTextView, str);
        }
        // A selection change alone leaves the description untouched, since mask 48 excludes bit 8.
        // It is also skipped unless RemoteActionCompatParcelizer() returns at least 4.
        if ((j & 48) != 0 && RemoteActionCompatParcelizer() >= 4) {
            this.favoriteImageView.setContentDescription(string);
        }
        if ((j & 56) != 0) {
            ImageBindingAdapters.refreshImageDrawable(this.favoriteImageView, drawable, null);
        }
        if ((j & 33) != 0) {
            ImageBindingAdapters.loadImageIntoView(this.offerImageView, imageURL, DrawableLoader.loadDrawable(this.offerImageView.getContext(), ro.fenbeto.pay.R.drawable.ic_offer_placeholder), false, false, false, null);
            dependencies.adR_(this.nameTextView, name);
        }
        // The prize icon never depends on inputs, so it is set only on a full refresh.
        if ((j & 32) != 0) {
            ImageBindingAdapters.refreshImageDrawable(this.prizeImageView, DrawableLoader.loadDrawable(this.prizeImageView.getContext(), ro.fenbeto.pay.R.drawable.ic_offers_prize), null);
        }
    }
}
