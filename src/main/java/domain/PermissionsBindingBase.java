/*
 * Holds the views and bindable values of a permission layout with four item rows and four
 * dividers, and leaves the setters to a subclass. The constructor stores each view passed to it.
 * Subclass setters write the protected fields. grantedMessage, deniedMessage and options can be
 * read back through the getters.
 */
package domain;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

@SuppressWarnings("WeakerAccess")
public abstract class PermissionsBindingBase extends BindingBase {
    // views
    public final LinearLayout contentLayout;
    public final ContainerView container;
    public final TextView footerText;
    public final ItemRowView primaryRow;
    public final ItemRowView secondaryRow;
    public final ItemRowView thirdRow;
    public final ItemRowView fourthRow;
    public final View primaryDivider;
    public final View secondaryDivider;
    public final View thirdDivider;
    public final View fourthDivider;
    public final ItemGroup itemGroup;
    public final Toolbar toolbar;
    public final TextView headline;
    // fields
    protected String permissionName;
    protected String rationale;
    protected String requestMessage;
    protected String deniedMessage;
    protected String grantedMessage;
    protected OptionsHolder options;
    /**
     * These Boolean fields start as null, not false, until set.
     */
    protected Boolean shown;
    protected Boolean optional;
    protected Boolean required;
    protected Boolean granted;

    /**
     * The first two rows alternate row and divider, and the order differs from the field
     * declarations. Four ItemRowView, four View and two TextView parameters share types, so a slip
     * in position compiles and binds the wrong view. Any view also fits the plain View divider
     * slots.
     */
    protected PermissionsBindingBase(Object parent, View root,
                                     ItemRowView primaryRow,
                                     View primaryDivider,
                                     ItemRowView secondaryRow,
                                     View secondaryDivider,
                                     LinearLayout contentLayout,
                                     TextView headline,
                                     ItemRowView thirdRow,
                                     View thirdDivider,
                                     ItemGroup itemGroup,
                                     ContainerView container,
                                     ItemRowView fourthRow,
                                     View fourthDivider,
                                     Toolbar toolbar,
                                     TextView footerText) {
        super(parent, root, 0);
        this.primaryRow = primaryRow;
        this.primaryDivider = primaryDivider;
        this.secondaryRow = secondaryRow;
        this.secondaryDivider = secondaryDivider;
        this.contentLayout = contentLayout;
        this.headline = headline;
        this.thirdRow = thirdRow;
        this.thirdDivider = thirdDivider;
        this.itemGroup = itemGroup;
        this.container = container;
        this.fourthRow = fourthRow;
        this.fourthDivider = fourthDivider;
        this.toolbar = toolbar;
        this.footerText = footerText;
    }

    /**
     * Each getter returns the stored field as it is, so before its setter runs it returns null.
     */
    public String getGrantedMessage() {
        return grantedMessage;
    }

    public String getDeniedMessage() {
        return deniedMessage;
    }

    public OptionsHolder getOptions() {
        return options;
    }

    public abstract void setRationale(String rationale);
    public abstract void setGranted(Boolean granted);
    public abstract void setPermissionName(String permissionName);
    public abstract void setShown(Boolean shown);
    public abstract void setRequestMessage(String requestMessage);
    public abstract void setDeniedMessage(String deniedMessage);
    public abstract void setOptions(OptionsHolder options);
    public abstract void setOptional(Boolean optional);
    public abstract void setGrantedMessage(String grantedMessage);
}
