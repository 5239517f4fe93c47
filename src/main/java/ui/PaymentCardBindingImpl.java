/*
 * Binds a payment card layout to a set of Boolean switches, a float used as a container margin,
 * and a PaymentCardModel that supplies texts and image URLs. Each setter stores its value, ORs one
 * bit into mDirtyFlags, raises a property change and runs pending bindings at once.
 * executeBindings takes and clears the flags under the lock, then derives the expiry margins,
 * visibility and colour, the title and subtitle texts and colours, and the image sources. It
 * writes to a view only when that view's mask of input bits intersects the flags. invalidateAll
 * sets bit 1024, which every view mask contains, so it forces a full rebind; the constructor calls
 * it once after wiring the twelve mapped views.
 */
package ui;

import o.ImageBindingAdapters;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import o.TextBindings;
import o.ViewBindingAdapters;
import common.DrawableLoader;

public final class PaymentCardBindingImpl extends PaymentCardBinding {

    // Views without binding expressions, mapped to their binding index.
    private static final SparseIntArray VIEW_IDS;

    /**
     * Bits: 1 primary, 2 secondary, 4 alpha, 8 third, 16 glare, 32 fifth, 128 seventh, 256 model,
     * 512 eighth, 1024 full rebind. Bits above 1024 are set only inside executeBindings, to record
     * which branch each derived value took. The initial -1 marks every bit dirty.
     */
    private long mDirtyFlags = -1L;
    /**
     * Slot 1 of the mapped views; executeBindings sets its margin from the alpha value, together
     * with mStartContainer from slot 7.
     */
    private final RelativeLayout mEndContainer;
    private final RelativeLayout mStartContainer;

    public PaymentCardBindingImpl(BindingComponent bindingComponent, View view) {
        // Twelve slots match the highest view index used here, 11, plus one.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, null, VIEW_IDS));
    }

