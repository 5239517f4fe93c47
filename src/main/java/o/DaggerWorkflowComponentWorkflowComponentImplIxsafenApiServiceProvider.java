package o;

import android.content.DialogInterface;

public final class DaggerWorkflowComponentWorkflowComponentImplIxsafenApiServiceProvider implements DialogInterface.OnCancelListener {
    public final DaggerWorkflowComponentWorkflowComponentImplIxsafenConfigProvider configProvider;
    public final int write;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DaggerWorkflowComponentWorkflowComponentImplIxsafenConfigProvider.onCancelled(this.configProvider, this.write);
    }

    public DaggerWorkflowComponentWorkflowComponentImplIxsafenApiServiceProvider(DaggerWorkflowComponentWorkflowComponentImplIxsafenConfigProvider daggerWorkflowComponentWorkflowComponentImplIxsafenConfigProvider, int write) {
        this.configProvider = daggerWorkflowComponentWorkflowComponentImplIxsafenConfigProvider;
        this.write = write;
    }
}
