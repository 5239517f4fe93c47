package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** A row of the about screen that shows one title (privacy policy, terms): a text view whose title the binding sets. */
public class TitleRowView extends AppCompatTextView {
    public TitleRowView(Context context) {
        super(context);
    }

    public TitleRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the row's title. */
    public void setTitle(CharSequence title) {
        setText(title);
    }
}
