/*
 * Builds a long-duration toast from a custom layout that shows the app launcher icon and the given
 * text. The toast is placed at the bottom of the screen. The toast is returned without being
 * shown.
 */
package o;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public final class WorkflowViewModelobserveFlowExitCaptureActivityResult2 extends Toast {
    public static Toast makeCustomToast(Context context, CharSequence charSequence) {
        // The layout is inflated with no parent, so its root layout parameters are not resolved
        // against a container.
        View inflate = LayoutInflaterProvider.getLayoutInflater().inflate(ro.fenbeto.pay.R.layout.custom_toast, null);
        ((ImageView) inflate.findViewById(ro.fenbeto.pay.R.id.image)).setImageResource(ro.fenbeto.pay.R.mipmap.ic_launcher);
        ((TextView) inflate.findViewById(ro.fenbeto.pay.R.id.toast_text)).setText(charSequence);
        Toast toast = new Toast(context);
        // The y offset of 10 is in pixels and lifts the toast above the bottom edge.
        toast.setGravity(Gravity.BOTTOM, 0, 10);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(inflate);
        return toast;
    }

    protected WorkflowViewModelobserveFlowExitCaptureActivityResult2() {
        super(null);
    }
}
