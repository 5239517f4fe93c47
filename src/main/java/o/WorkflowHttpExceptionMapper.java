/*
 * Binds a payment-card row: thirteen views taken from bindings slots 0 to 12 and six id-only views
 * are held by the binding, and a set of card, text, icon and state values drive them. Each setter
 * stores its value, sets one bit in mDirtyFlags and asks for a rebind. write() later copies and
 * clears those bits, works out visibilities, colours, listeners and card text, and updates only
 * the parts whose bits were set. Bit 0x8000 means a full refresh and is part of every update mask,
 * so a full invalidation rewrites every view. Two nested listener classes pass clicks on the two
 * action icons to the current click handler.
 */
package o;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.constraintlayout.widget.ConstraintLayout;
import ro.fenbeto.pay.R;

public final class WorkflowHttpExceptionMapper extends PaymentCardBinding {
  /**
   * Maps each view id without a binding tag to its slot in the bindings array; these six slots, 13
   * to 18, come after slots 0 to 12, whose tags are cleared in the constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.card, 13);
    sViewsWithIds.put(R.id.view2, 14);
    sViewsWithIds.put(R.id.centerGuideline, 15);
    sViewsWithIds.put(R.id.relativeLayout, 16);
    sViewsWithIds.put(R.id.view, 17);
    sViewsWithIds.put(R.id.imageView2, 18);
  }
  // variables
  private WorkflowHttpExceptionMapper.ActivityClickListener mActivityClickListener;
  private WorkflowHttpExceptionMapper.ViewClickListener mViewClickListener;
  /**
   * Pending-update bits: 0x1 to 0x4000 each mark one variable, and 0x8000 marks a full refresh.
   * The field starts at -1, with every bit set, until the constructor replaces it.
   */
  private long mDirtyFlags = -1L;

