/*
 * Abstract data-binding class that only stores the views of a details screen: guidelines, icon,
 * four row layouts, title, subtitle, message, an action button, a toolbar and an InfoView. It
 * declares no bound values or setters, so a subclass adds any binding logic.
 */
package o;

import androidx.constraintlayout.widget.Guideline;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class AbstractDetailsBinding extends BaseDataBinding {
    public final Guideline mFooter;
    public final Guideline mHeader;
    public final Button mActionButton;
    public final ImageView mIcon;
    public final LinearLayout mFirstRow;
    public final LinearLayout mFourthRow;
    public final InfoView mInfo;
    public final TextView mMessage;
    public final LinearLayout mSecondRow;
    public final TextView mSubtitle;
    public final androidx.appcompat.widget.Toolbar mToolbar;
    public final LinearLayout mThirdRow;
    public final TextView mTitle;

    /**
     * The four LinearLayouts fill mFirstRow through mFourthRow in argument order, and the three
     * TextViews go to mTitle, mSubtitle and mMessage in that order.
     */
    protected AbstractDetailsBinding(Object obj, View view, Guideline marginGuide, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, TextView textView, Button button, Guideline marginGuide2, TextView textView2, androidx.appcompat.widget.Toolbar toolbar, TextView textView3, InfoView cascadeView) {
        super(obj, view, 0);
        this.mHeader = marginGuide;
        this.mIcon = imageView;
        this.mFirstRow = linearLayout;
        this.mSecondRow = linearLayout2;
        this.mThirdRow = linearLayout3;
        this.mFourthRow = linearLayout4;
        this.mTitle = textView;
        this.mActionButton = button;
        this.mFooter = marginGuide2;
        this.mSubtitle = textView2;
        this.mToolbar = toolbar;
        this.mMessage = textView3;
        this.mInfo = cascadeView;
    }
}
