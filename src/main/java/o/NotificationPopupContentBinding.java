/*
 * Exposes a notification popup's views as public final fields: the close button, title and detail
 * text, coupon code and its button, image, indicator, view flipper and button row. A protected
 * constructor, called by subclasses, takes every view in one fixed order. It forwards the
 * component and root to BaseBinding and stores each view once, so the fields never change
 * afterwards.
 */
package o;

import common.CardLayout;

import common.CardDetail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class NotificationPopupContentBinding extends BaseBinding {
    public final ImageButton buttonClose;
    public final CoordinatorLayout constraintLayoutPopupWindow;
    public final ConstraintLayout closeButtonLayout;
    public final CardLayout askForMoneyChatLayout;
    public final CardLayout rootLayout;
    public final ScrollView notificationPopupScroll;
    public final ImageView notificationImageView;
    public final TextView notificationPopupTitle;
    public final TextView notificationPopupDetail;
    public final TextView couponCode;
    /**
     * These two fields are typed with CardSection and CardDetail rather than plain Android
     * widgets, so subclasses must supply instances of those classes.
     */
    public final CardSection companyNameState;
    public final CardDetail cnpValidator;
    public final TextView indicatorText;
    public final Button couponCodeButton;
    public final IndicatorView indicator;
    public final LinearLayout layoutButtons;
    public final ViewFlipper viewFlipper;

    /**
     * Arguments are positional and several share a type, such as the four TextViews, so swapping
     * two of them still compiles but wires the wrong view to a field; keep subclass calls in
     * exactly this order.
     */
    protected NotificationPopupContentBinding(Object _bindingComponent, View _root,
                                         ImageButton buttonClose,
                                         CoordinatorLayout constraintLayoutPopupWindow,
                                         ConstraintLayout closeButtonLayout,
                                         CardLayout askForMoneyChatLayout,
                                         CardLayout rootLayout,
                                         ScrollView notificationPopupScroll,
                                         ImageView notificationImageView,
                                         TextView notificationPopupTitle,
                                         TextView notificationPopupDetail,
                                         TextView couponCode,
                                         CardSection companyNameStateFlowp,
                                         CardDetail cnpValidator,
                                         TextView indicatorText,
                                         Button couponCodeButton,
                                         IndicatorView indicator,
                                         LinearLayout layoutButtons,
                                         ViewFlipper viewFlipper) {
        // Passes 0 as the third base argument; the views are stored only after the base
        // constructor returns.
        super(_bindingComponent, _root, 0);
        this.buttonClose = buttonClose;
        this.constraintLayoutPopupWindow = constraintLayoutPopupWindow;
        this.closeButtonLayout = closeButtonLayout;
        this.askForMoneyChatLayout = askForMoneyChatLayout;
        this.rootLayout = rootLayout;
        this.notificationPopupScroll = notificationPopupScroll;
        this.notificationImageView = notificationImageView;
        this.notificationPopupTitle = notificationPopupTitle;
        this.notificationPopupDetail = notificationPopupDetail;
        this.couponCode = couponCode;
        // The parameter companyNameStateFlowp is stored under the field name companyNameState.
        this.companyNameState = companyNameStateFlowp;
        this.cnpValidator = cnpValidator;
        this.indicatorText = indicatorText;
        this.couponCodeButton = couponCodeButton;
        this.indicator = indicator;
        this.layoutButtons = layoutButtons;
        this.viewFlipper = viewFlipper;
    }
}
