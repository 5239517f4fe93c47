/*
 * Opens a PDF at a path with a given PdfiumCore, returning the document or null, and may throw
 * IOException.
 */
package app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.IOException;

public interface PdfDocumentOpener {
    @Nullable
    PdfDocument open(@NonNull PdfiumCore pdfiumCore,
                           @NonNull String documentPath) throws IOException;
}
