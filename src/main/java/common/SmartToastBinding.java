/*
 * Binds a toast layout whose root is a LinearLayout that holds a message TextView, and gives typed
 * access to both views.
 */
package common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SmartToastBinding implements ViewBinding {
    private final LinearLayout layout;
    public final TextView message;

    public LinearLayout getLayout() {
        return this.layout;
    }

    @Override
    public View getRoot() {
        return getLayout();
    }

    private SmartToastBinding(LinearLayout linearLayout, TextView textView) {
        this.layout = linearLayout;
        this.message = textView;
    }

    /**
     * Looks up the message view by id under the given root. The root itself is cast to
     * LinearLayout, so passing any other view type throws ClassCastException.
     */
    public static SmartToastBinding bind(View view) {
        TextView textView = (TextView) ViewBindings.findChildViewById(view, ro.fenbeto.pay.R.id.smart_toast_message);
        if (textView != null) {
            return new SmartToastBinding((LinearLayout) view, textView);
        }
        // When the child is missing, the resource name of its id is added to the exception message
        // to show which view was absent.
        String resourceName = view.getResources().getResourceName(ro.fenbeto.pay.R.id.smart_toast_message);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
