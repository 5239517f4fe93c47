/*
 * Data-binding base for the open banking account-select screen. It holds final references to the
 * views it receives, and it declares the bound variables with abstract setters that subclasses
 * implement. The constructor passes 0 as the third argument to BaseDataBinding.
 */
package o;

import androidx.constraintlayout.widget.Guideline;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class OpenBankingAccountSelectBindingBase extends BaseDataBinding {
    public final AccountsListView accountsList;
    public final TextView accountsTv;
    public final ImageView bankLogoImage;
    public final Button confirmButton;
    public final TextView selectCardDescriptionText;
    public final Guideline endMargin;
    public final ImageView infoIv;
    public final TextView descriptionText;
    public final TextView accountLogoutText;
    public final ProgressBar loadingIndicator;
    public final Guideline startMargin;
    public final TextView cardsDetectedTitle;
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Bound variables, each paired with the abstract setter of the same name below.
     */
    protected String description;
    protected String actionText;
    /**
     * Boxed, so it can be null, unlike the primitive selected and checked.
     */
    protected Boolean enabled;
    protected boolean selected;
    protected boolean checked;
    protected String logoutText;
    protected String cardTitle;

    /**
     * Views arrive in declaration order and are assigned one to one; none is checked for null.
     */
    protected OpenBankingAccountSelectBindingBase(Object bindingComponent, View root, AccountsListView accountsList, TextView accountsTv, ImageView bankLogoImage, Button confirmButton, TextView selectCardDescriptionText, Guideline endMargin, ImageView infoIv, TextView descriptionText, TextView accountLogoutText, ProgressBar loadingIndicator, Guideline startMargin, TextView cardsDetectedTitle, androidx.appcompat.widget.Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.accountsList = accountsList;
        this.accountsTv = accountsTv;
        this.bankLogoImage = bankLogoImage;
        this.confirmButton = confirmButton;
        this.selectCardDescriptionText = selectCardDescriptionText;
        this.endMargin = endMargin;
        this.infoIv = infoIv;
        this.descriptionText = descriptionText;
        this.accountLogoutText = accountLogoutText;
        this.cardsDetectedTitle = cardsDetectedTitle;
        this.startMargin = startMargin;
        this.loadingIndicator = loadingIndicator;
        this.toolbar = toolbar;
    }

    /**
     * Each setter takes the value for its field above.
     */
    public abstract void setCardTitle(String title);
    public abstract void setDescription(String description);
    public abstract void setActionText(String actionText);
    public abstract void setEnabled(Boolean enabled);
    public abstract void setSelected(boolean selected);
    public abstract void setChecked(boolean checked);
    public abstract void setLogoutText(String logoutText);
}
