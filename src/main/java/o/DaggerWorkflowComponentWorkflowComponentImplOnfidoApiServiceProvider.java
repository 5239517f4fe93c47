/*
 * Listens for a dialog's cancel and forwards it, with the int fixed at construction, to the static
 * onCancelled of the stored config provider. The DialogInterface itself is not passed on, so
 * onCancelled learns nothing about the dialog beyond that int.
 */
package o;

import android.content.DialogInterface;

public final class DaggerWorkflowComponentWorkflowComponentImplOnfidoApiServiceProvider implements DialogInterface.OnCancelListener {
    public final DaggerWorkflowComponentWorkflowComponentImplOnfidoConfigProvider configProvider;
    public final int write;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DaggerWorkflowComponentWorkflowComponentImplOnfidoConfigProvider.onCancelled(this.configProvider, this.write);
    }

    public DaggerWorkflowComponentWorkflowComponentImplOnfidoApiServiceProvider(DaggerWorkflowComponentWorkflowComponentImplOnfidoConfigProvider daggerWorkflowComponentWorkflowComponentImplOnfidoConfigProvider, int write) {
        this.configProvider = daggerWorkflowComponentWorkflowComponentImplOnfidoConfigProvider;
        this.write = write;
    }
}
