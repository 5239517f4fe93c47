/*
 * Remote call that, on execute, connects the holder's client through ConnectionRegistry, wraps the
 * activity in an ObjectWrapper and dispatches it over ServiceBridge, with the call's callback
 * receiving the result.
 */
package core;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

final class ButtonsLayoutCoreRelease extends RemoteCall {
    final ButtonsLayoutHolder holder;
    final Activity activity;

    ButtonsLayoutCoreRelease(ButtonsLayoutHolder holder, Activity activity) {
        this.holder = holder;
        this.activity = activity;
        super(holder.client, true);
    }

    @Override
    final void execute() throws RemoteException {
        ServiceBridge.create(ConnectionRegistry.connect(this.holder.client)).dispatch(ObjectWrapper.wrap(this.activity), super.callback);
    }
}
