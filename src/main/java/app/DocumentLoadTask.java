/*
 * Opens a PDF document off the UI thread and hands it back to a PdfView. doInBackground builds a
 * PdfFile from the document source, the password and the view's layout settings, and returns any
 * Throwable instead of throwing it. onPostExecute then reports either the error or the result,
 * provided the view still exists. The view is held through a WeakReference, so a pending task does
 * not keep it reachable.
 */
package app;

import android.os.AsyncTask;

import com.shockwave.pdfium.PdfiumCore;
import com.shockwave.pdfium.util.Size;

import java.lang.ref.WeakReference;

final class DocumentLoadTask extends AsyncTask<Void, Void, Throwable> {
    private DocumentSource flow;

    private PdfiumCore pdfiumCore;

    private String password;

    private PdfFile result;

    private int[] pageNumbers;

    /**
     * Set by onCancelled and checked before loadComplete, but not before loadError.
     */
    private boolean cancelled;

    private WeakReference<PdfView> viewRef;

    DocumentLoadTask(DocumentSource docSource, String password, int[] pageNumbers, PdfView pdfView, PdfiumCore pdfiumCore) {
        this.flow = docSource;
        this.pageNumbers = pageNumbers;
        this.cancelled = false;
        this.viewRef = new WeakReference<>(pdfView);
        this.password = password;
        this.pdfiumCore = pdfiumCore;
    }

    @Override
    protected Throwable doInBackground(Void... params) {
        try {
            PdfView pdfView = viewRef.get();
            if (pdfView != null) {
                pdfView.getContext();
                DocumentHandle document = flow.createDocument(pdfiumCore, password);
                result = new PdfFile(pdfiumCore, document, pdfView.getPageFitPolicy(),
                        sizeOf(pdfView), pageNumbers, pdfView.isSwipeVertical(),
                        pdfView.getSpacingPx(), pdfView.isAutoSpacingEnabled(), pdfView.isFitEachPage());
                return null;
            } else {
                return new NullPointerException("pdfView == null");
            }
        } catch (Throwable t){
            return t;
        }
    }

    /**
     * Uses the view's current pixel size, which Android reports as 0 by 0 before layout.
     */
    private Size sizeOf(PdfView pdfView) {
        return new Size(pdfView.getWidth(), pdfView.getHeight());
    }

    @Override
    protected void onPostExecute(Throwable t) {
        PdfView pdfView = viewRef.get();
        if (pdfView != null) {
            if (t != null) {
                pdfView.loadError(t);
            } else if (!cancelled) {
                pdfView.loadComplete(result);
            }
        }
    }

    @Override
    protected void onCancelled() {
        cancelled = true;
    }
}
