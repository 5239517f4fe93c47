/*
 * Task that carries a setMessage and a Bundle. Its write() gets a target from the message through
 * setImeAction and calls setConditionalProperty on it with the bundle and
 * ActivityViewModelLazyKtviewModels1.
 */
package o;

import android.os.Bundle;
import android.os.RemoteException;

final class RemoteBundleTask extends HttpException {
    final Bundle bundle;
    final setMessage message;

    RemoteBundleTask(setMessage setmessage, Bundle bundle) {
        this.message = setmessage;
        this.bundle = bundle;
        super(setmessage, true);
    }

    @Override // o.HttpException
    final void write() throws RemoteException {
        setImeAction.IconCompatParcelizer(setMessage.ActivityViewModelLazyKt(this.message)).setConditionalProperty(this.bundle, ActivityViewModelLazyKtviewModels1);
    }
}
