/*
 * Holds the views of a subscription payment sheet and declares setters for the values bound into
 * it. The constructor hands the binding component and root to the base binding and stores each
 * view it is given in a final public field. The six setters are abstract, so a concrete subclass
 * decides how each value reaches the views.
 */
package internal;

import o.BaseDataBinding;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import ro.fenbeto.feature_pago.model.SubscriptionPaymentModel;

public abstract class SubscriptionPaymentBottomSheetBinding extends BaseDataBinding {
    /**
     * Final and assigned only in the constructor, so each field points at the same view for the
     * life of the binding.
     */
    public final TextView termsView;
    public final CheckBox agreementCheckBox;
    public final CardSelectorView cardView;
    public final ActionButton confirmButton;
    public final ImageView infoBullet;
    public final TextView infoMessage;
    public final ProgressBar progressBar;
    public final CardLayout viewPager;
    public final ShadowLayout shadowHost;
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * These protected values are never assigned in this class, so they stay false or null until a
     * subclass sets them.
     */
    protected boolean agreementChecked;
    protected boolean trialEnabled;
    protected boolean cardsVisible;
    protected String termsName;
    protected LiveValue<Boolean> CardsData;
    protected SubscriptionPaymentModel paymentModel;

    protected SubscriptionPaymentBottomSheetBinding(Object bindingComponent, View root, TextView termsView, CheckBox agreementCheckBox, CardSelectorView cardView, ActionButton confirmButton, ImageView infoBullet, TextView infoMessage, ProgressBar progressBar, CardLayout viewPager, ShadowLayout shadowHost, androidx.appcompat.widget.Toolbar toolbar) {
        // The base gets the component and root before any view field is stored, since Java needs
        // the super call first.
        super(bindingComponent, root, 0);
        this.termsView = termsView;
        this.agreementCheckBox = agreementCheckBox;
        this.cardView = cardView;
        this.confirmButton = confirmButton;
        this.infoBullet = infoBullet;
        this.infoMessage = infoMessage;
        this.progressBar = progressBar;
        this.viewPager = viewPager;
        this.shadowHost = shadowHost;
        this.toolbar = toolbar;
    }

    /**
     * Each setter matches one protected field by name and type; with no body here, a subclass
     * implements them.
     */
    public abstract void setAgreementChecked(boolean agreementChecked);
    public abstract void setTrialEnabled(boolean trialEnabled);
    public abstract void setCardsVisible(boolean cardsVisible);
    public abstract void setTermsName(String termsName);
    public abstract void setCardsData(LiveValue<Boolean> CardsData);
    public abstract void setPaymentModel(SubscriptionPaymentModel paymentModel);
}
