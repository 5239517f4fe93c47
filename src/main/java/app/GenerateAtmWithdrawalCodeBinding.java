/*
 * Abstract binding for a screen with a card pager, amount stepper, generate button, message texts
 * and an included tutorial binding. It holds final view references and four protected variables.
 * Three of the variables have abstract setters, which the concrete binding turns into dirty bits
 * and later view updates. The label field has only a getter here. Views arrive once through the
 * constructor from the array the subclass builds.
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ro.fenbeto.atm.model.StepperViewModel;

public abstract class GenerateAtmWithdrawalCodeBinding extends BindingLayout {
    /**
     * The concrete binding reads progressVisible, stepperModel and cardPagerEnabled when it
     * executes. Writing these fields directly skips the dirty-bit marking their setters perform,
     * so views would not refresh.
     */
    protected String label;
    protected StepperViewModel stepperModel;
    protected boolean cardPagerEnabled;
    protected boolean progressVisible;
    public final ScrollContainerView confirmMoneyTransferScrollview;
    public final ContactPersonView contactPersonContainer;
    public final SectionHeaderView sectionHeader;
    public final CardPagerView cardPager;
    public final Button generateCodeButton;
    public final RelativeLayout generateCodeBtnContainer;
    public final CashWithdrawalTutorialBinding tutorial;
    public final TextView sendCodeMessage;
    public final AmountStepperView amountStepper;
    public final TextView messageText;
    public final ImageView toolTip;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final RelativeLayout wavesContainer;

    protected GenerateAtmWithdrawalCodeBinding(Object obj, View view,
            ScrollContainerView confirmMoneyTransferScrollview, ContactPersonView contactPersonContainer,
            SectionHeaderView sectionHeader, CardPagerView cardPager,
            Button generateCodeButton, RelativeLayout generateCodeBtnContainer, CashWithdrawalTutorialBinding tutorial,
            TextView sendCodeMessage, AmountStepperView amountStepper, TextView messageText,
            ImageView toolTip, androidx.appcompat.widget.Toolbar toolbar, RelativeLayout wavesContainer) {
        // Passes 1 as the third argument; the subclass's onFieldChange treats local field id 0 as
        // the included tutorial.
        super(obj, view, 1);
        this.confirmMoneyTransferScrollview = confirmMoneyTransferScrollview;
        this.contactPersonContainer = contactPersonContainer;
        this.sectionHeader = sectionHeader;
        this.cardPager = cardPager;
        this.generateCodeButton = generateCodeButton;
        this.generateCodeBtnContainer = generateCodeBtnContainer;
        this.tutorial = tutorial;
        this.sendCodeMessage = sendCodeMessage;
        this.amountStepper = amountStepper;
        this.messageText = messageText;
        this.toolTip = toolTip;
        this.toolbar = toolbar;
        this.wavesContainer = wavesContainer;
    }

    /**
     * Returns the field as stored; no setter for it is declared in this class, so it stays null
     * unless a subclass assigns it.
     */
    public String getLabel() {
        return label;
    }

    /**
     * Concrete setters mark a dirty bit and request a rebind rather than touching views at once.
     */
    public abstract void setProgressVisible(boolean visible);

    public abstract void setCardPagerEnabled(boolean enabled);

    public abstract void setStepperModel(StepperViewModel stepperViewModel);
}
