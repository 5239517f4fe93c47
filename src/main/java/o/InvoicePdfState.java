package o;

import java.io.File;

/** The view data of {@link InvoicePdfRequests}: the pdf file of the bill once it was downloaded. */
public final class InvoicePdfState {
    private File pdf;

    public InvoicePdfState() {
    }

    public InvoicePdfState(byte marker) {
    }

    /** The downloaded pdf file; null until it arrived. */
    public File getPdf() {
        return pdf;
    }

    /** Stores the downloaded pdf file for the screen to show. */
    public void showPdf(File file) {
        this.pdf = file;
    }
}