  public WorkflowHttpExceptionMapper(getWorkInfosByTag bindingComponent, View root) {
    // Requests a 19-slot bindings array resolved against root, using sViewsWithIds for the slots
    // that are found by id.
    this(bindingComponent, root, adH_(bindingComponent, root, 19, null, sViewsWithIds));
  }
  private WorkflowHttpExceptionMapper(getWorkInfosByTag bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ConstraintLayout) bindings[13]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (ViewFlipper) bindings[0]
        , (createDefaultTracer) bindings[15]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (ImageView) bindings[4]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (ImageView) bindings[18]
        , (ImageView) bindings[5]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (WorkflowViewModelobserveWebModuleErrorResults2) bindings[1]
        , (ConstraintLayout) bindings[16]
        , (TextView) bindings[6]
        , (View) bindings[17]
        , (View) bindings[14]
        );
    // Clears the tags of the views from slots 0 to 12 once the superclass has cast and stored
    // them.
    this.cardSubText.setTag(null);
    this.cardText.setTag(null);
    this.cardFlipper.setTag(null);
    this.subtextLabel.setTag(null);
    this.subtextView.setTag(null);
    this.primaryActionIcon.setTag(null);
    this.titleLabel.setTag(null);
    this.titleView.setTag(null);
    this.secondaryActionIcon.setTag(null);
    this.detailLabel.setTag(null);
    this.detailView.setTag(null);
    this.cardImage.setTag(null);
    this.descriptionView.setTag(null);
    RemoteActionCompatParcelizer(root);
    // Requests the full refresh last, after every view reference is stored, so every update block
    // in the first write() runs against real views.
    ActivityViewModelLazyKtviewModels2();
  }

  @Override
  public void ActivityViewModelLazyKtviewModels2() {
    synchronized(this) {
        mDirtyFlags = 0x8000L;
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
  public void setVisible(boolean value) {
    this.visible = value;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(185);
    super.ActivityViewModelLazyKtviewModels1();
  }
  @Override
  public void setDescription(String value) {
    this.description = value;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(435);
    super.ActivityViewModelLazyKtviewModels1();
  }
  @Override
  public void setTitle(String value) {
    this.title = value;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(143);
    super.ActivityViewModelLazyKtviewModels1();
  }
  @Override
  public void setIcon(Drawable value) {
    this.icon = value;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(452);
    super.ActivityViewModelLazyKtviewModels1();
  }
  @Override
  public void setClickHandler(PaymentCardActions.ClickHandler value) {
    this.clickHandler = value;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(170);
    super.ActivityViewModelLazyKtviewModels1();
  }
  @Override
  public void setSelected(boolean value) {
    this.selected = value;
    synchronized(this) {
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(369);
    super.ActivityViewModelLazyKtviewModels1();
  }
  @Override
  public void setVariant(PhotoCaptureVariantOptions value) {
    this.variant = value;
    synchronized(this) {
        mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(111);
    super.ActivityViewModelLazyKtviewModels1();
  }
  @Override
  public void setImageUrl(String value) {
    this.imageUrl = value;
    synchronized(this) {
        mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(200);
    super.ActivityViewModelLazyKtviewModels1();
  }
  @Override
  public void setCardData(com.insidesecure.hce.MatrixHCECard value) {
    this.cardData = value;
    synchronized(this) {
        mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(138);
    super.ActivityViewModelLazyKtviewModels1();
  }
  @Override
  public void setSubtext(String value) {
    this.subtext = value;
    synchronized(this) {
        mDirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(103);
    super.ActivityViewModelLazyKtviewModels1();
  }
  @Override
  public void setEnabled(boolean value) {
    this.enabled = value;
    synchronized(this) {
        mDirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(256);
    super.ActivityViewModelLazyKtviewModels1();
  }
  @Override
  public void setActive(boolean value) {
    this.active = value;
    synchronized(this) {
        mDirtyFlags |= 0x2000L;
    }
    notifyPropertyChanged(370);
    super.ActivityViewModelLazyKtviewModels1();
  }
  @Override
  public void setDetail(String value) {
    this.detail = value;
    synchronized(this) {
        mDirtyFlags |= 0x4000L;
    }
    notifyPropertyChanged(167);
    super.ActivityViewModelLazyKtviewModels1();
  }

  @Override
  public void write() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean visible = this.visible;
    String description = this.description;
    String title = this.title;
    Drawable icon = this.icon;
    PaymentCardActions.ClickHandler clickHandler = this.clickHandler;
    boolean selected = this.selected;
    PhotoCaptureVariantOptions variant = this.variant;
    String imageUrl = this.imageUrl;
    com.insidesecure.hce.MatrixHCECard cardData = this.cardData;
    String subtext = this.subtext;
    boolean enabled = this.enabled;
    boolean active = this.active;
    String detail = this.detail;
    int cardSubTextVisibility;

    // Mask 0x8001 means visible changed or a full refresh. Example: visible true gives View.GONE.
    // When the mask is clear the value stays 0, but it is never applied, because the step that
    // applies it checks the same mask.
    if ((dirtyFlags & 0x8001L) != 0) {
        if((dirtyFlags & 0x8001L) != 0) {
            if(visible) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }
        // setting visible hides the text
        cardSubTextVisibility = ((visible) ? (View.GONE) : (View.VISIBLE));
    }
    else {
        cardSubTextVisibility = 0;
    }
    WorkflowHttpExceptionMapper.ViewClickListener viewClickListener;
    WorkflowHttpExceptionMapper.ActivityClickListener activityClickListener;
    // Listeners are rebuilt when the handler changes or on a full refresh. Each listener object is
    // created once and reused, and setValue only swaps its handler. A null handler leaves both
    // results null, which removes click handling from the two icons.
    if ((dirtyFlags & 0x8020L) != 0 && clickHandler != null) {
        WorkflowHttpExceptionMapper.ActivityClickListener cachedActivityListener = this.mActivityClickListener;
        if (cachedActivityListener == null) {
            cachedActivityListener = new WorkflowHttpExceptionMapper.ActivityClickListener();
            this.mActivityClickListener = cachedActivityListener;
        }
        activityClickListener = cachedActivityListener.setValue(clickHandler);
        WorkflowHttpExceptionMapper.ViewClickListener cachedViewListener = this.mViewClickListener;
        if (cachedViewListener == null) {
            cachedViewListener = new WorkflowHttpExceptionMapper.ViewClickListener();
            this.mViewClickListener = cachedViewListener;
        }
        viewClickListener = cachedViewListener.setValue(clickHandler);
    }
    else {
        viewClickListener = null;
        activityClickListener = null;
    }
    // Mask 0xa080 covers selected, active and a full refresh; the selected branch is recorded only
    // in the local bits.
    if ((dirtyFlags & 0xa080L) != 0) {
        dirtyFlags |= selected ? 0x80000L : 0x40000L;
    }
    boolean variantMissing;
    // Worked out only when the variant changed or on a full refresh; bit 0x100000 marks a non-null
    // variant, so the NONE comparison below runs only then.
    if ((dirtyFlags & 0x8100L) != 0) {
        variantMissing = variant == null;
        if(variantMissing) {
                dirtyFlags |= 0x200000L;
        }
        else {
                dirtyFlags |= 0x100000L;
        }
    }
    else {
        variantMissing = false;
    }
    boolean hasCard;
    if ((dirtyFlags & 0x8400L) != 0) {
        hasCard = cardData != null;
        // A present card sets both 0x800000 and 0x80000000, which gate the two text lookups below.
        // An absent card sets other bits, so both lookups are skipped and stay null.
        dirtyFlags |= hasCard ? 0x80800000L : 0x40400000L;
    }
    else {
        hasCard = false;
    }
    // The card image is enabled exactly when enabled is false; outside mask 0x9000 the value is
    // not used.
    boolean cardImageEnabled = (dirtyFlags & 0x9000L) != 0 ? !enabled : false;
    boolean hideAction = (dirtyFlags & 0x100000L) != 0 && variant == PhotoCaptureVariantOptions.NONE;
    // Worked out only when a card is present. The main line comes from a helper given cardData,
    // two fixed ints and the current time cast to int, and the sub line comes from a second helper
    // given cardData.
    String cardTextValue = (dirtyFlags & 0x800000L) != 0
        ? (String) SHA1SHA1Mac.read(new Object[]{cardData}, 1813041229, -1813041215,
        (int) System.currentTimeMillis()) : null;
    String cardSubTextValue = (dirtyFlags & 0x80000000L) != 0 ? SHA1SHA1Mac.addOnTrimMemoryListener(cardData)
        : null;
    int cardTextColor;
    int cardSubTextColor;
    if ((dirtyFlags & 0xa080L) != 0) {
        // a selected card is always drawn as active
        if (selected) {
            // Changes only the local copy, so this.active keeps its value. Example: selected true
            // with active false gives white text on both lines; selected false with active false
            // gives black.
            active = true;
        }
        dirtyFlags |= active ? 0x22000000L : 0x11000000L;
        cardTextColor = active ? write(cardText, R.color.white) : write(cardText, R.color.black);
        cardSubTextColor = write(cardSubText, active ? R.color.white : R.color.black);
    }
    else {
        cardTextColor = 0;
        cardSubTextColor = 0;
    }
    int actionVisibility;
    // Worked case: a null variant sets variantMissing and forces hideAction, so the primary icon
    // is GONE. Variant NONE also hides it, and any other variant shows it.
    if ((dirtyFlags & 0x8100L) != 0) {
        if (variantMissing) {
            hideAction = true;
        }
        dirtyFlags |= hideAction ? 0x8000000L : 0x4000000L;
        actionVisibility = ((hideAction) ? (View.GONE) : (View.VISIBLE));
    }
    else {
        actionVisibility = 0;
    }
    String cardTextDisplay;
    String cardSubTextDisplay;
    // With no card both lines get empty strings, so earlier card text is cleared rather than kept.
    if ((dirtyFlags & 0x8400L) != 0) {
        cardTextDisplay = hasCard ? cardTextValue : "";
        cardSubTextDisplay = hasCard ? cardSubTextValue : "";
    }
    else {
        cardTextDisplay = null;
        cardSubTextDisplay = null;
    }
    if ((dirtyFlags & 0x8400L) != 0) {
        dependencies.adR_(cardSubText, cardSubTextDisplay);
        dependencies.adR_(cardText, cardTextDisplay);
    }
    if ((dirtyFlags & 0xa080L) != 0) {
        cardSubText.setTextColor(cardSubTextColor);
        cardText.setTextColor(cardTextColor);
    }
    if ((dirtyFlags & 0x8001L) != 0) {
        cardSubText.setVisibility(cardSubTextVisibility);
    }
    // The three labels come from string resources and depend on no variable, so they are set only
    // on a full refresh.
    if ((dirtyFlags & 0x8000L) != 0) {
        dependencies.adR_(subtextLabel,
            subtextLabel.getResources()
            .getString(CaptureValidationBubblePresenter_Factory.RemoteActionCompatParcelizer.supportRequestWindowFeature));
        dependencies.adR_(titleLabel,
            titleLabel.getResources()
            .getString(CaptureValidationBubblePresenter_Factory.RemoteActionCompatParcelizer.setMenuCallbacks));
        dependencies.adR_(detailLabel,
            detailLabel.getResources()
            .getString(CaptureValidationBubblePresenter_Factory.RemoteActionCompatParcelizer.setNavigationOnClickListener));
    }
    if ((dirtyFlags & 0x8800L) != 0) {
        dependencies.adR_(subtextView, subtext);
    }
    // The primary icon gets the listener that calls onPrimaryActionClick, and the secondary icon
    // gets the one that calls onSecondaryActionClick.
    if ((dirtyFlags & 0x8020L) != 0) {
        primaryActionIcon.setOnClickListener(activityClickListener);
        secondaryActionIcon.setOnClickListener(viewClickListener);
    }
    if ((dirtyFlags & 0x8100L) != 0) {
        primaryActionIcon.setVisibility(actionVisibility);
    }
    if ((dirtyFlags & 0x8008L) != 0) {
        dependencies.adR_(titleView, title);
    }
    // Mask 0xc000 is the detail bit 0x4000 plus the full-refresh bit.
    if ((dirtyFlags & 0xc000L) != 0) {
        dependencies.adR_(detailView, detail);
    }
    if ((dirtyFlags & 0x9000L) != 0) {
        cardImage.setEnabled(cardImageEnabled);
    }
    // Image URL and icon are passed together, so a change to either one redraws the image with
    // both current values.
    if ((dirtyFlags & 0x8210L) != 0) {
        DocumentCodeValidatorCompanionNone1.bOc_(cardImage, imageUrl, icon, false,
            false, false, null);
    }
    if ((dirtyFlags & 0x8004L) != 0) {
        dependencies.adR_(descriptionView, description);
    }
  }

  @Override
  public boolean write(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // Listener Stub Implementations
  public static final class ActivityClickListener implements View.OnClickListener {
    /**
     * Handler used by onClick; setValue replaces it on each rebind that touches the handler.
     */
    private PaymentCardActions.ClickHandler listener;
    /**
     * Returns null for a null handler, so the caller can pass the result straight to
     * setOnClickListener.
     */
    public WorkflowHttpExceptionMapper.ActivityClickListener setValue(PaymentCardActions.ClickHandler value) {
        this.listener = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
        RcaActivityViewModelloadInitialData21.IconCompatParcelizer(arg0);
        // The handler call sits between two helper calls: the first gets the clicked view, and the
        // second runs whether the handler returns or throws. Any throwable is rethrown unchanged.
        try {
            listener.onPrimaryActionClick(arg0);
            RcaActivityViewModelloadInitialData21.write();
            return;
        } catch (Throwable e) {
            RcaActivityViewModelloadInitialData21.write();
            throw e;
        }
    }
  }
  /**
   * Same shape as ActivityClickListener, but it passes clicks to onSecondaryActionClick.
   */
  public static final class ViewClickListener implements View.OnClickListener {
    private PaymentCardActions.ClickHandler listener;
    public WorkflowHttpExceptionMapper.ViewClickListener setValue(PaymentCardActions.ClickHandler value) {
        this.listener = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
        RcaActivityViewModelloadInitialData21.IconCompatParcelizer(arg0);
        try {
            listener.onSecondaryActionClick(arg0);
            RcaActivityViewModelloadInitialData21.write();
            return;
        } catch (Throwable e) {
            RcaActivityViewModelloadInitialData21.write();
            throw e;
        }
    }
  }
}
