package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The county field of the county card: shows the county chosen. */
public class CountyInput extends TextView {
    public CountyInput(Context context) {
        super(context);
    }

    public CountyInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountyInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the county's name. */
    public void setCounty(String county) {
        setText(county);
    }
}
