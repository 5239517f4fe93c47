/*
 * Asks the connected service, through the owner's holder, to reset its data with the given
 * response, logging any failure, and then calls access$3800 on the owner.
 */
package o;

import shared.Checks;

import android.os.RemoteException;

final class ResetDataRunnable implements Runnable {
    final DocumentConfigurationManagerCompanion owner;
    final SupportedDocumentResponseserializer response;

    @Override // java.lang.Runnable
    public final void run() {
        MRZDetectorGoogle_FactoryInstanceHolder holder = DocumentConfigurationManagerCompanion.access$4000(this.owner);
        // A null holder means there is no service connection, so the method logs and returns early
        // without calling access$3800.
        if (holder == null) {
            this.owner.service.getLogger().error().write("Failed to reset data on the service: not connected to service");
            return;
        }
        try {
            Checks.checkNotNull(this.response);
            holder.resetData(this.response);
        } catch (RemoteException e) {
            this.owner.service.getLogger().error().write("Failed to reset data on the service: remote exception", e);
        }
        // Runs after both a successful reset and a RemoteException, since the catch block only
        // logs.
        DocumentConfigurationManagerCompanion.access$3800(this.owner);
    }

    ResetDataRunnable(DocumentConfigurationManagerCompanion documentConfigurationManagerCompanion, SupportedDocumentResponseserializer supportedDocumentResponseserializer) {
        this.owner = documentConfigurationManagerCompanion;
        this.response = supportedDocumentResponseserializer;
    }
}
