package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One numbered step of a tutorial (the ATM withdrawal tutorial): the step's number followed by its text, in a
 * row. The binding sets the number and the text.
 */
public class TutorialStepView extends LinearLayout {
    private final TextView numberView;
    private final TextView textView;

    public TutorialStepView(Context context) {
        this(context, null);
    }

    public TutorialStepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TutorialStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        numberView = new TextView(context);
        textView = new TextView(context);
        addView(numberView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    /** Shows the step's number. */
    public void setStepNumber(int number) {
        numberView.setText(String.valueOf(number));
    }

    /** Shows the step's text. */
    public void setStepText(CharSequence text) {
        textView.setText(text);
    }
}
