/*
 * Lets callers use View content-capture and autofill features on any API level. Each public method
 * checks Build.VERSION.SDK_INT and only then calls a nested holder class whose method uses the
 * newer framework API. On older levels it returns null or does nothing instead. Keeping those
 * framework calls inside the nested classes keeps them out of the outer methods.
 */
package common;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import androidx.core.view.autofill.AutofillIdCompat;
import androidx.core.view.contentcapture.ContentCaptureSessionCompat;

public class ViewCaptureHelper {
    public static ContentCaptureSessionCompat getContentCaptureSession(View view) {
        ContentCaptureSessionCompat sessionWrapper = null;
        // Returns null below API 29, and also when the view reports no session.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentCaptureSession contentCaptureSession = Api29Impl.getContentCaptureSession(view);
            if (contentCaptureSession != null) {
                sessionWrapper = ContentCaptureSessionCompat.toContentCaptureSessionCompat(contentCaptureSession, view);
            }
        }
        return sessionWrapper;
    }

    /**
     * Below API 30 the call is silently ignored; i is passed to the framework unchanged.
     */
    public static void setImportantForContentCapture(View view, int i) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Api30Impl.setImportantForContentCapture(view, i);
        }
    }

    public static AutofillIdCompat getAutofillId(View view) {
        // Autofill ids exist only from API 26, so older levels get null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return null;
        }
        return AutofillIdCompat.toAutofillIdCompat(Api26Impl.getAutofillId(view));
    }

    /**
     * Called only after the API 29 check in getContentCaptureSession.
     */
    static class Api29Impl {
        static ContentCaptureSession getContentCaptureSession(View view) {
            return view.getContentCaptureSession();
        }
    }

    static class Api30Impl {
        static void setImportantForContentCapture(View view, int i) {
            view.setImportantForContentCapture(i);
        }
    }

    static class Api26Impl {
        public static AutofillId getAutofillId(View view) {
            return view.getAutofillId();
        }
    }
}
