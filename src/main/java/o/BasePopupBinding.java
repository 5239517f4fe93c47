/*
 * Holds the views of a data-bound popup layout as public final fields, assigned once in the
 * constructor from the views a subclass passes in. It declares no variables or setters, so callers
 * reach each view directly. closeCardView and popupCardView share the PopupCardView type, and the
 * root view and binding component go to BaseDataBinding with a fixed 0.
 */
package o;

import android.view.View;
import android.widget.ViewFlipper;

public abstract class BasePopupBinding extends BaseDataBinding {
    public final android.widget.ImageButton closeButton;
    public final PopupCardView closeCardView;
    public final android.widget.Button inAppOpenEndedSubmitBtn;
    public final PageIndicator indicator;
    public final OpenEndedEditText openEndedInputEditText;
    public final OpenEndedInputLayout openEndedInputLayout;
    public final PopupCardView popupCardView;
    public final android.widget.ImageView popupImageView;
    public final androidx.constraintlayout.widget.ConstraintLayout popupLayout;
    public final android.widget.TextView popupSubTitle;
    public final android.widget.TextView popupTitle;
    /**
     * A framework ViewFlipper shows one child at a time. indicator is a separate field, and
     * nothing in this class ties the two together.
     */
    public final ViewFlipper viewFlipper;

    /**
     * Stores each view in the field of the same name before returning.
     */
    protected BasePopupBinding(Object bindingComponent, View root, android.widget.ImageButton closeButton, PopupCardView closeCardView, android.widget.Button inAppOpenEndedSubmitBtn, PageIndicator indicator, OpenEndedEditText openEndedInputEditText, OpenEndedInputLayout openEndedInputLayout, PopupCardView popupCardView, android.widget.ImageView popupImageView, androidx.constraintlayout.widget.ConstraintLayout popupLayout, android.widget.TextView popupSubTitle, android.widget.TextView popupTitle, ViewFlipper viewFlipper) {
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.closeCardView = closeCardView;
        this.inAppOpenEndedSubmitBtn = inAppOpenEndedSubmitBtn;
        this.indicator = indicator;
        this.openEndedInputEditText = openEndedInputEditText;
        this.openEndedInputLayout = openEndedInputLayout;
        this.popupCardView = popupCardView;
        this.popupImageView = popupImageView;
        this.popupLayout = popupLayout;
        this.popupSubTitle = popupSubTitle;
        this.popupTitle = popupTitle;
        this.viewFlipper = viewFlipper;
    }
}
