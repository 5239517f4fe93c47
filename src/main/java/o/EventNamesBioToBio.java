/*
 * Handler that casts the writer to reach its service, registers a FaceCaptureCallback built with
 * the stored PdfFile, and then completes the given source with null.
 */
package o;

import android.os.RemoteException;

final class EventNamesBioToBio extends PdfFileHolder {
    private final PdfFile pdfFile;

    EventNamesBioToBio(SessionConfig sessionConfig, PdfFile baseFile, PdfFile pdfFile) {
        super(baseFile);
        this.pdfFile = pdfFile;
    }

    @Override
    public final void handle(ClientApi.Writer writer, EventNamesPublicNamesFace sydeVio) throws RemoteException {
        ((FaceCaptureFlowResultFailedCreator) ((FaceCaptureFragmentLauncher) writer).getService()).registerCallback(new FaceCaptureCallback(null, this.pdfFile));
        // This step is reached only if the casts and the registration return normally.
        sydeVio.setResult(null);
    }
}
