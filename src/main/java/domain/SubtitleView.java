package domain;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A title over its subtitle, one line each. */
public class SubtitleView extends LinearLayout {
    private final TextView titleText;
    private final TextView subTitleText;

    public SubtitleView(Context context) {
        this(context, null);
    }

    public SubtitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubtitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        titleText = new TextView(context);
        subTitleText = new TextView(context);
        addView(titleText);
        addView(subTitleText);
    }

    /** Shows the title on the first line. */
    public void setTitle(String title) {
        titleText.setText(title);
    }

    /** Shows the subtitle on the second line. */
    public void setSubTitle(String subTitle) {
        subTitleText.setText(subTitle);
    }
}
