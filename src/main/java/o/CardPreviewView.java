package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The area of the transaction details layout that previews a card (source and destination), under the name that its binding uses. */
public class CardPreviewView extends FrameLayout {
    public CardPreviewView(Context context) {
        super(context);
    }

    public CardPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardPreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
