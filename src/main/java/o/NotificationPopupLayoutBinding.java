/*
 * Holds typed references to a notification popup's views as public final fields. Besides the
 * title, detail, coupon, image and flipper views, these include a main card section, an indicator
 * layout and a close text view. Subclasses call the single protected constructor with all nineteen
 * views; it passes the component and root to BaseBinding and assigns each field once.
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

public abstract class NotificationPopupLayoutBinding extends BaseBinding {
    public final CardLayout askForMoneyChatLayout;
    public final ImageButton buttonClose;
    public final ConstraintLayout closeButtonLayout;
    public final CoordinatorLayout constraintLayoutPopupWindow;
    /**
     * rootLayout and askForMoneyChatLayout share the CardLayout type, so the compiler cannot catch
     * the two being swapped.
     */
    public final CardLayout rootLayout;
    public final CardSection mainCardLayout;
    public final CardDetail cnpValidator;
    /**
     * Five TextView fields exist in this class, and each is told apart only by its argument
     * position.
     */
    public final TextView notificationPopupTitle;
    public final TextView notificationPopupDetail;
    public final TextView couponCode;
    public final IndicatorLayout indicatorLayout;
    public final LinearLayout layoutButtons;
    public final Button couponCodeButton;
    public final IndicatorView indicator;
    public final ImageView notificationImageView;
    public final TextView indicatorText;
    public final TextView closeTextView;
    public final ScrollView notificationPopupScroll;
    public final ViewFlipper viewFlipper;

    /**
     * Each parameter goes to the field of the same name. The order differs from the content
     * binding's constructor, so copying a call between the two would assign views of matching
     * types to the wrong fields.
     */
    protected NotificationPopupLayoutBinding(Object _bindingComponent, View _root, CardLayout askForMoneyChatLayout, ImageButton buttonClose, ConstraintLayout closeButtonLayout, CoordinatorLayout constraintLayoutPopupWindow, CardLayout rootLayout, CardSection mainCardLayout, CardDetail cnpValidator, TextView notificationPopupTitle, TextView notificationPopupDetail, TextView couponCode, IndicatorLayout indicatorLayout, LinearLayout layoutButtons, Button couponCodeButton, IndicatorView indicator, ImageView notificationImageView, TextView indicatorText, TextView closeTextView, ScrollView notificationPopupScroll, ViewFlipper viewFlipper) {
        super(_bindingComponent, _root, 0);
        this.askForMoneyChatLayout = askForMoneyChatLayout;
        this.buttonClose = buttonClose;
        this.closeButtonLayout = closeButtonLayout;
        this.constraintLayoutPopupWindow = constraintLayoutPopupWindow;
        this.rootLayout = rootLayout;
        this.mainCardLayout = mainCardLayout;
        this.cnpValidator = cnpValidator;
        this.notificationPopupTitle = notificationPopupTitle;
        this.notificationPopupDetail = notificationPopupDetail;
        this.couponCode = couponCode;
        this.indicatorLayout = indicatorLayout;
        this.layoutButtons = layoutButtons;
        this.couponCodeButton = couponCodeButton;
        this.indicator = indicator;
        this.notificationImageView = notificationImageView;
        this.indicatorText = indicatorText;
        this.closeTextView = closeTextView;
        this.notificationPopupScroll = notificationPopupScroll;
        this.viewFlipper = viewFlipper;
    }
}
