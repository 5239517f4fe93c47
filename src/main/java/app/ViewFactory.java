/*
 * Single-method interface that builds a View from a name, parent, context and attributes.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public interface ViewFactory {
    View createView(View parent, String name, Context context, AttributeSet attrs);
}
