/*
 * Holds one string and, when called with a service and a callback, casts the service to
 * RemoteSupportedDocumentsRepositoryfindSupportedDocumentTypesinlinedsortedBy1, queries it with
 * that string and passes the answer on.
 */
package o;

import android.os.RemoteException;

final class findSupportedDocumentTypes extends RcaSummaryViewModelshouldBlockResendEmailButtonOnInit1 {

    final String type;

    findSupportedDocumentTypes(RemoteSupportedDocumentsRepositoryfindSupportedDocumentTypes3 remoteSupportedDocumentsRepositoryfindSupportedDocumentTypes3, String str) {
        this.type = str;
    }

    @Override
    public final void IconCompatParcelizer(RcaSummaryViewModelgetPolicyPDF1.write service, EventNamesPublicNamesFace callback) throws RemoteException {
        // A service of any other type fails the cast, and a RemoteException from the query
        // propagates to the caller.
        callback.write(((RemoteSupportedDocumentsRepositoryfindSupportedDocumentTypesinlinedsortedBy1) service).IconCompatParcelizer(this.type));
    }
}
