/*
 * Binds a channel-selection screen's views (toolbar, payment card view, SMS and email buttons,
 * support and status texts) to values passed through the setters. Each setter stores its value in
 * an inherited field, sets its own bit in dirtyFlags under the instance lock and calls
 * requestRebind. executeBindings then takes and clears those bits and updates only the views whose
 * inputs changed, with 0x800 from invalidateAll updating all of them. Visibility and enabled state
 * come from combining the enabled flag, the available-channel flag, the hide-contact-options flag
 * and whether a payment card is set.
 */
package o;

import app.TextBindingAdapter;
import app.PaymentCardView;

import shared.BindingComponent;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ChannelSelectionBinding extends ChannelSelectionBindingBase {
  /**
   * Card view from binding slot 2; its visibility follows whether a PaymentCard is set, and it
   * gets a fixed top margin on every full rebind.
   */
  private final PaymentCardView addressSelectorView;

  /**
   * Layout from slot 4 whose top margin switches between two dimensions depending on whether a
   * PaymentCard is set.
   */
  private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

  // Bits 0x1-0x400 mark changed properties, 0x800 a full rebind.
  private long dirtyFlags;

  private final RelativeLayout rootLayout;

  public ChannelSelectionBinding(BindingComponent bindingComponent, View root) {
    // Collects the layout's 10 bound views into an array; the private constructor casts by index,
    // so the slot order must match the layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
  }

  private ChannelSelectionBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1, 3 and 5 to 9 go to the base class views; slots 0, 2 and 4 are kept in this class's
    // fields.
    super(bindingComponent, root, (TextView)bindings[9], (TextView)bindings[8], (TextView)bindings[5], (ShadowLayout)bindings[3], (ChannelButton)bindings[7], (ChannelButton)bindings[6], (androidx.appcompat.widget.Toolbar)bindings[1]);
    // Marks every bit only briefly, because invalidateAll at the end replaces it with 0x800 and
    // schedules the first pass.
    this.dirtyFlags = -1L;
    // The tag of each bound view is cleared once this binding holds a reference to it.
    this.callSupportView.setTag(null);
    this.supportTextView.setTag(null);
    this.channelStatusView.setTag(null);
    this.rootLayout = (RelativeLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.addressSelectorView = (PaymentCardView)bindings[2];
    this.addressSelectorView.setTag(null);
    this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout)bindings[4];
    this.containerLayout.setTag(null);
    this.shadowLayout.setTag(null);
    this.emailButton.setTag(null);
    this.smsButton.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, because 0x800 alone already makes executeBindings update every
      // view.
      this.dirtyFlags = 2048L;
    } 
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Stays true from construction, or from any setter call, until executeBindings clears the
      // flags.
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

  @Override
  public void setEmailText(String emailText) {
    // Every setter follows the same order: store the value, set its bit under the lock so the next
    // pass sees it, then notify and schedule a rebind.
    this.emailText = emailText;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(129);
    super.requestRebind();
  }

  @Override
  public void setPaymentCard(ChannelAvailability paymentCard) {
    this.paymentCard = paymentCard;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(429);
    super.requestRebind();
  }

  @Override
  public void setIsEnabledFlag(Boolean isEnabledFlag) {
    this.isEnabledFlag = isEnabledFlag;
    synchronized (this) {
      this.dirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(303);
    super.requestRebind();
  }

  @Override
  public void setHideContactOptions(boolean hideContactOptions) {
    // Feeds both the contact-options visibility and whether the support text is shown.
    this.hideContactOptions = hideContactOptions;
    synchronized (this) {
      this.dirtyFlags |= 0x8L;
    } 
    notifyPropertyChanged(247);
    super.requestRebind();
  }

  @Override
  public void setHasAvailableChannel(boolean hasAvailableChannel) {
    this.hasAvailableChannel = hasAvailableChannel;
    synchronized (this) {
      this.dirtyFlags |= 0x20L;
    } 
    notifyPropertyChanged(236);
    super.requestRebind();
  }

  @Override
  public void setSmsText(String smsText) {
    this.smsText = smsText;
    synchronized (this) {
      this.dirtyFlags |= 0x40L;
    } 
    notifyPropertyChanged(533);
    super.requestRebind();
  }

  @Override
  public void setNoChannelText(String noChannelText) {
    this.noChannelText = noChannelText;
    synchronized (this) {
      this.dirtyFlags |= 0x80L;
    } 
    notifyPropertyChanged(115);
    super.requestRebind();
  }

  @Override
  public void setPaymentCardView(PaymentCard paymentCardView) {
    this.paymentCardView = paymentCardView;
    synchronized (this) {
      this.dirtyFlags |= 0x100L;
    } 
    notifyPropertyChanged(438);
    super.requestRebind();
  }

  @Override
  public void setSupportText(String supportText) {
    this.supportText = supportText;
    synchronized (this) {
      this.dirtyFlags |= 0x200L;
    } 
    notifyPropertyChanged(375);
    super.requestRebind();
  }

  @Override
  public void setTitle(String title) {
    this.title = title;
    synchronized (this) {
      this.dirtyFlags |= 0x400L;
    } 
    notifyPropertyChanged(568);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // Copying and zeroing under the lock means a setter running during this pass sets a fresh bit
    // and triggers another pass instead of being wiped.
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    String emailText = this.emailText;
    ChannelAvailability paymentCard = this.paymentCard;
    Boolean isEnabledFlag = this.isEnabledFlag;
    boolean hideContactOptions = this.hideContactOptions;
    boolean hasAvailableChannel = this.hasAvailableChannel;
    String smsText = this.smsText;
    String noChannelText = this.noChannelText;
    PaymentCard paymentCardView = this.paymentCardView;
    String supportText = this.supportText;
    String title = this.title;
    // Bits above 0x800 are set only in this local copy to record which branch each value took, and
    // are never stored back.
    long emailDirty = dirtyFlags & 0x801L;
    boolean emailMissing;
    if (emailDirty != 0L) {
      emailMissing = emailText == null;
      if (emailDirty != 0L)
        dirtyFlags |= emailMissing ? 536870912L : 268435456L; 
    } else {
      emailMissing = false;
    } 
    // The true branch sets 0x880000, which contains 0x80000 and 0x800000; those two bits gate the
    // blocked-channel checks further down.
    long cardDirty = dirtyFlags & 0x802L;
    boolean hasPaymentCard;
    if (cardDirty != 0L) {
      hasPaymentCard = paymentCard != null;
      if (cardDirty != 0L)
        dirtyFlags |= hasPaymentCard ? 8912896L : 4456448L; 
    } else {
      hasPaymentCard = false;
    } 
    int enabledVisibility;
    boolean enabled;
    // Computed whenever the enabled flag, hideContactOptions or a full rebind is dirty, because
    // contact visibility below also reads it.
    if ((dirtyFlags & 0x80CL) != 0L) {
      enabled = BindingValues.safeUnbox(isEnabledFlag);
      if ((dirtyFlags & 0x804L) != 0L) {
        if (enabled) {
          dirtyFlags |= 0x2000L;
        } else {
          dirtyFlags |= 0x1000L;
        } 
      } 
      if ((dirtyFlags & 0x80CL) != 0L) {
        if (enabled) {
          dirtyFlags |= 0x2000000L;
        } else {
          dirtyFlags |= 0x1000000L;
        } 
      } 
      // Enabled hides the status view and SMS button (8, GONE); otherwise they show (0, VISIBLE).
      if ((dirtyFlags & 0x804L) != 0L) {
        if (enabled) {
          enabledVisibility = 8;
        } else {
          enabledVisibility = 0;
        } 
      } else {
        enabledVisibility = 0;
      } 
    } else {
      enabled = false;
      enabledVisibility = 0;
    } 
    // 0x200000000 is set only when hasAvailableChannel is true, and it is the gate for computing
    // showSupport below.
    if ((dirtyFlags & 0x8ACL) != 0L) {
      if ((dirtyFlags & 0x8A0L) != 0L)
        dirtyFlags |= hasAvailableChannel ? 2147483648L : 1073741824L; 
      if ((dirtyFlags & 0x82CL) != 0L) {
        if (hasAvailableChannel) {
          dirtyFlags |= 0x200000000L;
        } else {
          dirtyFlags |= 0x100000000L;
        } 
      } 
    } 
    long smsDirty = dirtyFlags & 0x840L;
    boolean smsMissing;
    if (smsDirty != 0L) {
      smsMissing = smsText == null;
      if (smsDirty != 0L)
        dirtyFlags |= smsMissing ? 2097152L : 1048576L; 
    } else {
      smsMissing = false;
    } 
    long cardViewDirty = dirtyFlags & 0x900L;
    boolean hasCardView;
    float optionMarginTop;
    if (cardViewDirty != 0L) {
      hasCardView = paymentCardView != null;
      boolean cardViewMissing = paymentCardView == null;
      if (cardViewDirty != 0L)
        dirtyFlags |= cardViewMissing ? 34359738368L : 17179869184L; 
      // A missing PaymentCard chooses the without-card top margin; the margin is applied together
      // with the card view's visibility.
      if (cardViewMissing) {
        optionMarginTop = this.containerLayout.getResources().getDimension(ro.fenbeto.pay.R.dimen.pick_otp_option_without_card_margin_top);
      } else {
        optionMarginTop = this.containerLayout.getResources().getDimension(ro.fenbeto.pay.R.dimen.pick_otp_option_margin_top);
      } 
    } else {
      hasCardView = false;
      optionMarginTop = 0.0F;
    } 
    String smsButtonText = null;
    if ((dirtyFlags & 0x840L) != 0L) {
      if (smsMissing) {
        smsButtonText = this.smsButton.getResources().getString(ro.fenbeto.pay.R.string.send_sms);
      } else {
        smsButtonText = smsText;
      } 
    } 
    boolean showSupport;
    // Together with the check at 343, showSupport ends up as hasAvailableChannel && !enabled; for
    // example, available true and enabled false gives true, while enabled true gives false.
    if ((dirtyFlags & 0x200000000L) != 0L) {
      enabled = BindingValues.safeUnbox(isEnabledFlag);
      if ((dirtyFlags & 0x804L) != 0L) {
        if (enabled) {
          dirtyFlags |= 0x2000L;
        } else {
          dirtyFlags |= 0x1000L;
        } 
      } 
      if ((dirtyFlags & 0x80CL) != 0L) {
        if (enabled) {
          dirtyFlags |= 0x2000000L;
        } else {
          dirtyFlags |= 0x1000000L;
        } 
      } 
      showSupport = !enabled;
    } else {
      showSupport = false;
    } 
    boolean smsEnabled = false;
    // The SMS button is enabled only when a card is present and its SMS channel is not blocked;
    // the email check below works the same way.
    if ((0x80000L & dirtyFlags) != 0L) {
      boolean blocked;
      if (paymentCard != null) {
        blocked = paymentCard.isSmsBlocked();
      } else {
        blocked = false;
      } 
      smsEnabled = !blocked;
    } 
    boolean emailEnabled = false;
    if ((0x800000L & dirtyFlags) != 0L) {
      boolean blocked;
      if (paymentCard != null) {
        blocked = paymentCard.isEmailBlocked();
      } else {
        blocked = false;
      } 
      emailEnabled = !blocked;
    } 
    String emailButtonText = null;
    if ((dirtyFlags & 0x801L) != 0L) {
      if (emailMissing) {
        emailButtonText = this.emailButton.getResources().getString(ro.fenbeto.pay.R.string.send_email);
      } else {
        emailButtonText = emailText;
      } 
    } 
    // Without a card both buttons are forced disabled; in passes where the card is not dirty these
    // values are computed but not applied.
    if ((dirtyFlags & 0x802L) != 0L) {
      if (!hasPaymentCard)
        smsEnabled = false; 
      if (!hasPaymentCard)
        emailEnabled = false; 
    } else {
      smsEnabled = false;
      emailEnabled = false;
    } 
    String channelStatus = null;
    // With no available channel the status shows the no_available_channel string; otherwise it
    // shows noChannelText.
    if ((dirtyFlags & 0x8A0L) != 0L) {
      if (!hasAvailableChannel) {
        channelStatus = this.channelStatusView.getResources().getString(ro.fenbeto.pay.R.string.no_available_channel);
      } else {
        channelStatus = noChannelText;
      } 
    } 
    long supportDirty = dirtyFlags & 0x82CL;
    if (supportDirty != 0L) {
      if (!hasAvailableChannel)
        showSupport = false; 
      if (supportDirty != 0L) {
        if (showSupport) {
          dirtyFlags |= 0x8000000L;
        } else {
          dirtyFlags |= 0x4000000L;
        } 
      } 
    } else {
      showSupport = false;
    } 
    // Gives showSupport && !hideContactOptions. It must run before 359, which overwrites the local
    // hideContactOptions when enabled is true.
    boolean showSupportText = ((0x9000000L & dirtyFlags) != 0L && (0x8000000L & dirtyFlags) != 0L) ? !hideContactOptions : false;
    long contactDirty = dirtyFlags & 0x80CL;
    int contactVisibility;
    // Contacts are hidden when enabled or hideContactOptions is true; with both false, the support
    // call view and email button are VISIBLE.
    if (contactDirty != 0L) {
      if (enabled)
        hideContactOptions = true; 
      if (contactDirty != 0L)
        dirtyFlags |= hideContactOptions ? 131072L : 65536L; 
      if (hideContactOptions) {
        contactVisibility = 8;
      } else {
        contactVisibility = 0;
      } 
    } else {
      contactVisibility = 0;
    } 
    long supportVisibilityDirty = dirtyFlags & 0x82CL;
    int supportVisibility = 0;
    if (supportVisibilityDirty != 0L) {
      if (!showSupport)
        showSupportText = false; 
      if (supportVisibilityDirty != 0L)
        dirtyFlags |= showSupportText ? 32768L : 16384L; 
      // Example: available true, enabled false, hideContactOptions false gives 0 (VISIBLE); any
      // other combination gives 8 (GONE).
      supportVisibility = showSupportText ? 0 : 8;
    } 
    // Constant values are applied only on a full rebind: the call-support label, the card view's
    // top margin and the shadow drawable.
    if ((dirtyFlags & 0x800L) != 0L) {
      TextBindingAdapter.setText(this.callSupportView, this.callSupportView.getResources().getString(ro.fenbeto.pay.R.string.call_support));
      PaymentCardView addressSelectorView = this.addressSelectorView;
      TopMarginBindingAdapter.setTopMargin(addressSelectorView, addressSelectorView.getResources().getDimension(ro.fenbeto.pay.R.dimen.top_margin_for_view_payment_card));
      this.shadowLayout.setShadowTop(ResourceCompat.getDrawable(this.shadowLayout.getContext(), ro.fenbeto.pay.R.drawable.shadow_top_to_bottom));
    } 
    if ((0x80CL & dirtyFlags) != 0L) {
      this.callSupportView.setVisibility(contactVisibility);
      this.emailButton.setVisibility(contactVisibility);
    } 
    if ((0xA00L & dirtyFlags) != 0L)
      TextBindingAdapter.setText(this.supportTextView, supportText); 
    if ((0x82CL & dirtyFlags) != 0L)
      this.supportTextView.setVisibility(supportVisibility); 
    if ((0x8A0L & dirtyFlags) != 0L)
      TextBindingAdapter.setText(this.channelStatusView, channelStatus); 
    if ((0x804L & dirtyFlags) != 0L) {
      this.channelStatusView.setVisibility(enabledVisibility);
      this.smsButton.setVisibility(enabledVisibility);
    } 
    // Visibility, card data and container margin are set together so the margin matches whether
    // the card is shown.
    if ((0x900L & dirtyFlags) != 0L) {
      ViewBindingAdapters.setVisible(this.addressSelectorView, hasCardView);
      this.addressSelectorView.setPaymentCard(paymentCardView);
      MarginBindingAdapter.setVerticalMargins(this.containerLayout, optionMarginTop, 0.0F);
    } 
    if ((0x802L & dirtyFlags) != 0L) {
      this.emailButton.setEnabled(emailEnabled);
      this.smsButton.setEnabled(smsEnabled);
    } 
    if ((0x801L & dirtyFlags) != 0L)
      TextBindingAdapter.setText(this.emailButton, emailButtonText); 
    if ((0x840L & dirtyFlags) != 0L)
      TextBindingAdapter.setText(this.smsButton, smsButtonText); 
    // The title is set on a title change or a full rebind.
    if ((dirtyFlags & 0xC00L) != 0L)
      this.toolbar.setTitle(title); 
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
