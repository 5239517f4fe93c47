/*
 * Binds an offer-details screen: header, offer view, status, voucher block, description, rules
 * link, action button and a close or back icon. Each setter stores its value, sets its bit in
 * mDirtyFlags, notifies the property id and requests a rebind. write() then takes and clears the
 * flags and recomputes only the groups whose masks match: 0x101 for header and content visibility,
 * 0x108 for model-derived text and visibility, 0x180 for the icon, 0x120 for the button text and
 * 0x100 for one-time setup. The rules link gets a listener built with this instance, and
 * onBackClick forwards to the current BackListener. A second constructor pair, id map and
 * dirtyFlags word bind a nine-slot offer container, with their own invalidateAll,
 * hasPendingBindings and unbind.
 */
package o;

import shared.BindingComponent;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import ro.fenbeto.commons.model.HealthParametersModel;
import ro.fenbeto.commons.model.OfferModel;

public final class OfferDetailsBindingImpl extends OfferDetailsBinding  implements BackClickListener.Listener {

    /**
     * Ids of views that carry no binding expressions; mapping places them at slots 17 to 24.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ro.fenbeto.pay.R.id.offersProgressBar, 17);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.appbar, 18);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.collapsing, 19);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.offerDetailsToolbar, 20);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.detailsSeparator, 21);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.shopContainer, 22);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.shopSeparator, 23);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.toolbarShadow, 24);
    }
    // bit set of the bindings that still have to be applied
    private long mDirtyFlags = -1L;
    // views
    private final TextView mLoading;
    private final TextView mVoucherText;
    private final ImageView mCloseButton;
    private final ShadowView mShadow;
    private final TextView mOfferAvailable;
    private final TextView mReadRules;
    /**
     * Click handler for the rules link layout, built with this instance as its Listener.
     */
    private final onClick mCallback1;

