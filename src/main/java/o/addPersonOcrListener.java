package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** A text of the offer, address and car list items (title, description, name): a text view under the name that their bindings use. */
public class addPersonOcrListener extends AppCompatTextView {
    public addPersonOcrListener(Context context) {
        super(context);
    }

    public addPersonOcrListener(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public addPersonOcrListener(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
