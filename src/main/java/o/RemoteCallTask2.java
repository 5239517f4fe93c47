/*
 * Task built around a setMessage and passed true in the super call. write resolves the message
 * through setMessage.ActivityViewModelLazyKt into a setImeAction handle. It then passes key,
 * value, flag and callback to that handle's IconCompatParcelizer. The ActivityViewModelLazyKt
 * override instead gives the callback a null bundle.
 */
package o;

import android.os.RemoteException;

final class RemoteCallTask2 extends HttpException
{
    final BundleFuture callback;
    final String key;
    final boolean flag;
    final setMessage message;
    final String value;
    
    RemoteCallTask2(final setMessage message, final String key, final String value, final boolean flag, final BundleFuture callback) {
        super(message, true);
        this.message = message;
        this.key = key;
        this.value = value;
        this.flag = flag;
        this.callback = callback;
    }
    
    @Override
    protected final void ActivityViewModelLazyKt() {
        this.callback.onBundle(null);
    }
    
    @Override
    final void write() throws RemoteException {
        setImeAction.IconCompatParcelizer(setMessage.ActivityViewModelLazyKt(this.message)).IconCompatParcelizer(this.key, this.value, this.flag, this.callback);
    }
}
