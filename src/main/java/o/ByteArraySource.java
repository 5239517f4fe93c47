/*
 * Opens a PDF from bytes held in memory: open passes the stored array and the caller's password to
 * PdfiumCore.newDocument and returns the document it builds.
 */
package o;

import app.PdfDocumentOpener;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.IOException;

public final class ByteArraySource implements PdfDocumentOpener {
    private byte[] bytes;

    public ByteArraySource(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public PdfDocument open(PdfiumCore pdfiumCore, String password) throws IOException {
        return pdfiumCore.newDocument(this.bytes, password);
    }
}
