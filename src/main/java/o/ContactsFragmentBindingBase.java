/*
 * Base binding of the contacts screen. The constructor keeps its nineteen views in final fields,
 * the protected fields hold the screen state, and a subclass implements each setter and onRetry.
 * Before any setter runs, the boolean state is false and the contact, retry action and title are
 * null.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ContactsFragmentBindingBase extends BaseDataBinding {
    /**
     * Rely on the declared types: contactsContainer is a text view, checkedSection and statusTv
     * share the SectionView type, and subtitleTv is a plain View.
     */
    public final TextView checkedIndicator;
    public final SectionView checkedSection;
    public final Spinner spinner;
    public final Button continueButton;
    public final FrameLayout continueButtonLayout;
    public final RelativeLayout resultsLayout;
    public final ImageView noContactsImage;
    public final ConstraintLayout loadingLayout;
    public final TextView contactsContainer;
    public final TextView noResultMessageTv;
    public final TextView noResultTitleTv;
    public final LinearLayout listLayout;
    public final ProgressBar progressBar;
    public final RelativeLayout rootLayout;
    public final SearchHeaderView searchHeader;
    public final TextView headerTv;
    public final SectionView statusTv;
    public final View subtitleTv;
    public final Toolbar toolbar;
    /**
     * Eight boolean flags describe the screen's state; the subclass's setters decide which views
     * each flag affects.
     */
    protected boolean mChecked;
    protected boolean mCompact;
    protected ContactModel mContact;
    protected boolean mEmpty;
    protected boolean mFocused;
    protected boolean mHasEmptyState;
    protected boolean mLoading;
    /**
     * This is a nested type of the contacts view model, so setRetryAction can be handed an action
     * that comes from that view model.
     */
    protected ContactsFragmentViewModel.RetryAction mRetryAction;
    protected boolean mSearching;
    protected boolean mShowSubtitle;
    protected String mTitle;

    /**
     * The arguments follow the field order, and a subclass must keep that order when it calls this
     * constructor.
     */
    protected ContactsFragmentBindingBase(Object bindingComponent, View root, TextView checkedIndicator, SectionView checkedSection, Spinner spinner, Button continueButton, FrameLayout continueButtonLayout, RelativeLayout resultsLayout, ImageView noContactsImage, ConstraintLayout loadingLayout, TextView contactsContainer, TextView noResultMessageTv, TextView noResultTitleTv, LinearLayout listLayout, ProgressBar progressBar, RelativeLayout rootLayout, SearchHeaderView searchHeader, TextView headerTv, SectionView statusTv, View subtitleTv, Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.checkedIndicator = checkedIndicator;
        this.checkedSection = checkedSection;
        this.spinner = spinner;
        this.continueButton = continueButton;
        this.continueButtonLayout = continueButtonLayout;
        this.resultsLayout = resultsLayout;
        this.noContactsImage = noContactsImage;
        this.loadingLayout = loadingLayout;
        this.contactsContainer = contactsContainer;
        this.noResultMessageTv = noResultMessageTv;
        this.noResultTitleTv = noResultTitleTv;
        this.listLayout = listLayout;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.searchHeader = searchHeader;
        this.headerTv = headerTv;
        this.statusTv = statusTv;
        this.subtitleTv = subtitleTv;
        this.toolbar = toolbar;
    }

    /**
     * Both onRetry and setRetryAction are abstract; this class stores nothing for them beyond the
     * mRetryAction field.
     */
    public abstract void onRetry();
    public abstract void setChecked(boolean checked);
    public abstract void setCompact(boolean compact);
    public abstract void setContact(ContactModel contact);
    public abstract void setEmpty(boolean empty);
    public abstract void setFocused(boolean focused);
    public abstract void setHasEmptyState(boolean hasEmptyState);
    public abstract void setLoading(boolean loading);
    public abstract void setRetryAction(ContactsFragmentViewModel.RetryAction retryAction);
    public abstract void setSearching(boolean searching);
    public abstract void setShowSubtitle(boolean showSubtitle);
    public abstract void setTitle(String title);
}
