/*
 * Abstract binding base that holds the views of a screen with a title, icon, two item rows,
 * several texts, two progress bars, a divider and a toolbar. The constructor stores each view as
 * given, and subclasses must implement the setters for the sendingCode, viewPagerEmpty and
 * viewModel state fields. invoke() returns the DataGroupHash view model last stored in the
 * protected field, or null before any is set.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class SigningCertificate extends BaseBinding {
    public final TextView titleText;
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final ItemRowBinding firstRow;
    public final TextView descriptionText;
    public final TextView messageText;

    public final ProgressBar progressBar;
    public final ProgressBar secondProgressBar;
    public final View dividerView;
    public final ItemRowBinding secondRow;
    public final TextView infoText;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final TextView footerText;
    protected boolean sendingCode;
    protected DataGroupHash viewModel;
    protected boolean viewPagerEmpty;

    protected SigningCertificate(Object bindingComponent, View root, TextView titleText, ImageView iconImage,
                                 TextView subtitleText, ItemRowBinding firstRow,
                                 TextView descriptionText, TextView messageText,
                                 ProgressBar progressBar, ProgressBar secondProgressBar,
                                 View dividerView, ItemRowBinding secondRow, TextView infoText,
                                 androidx.appcompat.widget.Toolbar toolbar, TextView footerText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.firstRow = firstRow;
        this.descriptionText = descriptionText;
        this.messageText = messageText;
        this.progressBar = progressBar;
        this.secondProgressBar = secondProgressBar;
        this.dividerView = dividerView;
        this.secondRow = secondRow;
        this.infoText = infoText;
        this.toolbar = toolbar;
        this.footerText = footerText;
    }

    /**
     * Subclasses store isSendingCode in sendingCode.
     */
    public abstract void write(boolean isSendingCode);

    public abstract void setViewPagerEmpty(boolean isViewPagerEmpty);

    public abstract void setViewModel(DataGroupHash viewModel);

    /**
     * Reads the protected field directly. It holds whatever setViewModel last stored there.
     */
    public DataGroupHash invoke() {
        return viewModel;
    }
}
