package o;

import app.DocumentSource;

import com.shockwave.pdfium.PdfiumCore;

import java.io.IOException;

public final class ByteArraySource implements DocumentSource {
    private byte[] bytes;

    /**
     * Stores the caller's array reference without copying it.
     */
    public ByteArraySource(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public PdfDocumentHandle createDocument(PdfiumCore pdfiumCore, String password) throws IOException {
        return pdfiumCore.newDocument(this.bytes, password);
    }
}