    private PaymentCardBindingImpl(BindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (TextView) objArr[6], (TextView) objArr[4], (TextView) objArr[5],
                (GlareEffectView) objArr[11], (RelativeLayout) objArr[9], (ImageView) objArr[8],
                (ImageView) objArr[2], (ViewFlipper) objArr[0], (StrokeAnimationView) objArr[10], (TextView) objArr[3]);
        // Each bound view's tag is cleared once the view is held in a field, so the layout's
        // binding tags stay off the live views.
        this.expiryDateText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) objArr[1];
        this.mEndContainer = relativeLayout;
        relativeLayout.setTag(null);
        RelativeLayout relativeLayout2 = (RelativeLayout) objArr[7];
        this.mStartContainer = relativeLayout2;
        relativeLayout2.setTag(null);
        this.logoImage.setTag(null);
        this.cardImage.setTag(null);
        this.cardFlipper.setTag(null);
        this.statusView.setTag(null);
        setRootTag(view);
        // Runs the first full bind synchronously, so every view is populated before the
        // constructor returns.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(ro.fenbeto.pay.R.id.glareView, 9);
        VIEW_IDS.put(ro.fenbeto.pay.R.id.strokeAnimation, 10);
        VIEW_IDS.put(ro.fenbeto.pay.R.id.glareEffect, 11);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, including the -1 start value, means a pass is pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR; the 1024 bit alone already satisfies every view mask in
            // executeBindings.
            this.mDirtyFlags = 1024;
        }
        executePendingBindings();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    public void setPrimaryEnabled(Boolean bool) {
        this.mPrimaryEnabled = bool;
        synchronized (this) {
            // Bit 1 feeds only mask 1705, the title and subtitle colours.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(321);
        super.executePendingBindings();
    }

    @Override
    public void setSecondaryEnabled(Boolean bool) {
        this.mSecondaryEnabled = bool;
        synchronized (this) {
            // Bit 2 feeds mask 1026, the expiry date margins.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(274);
        super.executePendingBindings();
    }

    @Override
    public void setAlpha(float f) {
        this.mAlpha = f;
        synchronized (this) {
            // Bit 4 feeds mask 1028, the two container margins.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(58);
        super.executePendingBindings();
    }

    @Override
    public void setThirdEnabled(Boolean bool) {
        this.mThirdEnabled = bool;
        synchronized (this) {
            // Bit 8 feeds expiry visibility (1032), expiry colour (1672) and title/subtitle colour
            // (1705).
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(369);
        super.executePendingBindings();
    }

    @Override
    public void setGlareEnabled(Boolean bool) {
        this.mGlareEnabled = bool;
        synchronized (this) {
            // Bit 16 feeds mask 1296, the card image load.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(516);
        super.executePendingBindings();
    }

    @Override
    public void setFifthEnabled(Boolean bool) {
        this.mFifthEnabled = bool;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(246);
        super.executePendingBindings();
    }

    @Override
    public void setSeventhEnabled(Boolean bool) {
        this.mSeventhEnabled = bool;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(362);
        super.executePendingBindings();
    }

    @Override
    public void setModel(PaymentCardModel model) {
        this.mModel = model;
        synchronized (this) {
            // Bit 256 feeds masks 1280 (texts, logo) and 1296 (card image).
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(438);
        super.executePendingBindings();
    }

    @Override
    public void setEighthEnabled(Boolean bool) {
        this.mEighthEnabled = bool;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(370);
        super.executePendingBindings();
    }

    @Override
    public void executeBindings() {
        long j;
        // Snapshot and clear in one locked step, so a setter called during this pass marks a fresh
        // pass instead of having its bit wiped.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean bool = this.mPrimaryEnabled;
        Boolean bool2 = this.mSecondaryEnabled;
        float f = this.mAlpha;
        Boolean bool3 = this.mThirdEnabled;
        Boolean bool4 = this.mGlareEnabled;
        Boolean bool5 = this.mFifthEnabled;
        Boolean bool6 = this.mSixthEnabled;
        Boolean bool7 = this.mSeventhEnabled;
        PaymentCardModel model = this.mModel;
        Boolean bool8 = this.mEighthEnabled;
        // Low bits of the flags mark changed properties; high bits record which branch each derived value took.
        long j2 = j & 1026;
        float marginStart;
        float marginTop;
        // With secondary true the credit-card margin dimensions are used; otherwise the plain card
        // ones. Null unboxes to false.
        if (j2 != 0) {
            boolean creditCard = safeUnbox(bool2);
            if (j2 != 0) {
                j |= creditCard ? 17179873280L : 8589936640L;
            }
            marginTop = creditCard ? this.expiryDateText.getResources().getDimension(ro.fenbeto.pay.R.dimen.credit_card_expiry_date_margin_top)
                    : this.expiryDateText.getResources().getDimension(ro.fenbeto.pay.R.dimen.card_expiry_date_margin_top);
            marginStart = this.expiryDateText.getResources()
                    .getDimension(creditCard ? ro.fenbeto.pay.R.dimen.credit_card_expiry_date_margin_start
                    : ro.fenbeto.pay.R.dimen.card_expiry_date_margin_start);
        } else {
            marginStart = 0.0f;
            marginTop = 0.0f;
        }
        long j3 = j & 1705;
        boolean expiryVisible;
        boolean thirdSet;
        // Third is read whenever the expiry colour, visibility or text colour may change; its
        // branch bits gate the later reads of fifth and eighth.
        if (j3 != 0) {
            thirdSet = safeUnbox(bool3);
            if (j3 != 0) {
                if (thirdSet) {
                    j |= 262144;
                } else {
                    j |= 131072;
                }
            }
            if ((j & 1672) != 0) {
                if (thirdSet) {
                    j |= 4194304;
                } else {
                    j |= 2097152;
                }
            }
            if ((j & 1032) != 0) {
                // The expiry date is shown only while third is false.
                expiryVisible = safeUnbox(Boolean.valueOf(!thirdSet));
            } else {
                expiryVisible = false;
            }
        } else {
            expiryVisible = false;
            thirdSet = false;
        }
        long j4 = j & 1296;
        String logoUrl = null;
        String title = null;
        String[] expiryArgs = null;
        boolean useFirstSubtitle = false;
        RelativeLayout glare;
        String cardImageUrl;
        if (j4 != 0) {
            boolean glareSet = safeUnbox(bool4);
            if (j4 != 0) {
                j = (glareSet ? 65536L : 32768L) | j;
            }
            if (model != null) {
                cardImageUrl = model.getCardImageUrl();
            } else {
                cardImageUrl = null;
            }
            // The glare container is handed to the card image loader only when glare is enabled;
            // otherwise null is passed.
            if (glareSet) {
                glare = this.glareView;
            } else {
                glare = null;
            }
            // Model-derived texts are recomputed only for the model bit or a full rebind. 1280 is
            // a subset of 1296, so this sits inside the glare block.
            long j5 = j & 1280;
            if (j5 != 0) {
                String expiryDate;
                if (model != null) {
                    useFirstSubtitle = model.useFirstSubtitle();
                    title = model.getTitle();
                    logoUrl = model.getLogoUrl();
                    expiryDate = model.getExpiryDate();
                } else {
                    expiryDate = null;
                }
                if (j5 != 0) {
                    // Branch bit 1073741824 means the first subtitle is used and 536870912 means
                    // the second; only the matching getter is called below.
                    j |= useFirstSubtitle ? 1073741824L : 536870912L;
                }
                // The single expiry date is wrapped in an array because setFormattedText takes its
                // format arguments as an array.
                expiryArgs = FormatArgs.sanitize(new String[]{expiryDate});
            }
        } else {
            glare = null;
            cardImageUrl = null;
        }
        boolean statusVisible = (j & 1088) != 0
                ? safeUnbox((Boolean) null) : false;
        String firstSubtitle = (j & 1073741824L) != 0 && model != null
                ? model.getFirstSubtitle() : null;
        // Bit 131072 is recorded only when third is false, so fifth is read only in that case.
        long j6 = j & 131072;
        boolean fifthSet;
        if (j6 != 0) {
            fifthSet = safeUnbox(bool5);
            if (j6 != 0) {
                if (fifthSet) {
                    j = 268435456L | j;
                } else {
                    j = 134217728L | j;
                }
            }
        } else {
            fifthSet = false;
        }
        String secondSubtitle = (j & 536870912L) != 0 && model != null
                ? model.getSecondSubtitle() : null;
        boolean eighthSet;
        if ((j & 2097152) != 0) {
            eighthSet = safeUnbox(bool8);
        } else {
            eighthSet = false;
        }
        long j7 = j & 1672;
        boolean lightExpiry;
        // lightExpiry is third OR eighth; eighth was read only when third was false.
        if (j7 != 0) {
            if (thirdSet) {
                lightExpiry = true;
            } else {
                lightExpiry = eighthSet;
            }
            if (j7 != 0) {
                if (lightExpiry) {
                    j |= 16384;
                } else {
                    j |= 8192;
                }
            }
        } else {
            lightExpiry = false;
        }
        String subtitle = (j & 1280) != 0 ? useFirstSubtitle ? firstSubtitle : secondSubtitle : null;
        // primaryHidden starts as NOT primary, but only on the branch where fifth was true.
        boolean primaryHidden = (j & 268435456L) != 0 ? !safeUnbox(bool)
                : false;
        boolean seventhSet;
        if ((j & 8192) != 0) {
            seventhSet = safeUnbox(bool7);
        } else {
            seventhSet = false;
        }
        long j8 = j & 1672;
        int expiryColor;
        // Expiry text is white when third, eighth or seventh is set, else black. For example,
        // third false, eighth false and seventh true gives white, while all three false gives
        // black.
        if (j8 != 0) {
            boolean whiteExpiry;
            if (lightExpiry) {
                whiteExpiry = true;
            } else {
                whiteExpiry = seventhSet;
            }
            if (j8 != 0) {
                j |= whiteExpiry ? 68719476736L : 34359738368L;
            }
            expiryColor = getColorFromResource(this.expiryDateText,
                    whiteExpiry ? ro.fenbeto.pay.R.color.white : ro.fenbeto.pay.R.color.black);
        } else {
            expiryColor = 0;
        }
        // Discards the value from above unless third was false and fifth true.
        if ((j & 131072) == 0 || !fifthSet) {
            primaryHidden = false;
        }
        long j9 = j & 1705;
        if (j9 != 0) {
            // Third forces the result, so primaryHidden = third OR (fifth AND NOT primary).
            if (thirdSet) {
                primaryHidden = true;
            }
            if (j9 != 0) {
                if (primaryHidden) {
                    j |= 16777216;
                } else {
                    j |= 8388608;
                }
            }
        } else {
            primaryHidden = false;
        }
        // eighthSet is re-read here because its earlier read was gated on a different branch bit.
        if ((j & 8388608) != 0) {
            eighthSet = safeUnbox(bool8);
        }
        long j10 = j & 1705;
        if (j10 != 0) {
            // eighthSet is reused to mean primaryHidden OR eighth.
            if (primaryHidden) {
                eighthSet = true;
            }
            if (j10 != 0) {
                if (eighthSet) {
                    j |= 4294967296L;
                } else {
                    j |= 2147483648L;
                }
            }
        } else {
            eighthSet = false;
        }
        // Seventh is read again when the OR above came out false.
        boolean whiteText = (j & 2147483648L) != 0 ? safeUnbox(bool7)
                : seventhSet;
        long j11 = j & 1705;
        int subtitleColor;
        int titleColor;
        if (j11 != 0) {
            // Title and subtitle turn white if third, fifth without primary, eighth or seventh
            // holds. For example, fifth true with primary false gives white; fifth true with
            // primary, eighth and seventh all false gives black.
            if (eighthSet) {
                whiteText = true;
            }
            j = j11 != 0
                    ? (whiteText ? 68157440L : 34078720L) | j
                    : j;
            titleColor = getColorFromResource(this.titleText, whiteText ? ro.fenbeto.pay.R.color.white : ro.fenbeto.pay.R.color.black);
            subtitleColor = getColorFromResource(this.subtitleText,
                    whiteText ? ro.fenbeto.pay.R.color.white : ro.fenbeto.pay.R.color.black);
        } else {
            subtitleColor = 0;
            titleColor = 0;
        }
        // View writes follow; each is guarded by the same mask its value was computed under, so
        // the 0 defaults are never applied.
        if ((j & 1672) != 0) {
            this.expiryDateText.setTextColor(expiryColor);
        }
        if ((j & 1032) != 0) {
            ViewBindingAdapters.setVisible(this.expiryDateText, expiryVisible);
        }
        if ((j & 1026) != 0) {
            // Top margin first, then start, as computed from the secondary switch.
            PrimaryText.setMargins(this.expiryDateText, marginTop, marginStart);
        }
        if ((j & 1280) != 0) {
            // The expiry string comes from a format resource filled with the sanitized expiry
            // argument array.
            CardNumFormattingTextWatcher.setFormattedText(this.expiryDateText,
                    this.expiryDateText.getResources()
                    .getString(CardResources.string.expiry_date_format),
                    expiryArgs);
            TextBindings.setTextIfChanged(this.titleText, title);
            TextBindings.setTextIfChanged(this.subtitleText, subtitle);
            // The logo URL is loaded into the view, with a drawable fetched by resource id passed
            // alongside it.
            ImageBindingAdapters.loadImageIntoView(this.logoImage, logoUrl,
                    DrawableLoader.getDrawable(this.logoImage.getContext(), 2131230877), false, false, false, null);
        }
        if ((j & 1705) != 0) {
            this.titleText.setTextColor(titleColor);
            this.subtitleText.setTextColor(subtitleColor);
        }
        if ((j & 1028) != 0) {
            // The alpha value is applied as the margin of both containers, with 0 as the second
            // margin.
            PrimaryText.setMargins(this.mEndContainer, f, 0.0f);
            PrimaryText.setMargins(this.mStartContainer, f, 0.0f);
        }
        if ((j & 1296) != 0) {
            // The last argument is the glare container, or null when glare is off.
            ImageBindingAdapters.loadImageIntoView(this.cardImage, cardImageUrl,
                    DrawableLoader.getDrawable(this.cardImage.getContext(), 2131230878), false, false, false, glare);
        }
        if ((j & 1088) != 0) {
            // Updated only for bit 64 or a full rebind.
            ViewBindingAdapters.setVisible(this.statusView, statusVisible);
        }
    }
}
