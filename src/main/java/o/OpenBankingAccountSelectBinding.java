/*
 * Binds the open-banking account selection screen. Each setter stores a value, sets its own bit in
 * dirtyFlags and requests a rebind, and executeBindings then updates only the views tied to set
 * bits. Bit 0x80 means a full rebind, and every mask tested includes it. dirtyFlags is changed
 * only under the instance lock.
 */
package o;

import androidx.constraintlayout.widget.Guideline;
import shared.BindingComponent;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import ro.fenbeto.pay.R;

public final class OpenBankingAccountSelectBinding extends OpenBankingAccountSelectBindingBase {

    /**
     * Assigns array slots 10 to 14 to five views by resource id. The constructor passes these
     * slots to the base class but never clears their tags, unlike the cleared views from slots 0
     * to 9.
     */
    private static final SparseIntArray idToIndex = new SparseIntArray();

    private final TextView headerText;

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x80.
     */
    private long dirtyFlags = -1L;

    static {
        idToIndex.put(R.id.startMargin, 10);
        idToIndex.put(R.id.endMargin, 11);
        idToIndex.put(R.id.accountsTv, 12);
        idToIndex.put(R.id.accountsList, 13);
        idToIndex.put(R.id.infoIv, 14);
    }

    public OpenBankingAccountSelectBinding(BindingComponent tag, View root) {
        // Requests a 15-slot array, matching the highest slot index 14 read below.
        this(tag, root, mapBindings(tag, root, 15, null, idToIndex));
    }

    private OpenBankingAccountSelectBinding(BindingComponent tag, View root, Object[] bindings) {
        super(tag, root,
                (AccountsListView) bindings[13],
                (TextView) bindings[12],
                (ImageView) bindings[4],
                (Button) bindings[8],
                (TextView) bindings[3],
                (Guideline) bindings[11],
                (ImageView) bindings[14],
                (TextView) bindings[7],
                (TextView) bindings[9],
                (ProgressBar) bindings[6],
                (Guideline) bindings[10],
                (TextView) bindings[2],
                (androidx.appcompat.widget.Toolbar) bindings[1]);
        // Clears the tags of the mapped views before setting the root tag and requesting a full
        // rebind.
        bankLogoImage.setTag(null);
        confirmButton.setTag(null);
        selectCardDescriptionText.setTag(null);
        descriptionText.setTag(null);
        accountLogoutText.setTag(null);
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        headerText = (TextView) bindings[5];
        headerText.setTag(null);
        loadingIndicator.setTag(null);
        cardsDetectedTitle.setTag(null);
        toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 0x80 alone makes every block in executeBindings
            // run.
            dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after construction and after any setter, until executeBindings has run.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void setCardTitle(String title) {
        // Every setter stores its value, sets its bit under the lock, notifies its property id,
        // then requests a rebind. Here the bit is 0x1, which the 0x81 blocks test.
        cardTitle = title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setDescription(String description) {
        // Bit 0x2 drives the HTML parsing and the descriptionText update.
        this.description = description;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(612);
        super.requestRebind();
    }

    @Override
    public void setActionText(String actionText) {
        this.actionText = actionText;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setEnabled(Boolean enabled) {
        // Bit 0x8 controls only confirmButton's enabled state.
        this.enabled = enabled;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean selected) {
        // Bit 0x10 feeds both the loading indicator and the logout text visibility.
        this.selected = selected;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(303);
        super.requestRebind();
    }

    @Override
    public void setChecked(boolean checked) {
        // Bit 0x20 appears only in mask 0xb0, so checked affects just the logout text visibility.
        this.checked = checked;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(308);
        super.requestRebind();
    }

    @Override
    public void setLogoutText(String logoutText) {
        // Bit 0x40 is tested through mask 0xc0, which updates headerText.
        this.logoutText = logoutText;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the bits in one locked step, so a setter running after this keeps
            // its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String cardTitle = this.cardTitle;
        String description = this.description;
        String actionText = this.actionText;
        Boolean enabled = this.enabled;
        boolean selected = this.selected;
        boolean checked = this.checked;
        String logoutText = this.logoutText;

        // Compute formatted strings
        String[] detectedCardsTitleArgs = null;
        Spanned cardDescriptionHtml = null;
        
        if ((dirtyFlags & 0x81L) != 0L) {
            // Built only under mask 0x81, the same mask that guards its one use, so the null
            // default is never passed on.
            detectedCardsTitleArgs = FormatArgs.from(new String[]{cardTitle});
        }
        if ((dirtyFlags & 0x82L) != 0L) {
            cardDescriptionHtml = Html.fromHtml(description);
        }
        boolean actionButtonEnabled = false;
        if ((dirtyFlags & 0x88L) != 0L) {
            actionButtonEnabled = LayoutBinding.safeUnbox(enabled);
        }
        
        // Derived flags
        boolean showAccountSelect = (dirtyFlags & 0xb0L) != 0L ? !selected : false;
        boolean showCardSelect = (dirtyFlags & 0xb0L) != 0L ? (showAccountSelect && !checked) : false;

        if ((dirtyFlags & 0x84L) != 0L) {
            // Reloads bankLogoImage from actionText when bit 0x4 or the full-rebind bit is set.
            ImageBindingAdapters.loadImageIntoView(bankLogoImage, actionText, null, false, false, false, null);
        }
        if ((dirtyFlags & 0x88L) != 0L) {
            // Enable action button
            confirmButton.setEnabled(actionButtonEnabled);
            
        }
        if ((dirtyFlags & 0x80L) != 0L) {
            // These fixed resource strings are set only on a full rebind, since no setter changes
            // them.
            TextBindings.setTextIfChanged(selectCardDescriptionText, selectCardDescriptionText.getResources().getString(R.string.open_banking_select_card_description));
            TextBindings.setTextIfChanged(accountLogoutText, accountLogoutText.getResources().getString(R.string.open_banking_account_logout));
            toolbar.setTitle(toolbar.getResources().getString(R.string.open_banking_select_account_toolbar_title));
        }
        if ((dirtyFlags & 0x82L) != 0L) {
            TextBindings.setTextIfChanged(descriptionText, cardDescriptionHtml);
        }
        if ((dirtyFlags & 0xb0L) != 0L) {
            // Shows accountLogoutText only when neither selected nor checked is true.
            ViewBindingAdapters.setVisible(accountLogoutText, showCardSelect);
        }
        if ((dirtyFlags & 0xc0L) != 0L) {
            TextBindings.setTextIfChanged(headerText, logoutText);
        }
        if ((dirtyFlags & 0x90L) != 0L) {
            // Visible exactly when selected is true, which is when the logout text is hidden.
            ViewBindingAdapters.setVisible(loadingIndicator, selected);
        }
        // Passes the cards-detected title resource along with the cardTitle arguments built
        // earlier.
        if ((dirtyFlags & 0x81L) != 0L) {
            // Formatted card title
            CaptureValidationBubblePresenter_Factory_Impl.setFormattedText(cardsDetectedTitle, cardsDetectedTitle.getResources().getString(R.string.open_banking_cards_detected_title), detectedCardsTitleArgs);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are tracked, so this never marks bits or triggers a rebind.
        return false;
    }

}
