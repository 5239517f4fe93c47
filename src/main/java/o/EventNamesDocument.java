/*
 * Handler built from a PdfFile writer. Its handle method only casts the given writer to
 * FaceCaptureFragmentLauncher.
 */
package o;

import android.os.RemoteException;

final class EventNamesDocument extends TermsConditions {
    EventNamesDocument(SessionConfig sessionConfig, PdfFile.Writer writer) {
        super(writer);
    }

    @Override
    public final void handle(ClientApi.Writer writer, EventNamesPublicNamesFace sydeVio) throws RemoteException {
        FaceCaptureFragmentLauncher launcher = (FaceCaptureFragmentLauncher) writer;
    }
}
