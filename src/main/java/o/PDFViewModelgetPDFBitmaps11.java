/*
 * Holds the views of a popup survey layout: a close button and cards, a scroll view of emoji
 * buttons with an image, title, subtitle and question, a free-text field and input with their
 * question, a submit button, an indicator, a row of survey buttons and a ViewFlipper. The
 * constructor stores each view in a public final field. It declares no bound values or setters, so
 * it only exposes views.
 */
package o;

import androidx.cardview.widget.CardView;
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

public abstract class PDFViewModelgetPDFBitmaps11 extends BaseDataBinding {
    public final ImageButton buttonClose;
    public final CoordinatorLayout write;
    public final ConstraintLayout constraintLayoutPopupWindow;
    public final CardView cvClose;
    public final CardView cvRoot;
    /**
     * A ScrollView takes a single direct child, so the emoji buttons sit in one container inside
     * it.
     */
    public final ScrollView emojiButtonsScrollView;
    public final ImageView emojiImageView;
    public final TextView emojiPopupQuestion;
    public final TextView emojiPopupSubTitle;
    public final TextView emojiPopupTitle;
    public final accessget_companyNameStateFlowp inAppEmojiFreeTextField;
    public final accessgetCnpValidator inAppEmojiFreeTextInput;
    public final TextView inAppEmojiFreeTextQuestion;
    public final Button inAppEmojiSubmitBtn;
    public final getPERIOD_TITLES indicator;
    public final LinearLayout layoutSurveyButtons;
    /**
     * A ViewFlipper shows one of its children at a time, so only one of its pages is visible at
     * once.
     */
    public final ViewFlipper viewFlipper;

    /**
     * Views are assigned by position; the four TextViews and two CardViews share types, so swapped
     * arguments compile but bind the wrong view.
     */
    protected PDFViewModelgetPDFBitmaps11(Object bindingComponent, View root, ImageButton buttonClose, CoordinatorLayout write, ConstraintLayout constraintLayoutPopupWindow, CardView cvClose, CardView cvRoot, ScrollView emojiButtonsScrollView, ImageView emojiImageView, TextView emojiPopupQuestion, TextView emojiPopupSubTitle, TextView emojiPopupTitle, accessget_companyNameStateFlowp inAppEmojiFreeTextField, accessgetCnpValidator inAppEmojiFreeTextInput, TextView inAppEmojiFreeTextQuestion, Button inAppEmojiSubmitBtn, getPERIOD_TITLES indicator, LinearLayout layoutSurveyButtons, ViewFlipper viewFlipper) {
        super(bindingComponent, root, 0);
        this.buttonClose = buttonClose;
        this.write = write;
        this.constraintLayoutPopupWindow = constraintLayoutPopupWindow;
        this.cvClose = cvClose;
        this.cvRoot = cvRoot;
        this.emojiButtonsScrollView = emojiButtonsScrollView;
        this.emojiImageView = emojiImageView;
        this.emojiPopupQuestion = emojiPopupQuestion;
        this.emojiPopupSubTitle = emojiPopupSubTitle;
        this.emojiPopupTitle = emojiPopupTitle;
        this.inAppEmojiFreeTextField = inAppEmojiFreeTextField;
        this.inAppEmojiFreeTextInput = inAppEmojiFreeTextInput;
        this.inAppEmojiFreeTextQuestion = inAppEmojiFreeTextQuestion;
        this.inAppEmojiSubmitBtn = inAppEmojiSubmitBtn;
        this.indicator = indicator;
        this.layoutSurveyButtons = layoutSurveyButtons;
        this.viewFlipper = viewFlipper;
    }
}