    public OfferDetailsBindingImpl(getWorkInfosByTag bindingComponent, View root) {
        // adH_ maps 25 slots: indices 0 to 16 are tagged views in the layout, and 17 to 24 come
        // from sViewsWithIds.
        this(bindingComponent, root, adH_(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private OfferDetailsBindingImpl(getWorkInfosByTag bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (WorkflowViewModelobserveErrorSydeVioResultinlinedfilterIsInstance3) bindings[18]
            , (getPreparationDuration) bindings[19]
            , (OfferHeaderView) bindings[3]
            , (View) bindings[21]
            , (TextView) bindings[11]
            , (Button) bindings[16]
            , (Toolbar) bindings[20]
            , (OfferView) bindings[4]
            , (ProgressBar) bindings[17]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[13]
            , (View) bindings[15]
            , (OfferStatusView) bindings[7]
            , (LinearLayout) bindings[22]
            , (View) bindings[23]
            , (View) bindings[24]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[8]
            );
        // Tags are cleared once the views have been located, for every view that later receives a
        // binding.
        this.mHeader.setTag(null);
        this.mLoading = (TextView) bindings[2];
        this.mLoading.setTag(null);
        this.mVoucherText = (TextView) bindings[10];
        this.mVoucherText.setTag(null);
        this.mCloseButton = (ImageView) bindings[5];
        this.mCloseButton.setTag(null);
        this.mShadow = (ShadowView) bindings[6];
        this.mShadow.setTag(null);
        this.mOfferAvailable = (TextView) bindings[12];
        this.mOfferAvailable.setTag(null);
        this.mReadRules = (TextView) bindings[14];
        this.mReadRules.setTag(null);
        this.mDescription.setTag(null);
        this.mButton.setTag(null);
        this.mOfferView.setTag(null);
        this.mContentLayout.setTag(null);
        this.mRoot.setTag(null);
        this.mLinkLayout.setTag(null);
        this.mDescriptionSeparator.setTag(null);
        this.mStatus.setTag(null);
        this.mVoucherLayout.setTag(null);
        this.mTitle.setTag(null);
        // Tags the root with this binding before the listener is created and the first bind is
        // scheduled.
        RemoteActionCompatParcelizer(root);
        // listeners
        mCallback1 = new BackClickListener(this);
        // The last step sets the setup bit through the override below, so the first write() runs
        // the one-time 0x100 block.
        ActivityViewModelLazyKtviewModels2();
    }


    @Override
    public void ActivityViewModelLazyKtviewModels2() {
        synchronized(this) {
                // 0x100 is the setup bit, and the 0x101, 0x108, 0x180 and 0x120 masks all include
                // it, so this single bit makes the next write() refresh every group.
                mDirtyFlags = 0x100L;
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
    public void setVisible(boolean visible) {
        // Every setter follows the same order: store the value, set its bit under the lock,
        // notify, then request a rebind; visible uses bit 0x1.
        this.mVisible = visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(303);
        super.ActivityViewModelLazyKtviewModels1();
    }
    @Override
    public void setBackListener(BackListener backListener) {
        // onBackClick reads the listener at click time, so its bit 0x4 gates no view update in
        // write().
        this.mBackListener = backListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(608);
        super.ActivityViewModelLazyKtviewModels1();
    }
    @Override
    public void setModel(OfferModel model) {
        // A model change sets 0x8, which every block in write() that tests 0x108 picks up.
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(422);
        super.ActivityViewModelLazyKtviewModels1();
    }
    @Override
    public void setButtonText(String buttonText) {
        this.mButtonText = buttonText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(41);
        super.ActivityViewModelLazyKtviewModels1();
    }
    @Override
    public void setShowClose(boolean showClose) {
        this.mShowClose = showClose;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(320);
        super.ActivityViewModelLazyKtviewModels1();
    }

    /**
     * No observable fields are registered, so field changes never lead to a rebind.
     */
    @Override
    public boolean write(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void write() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during binding
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean visible = this.mVisible;
        BackListener backListener = this.mBackListener;
        OfferModel model = this.mModel;
        String buttonText = this.mButtonText;
        boolean showClose = this.mShowClose;
        int headerVisibility;
        int contentVisibility;

        if ((dirtyFlags & 0x101L) != 0) {
            // The repeated inner checks only OR extra bits into the local copy; they never change
            // which blocks run.
            if((dirtyFlags & 0x101L) != 0) {
                dirtyFlags |= visible ? 0x4100000L : 0x2080000L;
            }

                // Example: visible true hides the header with INVISIBLE, which keeps its space,
                // and shows the content; false shows the header and makes the content GONE.
                headerVisibility = visible ? View.INVISIBLE : View.VISIBLE;
                contentVisibility = visible ? View.VISIBLE : View.GONE;
        } else {
            headerVisibility = 0;
            contentVisibility = 0;
        }
        String voucher;
        boolean notHealth;
        String description;
        String rulesUrl;
        boolean applicable;
        boolean hasModel;
        int voucherVisibility;
        int separatorVisibility;
        boolean hasRulesUrl;
        if ((dirtyFlags & 0x108L) != 0) {
            boolean health;
                // A null model leaves every text null and every flag false, so the voucher and
                // separator end up GONE and the status view is hidden through hasModel.
                if (model != null) {
                    rulesUrl = model.getRulesURL();
                    applicable = model.getApplicable();
                    description = model.getDescription();
                    voucher = model.getVoucher();
                    health = model.isHealth();
                } else {
                    rulesUrl = null;
                    applicable = false;
                    description = null;
                    voucher = null;
                    health = false;
                }
            if((dirtyFlags & 0x108L) != 0) {
                dirtyFlags |= applicable ? 0x100000000L : 0x80000000L;
            }


            hasModel = model != null;
            // TextUtils.isEmpty treats null and "" alike, so a missing rules URL or voucher
            // behaves the same as an empty one.
            boolean rulesUrlEmpty = TextUtils.isEmpty(rulesUrl);
            boolean voucherEmpty = TextUtils.isEmpty(voucher);
            notHealth = !health;
            if((dirtyFlags & 0x108L) != 0) {
                dirtyFlags |= rulesUrlEmpty ? 0x10000L : 0x8000L;
            }
            if((dirtyFlags & 0x108L) != 0) {
                dirtyFlags |= voucherEmpty ? 0x4000L : 0x2000L;
            }
            if((dirtyFlags & 0x108L) != 0) {
                dirtyFlags |= notHealth ? 0x1000L : 0x800L;
            }


                hasRulesUrl = !rulesUrlEmpty;
                separatorVisibility = rulesUrlEmpty ? View.GONE : View.VISIBLE;
                voucherVisibility = voucherEmpty ? View.GONE : View.VISIBLE;
            if((dirtyFlags & 0x108L) != 0) {
                dirtyFlags |= hasRulesUrl ? 0x10000000L : 0x8000000L;
            }
        } else {
            voucher = null;
            notHealth = false;
            description = null;
            rulesUrl = null;
            applicable = false;
            hasModel = false;
            voucherVisibility = 0;
            separatorVisibility = 0;
            hasRulesUrl = false;
        }
        Drawable closeDrawable;
        if ((dirtyFlags & 0x180L) != 0) {
            if((dirtyFlags & 0x180L) != 0) {
                dirtyFlags |= showClose ? 0x400000L : 0x200000L;
            }
            Context context;
            int drawableId;
            if (showClose) {
                context = mCloseButton.getContext();
                drawableId = ro.fenbeto.pay.R.drawable.ic_white_close;
            } else {
                context = mCloseButton.getContext();
                drawableId = ro.fenbeto.pay.R.drawable.ic_back_white;
            }
                closeDrawable = onSaveInstanceState.fc_(context, drawableId);
        } else {
            closeDrawable = null;
        }

        boolean available;
        // Bit 0x800 is set above only for a health offer, so health parameters are read only then;
        // for any other offer, available is forced to true later.
        if ((dirtyFlags & 0x800L) != 0) {
            HealthParametersModel healthParameters;
                if (model != null) {
                    healthParameters = model.getHealthParameters();
                }
                else {
                    healthParameters = null;
                }
                if (healthParameters != null) {
                    available = healthParameters.isAvailable();
                }
                else {
                    available = false;
                }
        } else {
            available = false;
        }
        // Bit 0x80000000 is set only when the offer is not applicable, so getActivable is asked
        // only then; an applicable offer is made activable below.
        boolean activable = (dirtyFlags & 0x80000000L) != 0 && model != null ? model.getActivable() : false;
        // URL validity is checked only when a non-empty rules URL has set bit 0x10000000.
        boolean validRulesUrl = (dirtyFlags & 0x10000000L) != 0 ? URLUtil.isValidUrl(rulesUrl) : false;

        int buttonVisibility;
        int linkVisibility;
        String titleText;
        int voucherTextColor;
        if ((dirtyFlags & 0x108L) != 0) {
            // offers that are not health offers count as available
            if (notHealth) {
                available = true;
            }
            // The link therefore shows only for a rules URL that is both non-empty and valid.
            if (!hasRulesUrl) {
                validRulesUrl = false;
            }
            if (applicable) {
                activable = true;
            }
            if((dirtyFlags & 0x108L) != 0) {
                dirtyFlags |= available ? 0x440040000L : 0x220020000L;
            }
            if((dirtyFlags & 0x108L) != 0) {
                dirtyFlags |= validRulesUrl ? 0x1000000L : 0x800000L;
            }
            if((dirtyFlags & 0x108L) != 0) {
                dirtyFlags |= activable ? 0x400L : 0x200L;
            }
            // Example: an unavailable health offer gets the light_bg colour resource and the
            // unavailable title; every other offer gets black and the voucher title.
            voucherTextColor = write(mVoucherText, available ? ro.fenbeto.pay.R.color.black : ro.fenbeto.pay.R.color.light_bg);
            titleText = (available) ? (mTitle.getResources().getString(ro.fenbeto.pay.R.string.offers_voucher_title)) : (mTitle.getResources().getString(ro.fenbeto.pay.R.string.offer_voucher_unavailable_title));
            linkVisibility = (validRulesUrl) ? (View.VISIBLE) : (View.GONE);
            // Example: applicable false with activable true shows the button; when both are false
            // the button is GONE.
            buttonVisibility = (activable) ? (View.VISIBLE) : (View.GONE);
        } else {
            buttonVisibility = 0;
            linkVisibility = 0;
            titleText = null;
            // This branch runs only when 0x108 is clear, and the block that reads available below
            // checks the same mask.
            available = false;
            voucherTextColor = 0;
        }

        if ((dirtyFlags & 0x108L) != 0) {
            // An unavailable offer shows the unavailable message in place of the voucher, while
            // the voucher's visibility still follows whether the model's voucher was empty.
            if(!available) {
                voucher = (mVoucherText.getResources().getString(ro.fenbeto.pay.R.string.offer_voucher_unavailable));
            }
        }
        if ((dirtyFlags & 0x101L) != 0) {
            this.mHeader.setVisibility(headerVisibility);
            this.mContentLayout.setVisibility(contentVisibility);
        }
        // One-time setup: header styling, fixed strings, the shadow drawable, the full date in the
        // offer view and the click handler on the rules link.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mHeader.setUp();
            this.mHeader.setShowShadow(true);
            dependencies.adR_(this.mOfferAvailable, this.mOfferAvailable.getResources().getString(ro.fenbeto.pay.R.string.offer_details_offer_available));
            dependencies.adR_(this.mReadRules, this.mReadRules.getResources().getString(ro.fenbeto.pay.R.string.offer_details_read_rules));
            dependencies.adR_(this.mLoading, this.mLoading.getResources().getString(ro.fenbeto.pay.R.string.loading));
                this.mShadow.setShadowBottom(onSaveInstanceState.fc_(mShadow.getContext(), ro.fenbeto.pay.R.drawable.shadow_bottom_to_up));
            this.mOfferView.setShowFullDate(true);

                BindingAdapters.setOnClick(this.mLinkLayout, this.mCallback1);
        }
        if ((dirtyFlags & 0x108L) != 0) {
                dependencies.adR_(this.mVoucherText, voucher);
                this.mVoucherText.setTextColor(voucherTextColor);
                dependencies.adR_(this.mDescription, description);
                this.mButton.setVisibility(buttonVisibility);
            this.mOfferView.setOffer(model);
                this.mLinkLayout.setVisibility(linkVisibility);
                this.mDescriptionSeparator.setVisibility(separatorVisibility);
                BindingAdapters.setVisible(this.mStatus, hasModel);
                this.mVoucherLayout.setVisibility(voucherVisibility);
                dependencies.adR_(this.mTitle, titleText);
                // The title shares the voucher visibility, so the two hide together when the
                // voucher is empty.
                this.mTitle.setVisibility(voucherVisibility);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Applies the white close icon when showClose is set and the white back arrow
            // otherwise.
            DocumentCodeValidatorCompanionNone1.bOf_(this.mCloseButton, closeDrawable, null);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            dependencies.adR_(this.mButton, buttonText);
        }
    }

    @Override
    public final void onBackClick() {
                BackListener backListener = this.mBackListener;
                // The listener is read when the click happens; with none set, the click does
                // nothing.
                boolean backListenerNotNull = (backListener) != (null);
        if (backListenerNotNull) {
            backListener.onBack();
        }
    }

    /**
     * Second id map, covering slots 1 to 8 of a nine-entry array; slot 0 is the root
     * OfferContainer.
     */
    private static final SparseIntArray idIndexMap;

    /**
     * Dirty word used only by the constructor pair and methods below, starting with every bit set.
     */
    private long dirtyFlags = -1L;

    private final OfferContainer rootLayout;

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(ro.fenbeto.pay.R.id.startMargin, 1);
        idIndexMap.put(ro.fenbeto.pay.R.id.endMargin, 2);
        idIndexMap.put(ro.fenbeto.pay.R.id.offerCard, 3);
        idIndexMap.put(ro.fenbeto.pay.R.id.offerSum, 4);
        idIndexMap.put(ro.fenbeto.pay.R.id.offerPayment, 5);
        idIndexMap.put(ro.fenbeto.pay.R.id.offerBenefits, 6);
        idIndexMap.put(ro.fenbeto.pay.R.id.offerHowItWorks, 7);
        idIndexMap.put(ro.fenbeto.pay.R.id.offerCosts, 8);
    }

    public OfferDetailsBindingImpl(BindingComponent bindingComponent, View view) {
        // Maps nine slots with no include table, so every slot holds a plain view.
        this(bindingComponent, view, OfferDetailsBindingImpl.mapBindings(bindingComponent, view, 9, null, idIndexMap));
    }

    private OfferDetailsBindingImpl(BindingComponent bindingComponent, View view, Object[] bindings) {
        // Casts each slot to the type the superclass expects; both margin views come from slots 1
        // and 2.
        super(bindingComponent, view, (MarginView)bindings[2], (View)bindings[6], (View)bindings[3], (View)bindings[8], (View)bindings[7], (View)bindings[5], (View)bindings[4], (MarginView)bindings[1]);
        this.rootLayout = (OfferContainer)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        // Sets bit 1 and requests a rebind, so the container is bound at least once.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void unbind() {
        synchronized (this) {
            // Clears any pending work without binding anything.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no field change ever asks for a rebind.
        return false;
    }
}
