/*
 * Holds a receiver object, a Bitmap and a List fixed at construction. When onComplete fires with a
 * finished Task, it packs those three and the task into an array, in that order, for a static
 * dispatch call. The call also gets two constant ints and the current time cast to int.
 */
package o;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;

import java.util.List;

public final class SelfieCaptureFragmentobserveErrorDescription1 implements EventNamesNfc {
    public final SelfieCaptureFragmentExternalSyntheticLambda0 externalLambda;
    public final Bitmap bitmap;
    public final List list;

    @Override // o.EventNamesNfc
    public final void onComplete(Task task) {
        // Hands the captured values and the finished task to the shared dispatcher.
        SelfieCaptureFragmentExternalSyntheticLambda0.dispatch(new Object[]{this.externalLambda, this.bitmap, this.list, task}, -183670065, 183670065, (int) System.currentTimeMillis());
    }

    public SelfieCaptureFragmentobserveErrorDescription1(SelfieCaptureFragmentExternalSyntheticLambda0 externalLambda, Bitmap bitmap, List list) {
        this.externalLambda = externalLambda;
        this.bitmap = bitmap;
        this.list = list;
    }
}
