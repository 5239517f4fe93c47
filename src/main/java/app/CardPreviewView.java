package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The area of the card layouts that previews a card, under the name that their bindings use. */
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
