/*
 * An abstract data binding for a channel selection screen: the constructor stores seven views
 * (three TextViews, a ShadowLayout, two ChannelButtons and a Toolbar) as final fields, and the ten
 * protected fields hold the values behind the ten abstract setters, which a subclass implements.
 */
package o;

import android.view.View;
import android.widget.TextView;

public abstract class ChannelSelectionBindingBase extends BaseDataBinding {
    public final TextView supportTextView;
    public final TextView callSupportView;
    public final TextView channelStatusView;
    public final ShadowLayout shadowLayout;
    public final ChannelButton emailButton;
    public final ChannelButton smsButton;
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * These value fields are left at Java defaults here, null or false; only subclasses can fill
     * them through the setters.
     */
    protected String emailText;
    protected ChannelAvailability paymentCard;
    /**
     * Boxed Boolean, so unlike the two boolean flags after it this one can also be null, and it
     * starts as null.
     */
    protected Boolean isEnabledFlag;
    protected boolean hideContactOptions;
    protected boolean hasAvailableChannel;
    protected String smsText;
    protected String noChannelText;
    protected PaymentCard paymentCardView;
    protected String supportText;
    protected String title;

    protected ChannelSelectionBindingBase(Object bindingComponent, View root, TextView supportTextView, TextView callSupportView, TextView channelStatusView, ShadowLayout shadowLayout, ChannelButton emailButton, ChannelButton smsButton, androidx.appcompat.widget.Toolbar toolbar) {
        // 0 is the local field count passed to the base binding, so this base registers no
        // observable fields of its own.
        super(bindingComponent, root, 0);
        this.supportTextView = supportTextView;
        this.callSupportView = callSupportView;
        this.channelStatusView = channelStatusView;
        this.shadowLayout = shadowLayout;
        this.emailButton = emailButton;
        this.smsButton = smsButton;
        this.toolbar = toolbar;
    }

    public abstract void setEmailText(String emailText);
    public abstract void setPaymentCard(ChannelAvailability paymentCard);
    public abstract void setIsEnabledFlag(Boolean isEnabledFlag);
    public abstract void setHideContactOptions(boolean hideContactOptions);
    public abstract void setHasAvailableChannel(boolean hasAvailableChannel);
    public abstract void setSmsText(String smsText);
    public abstract void setNoChannelText(String noChannelText);
    public abstract void setPaymentCardView(PaymentCard paymentCardView);
    public abstract void setSupportText(String supportText);
    public abstract void setTitle(String title);
}
