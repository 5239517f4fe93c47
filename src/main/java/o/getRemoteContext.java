package o;

import android.os.IBinder;

import common.RemoteProxy;

/** The proxy of the barcode scanner creator service over a remote binder, as o.getErrorString builds it. */
final class getRemoteContext extends RemoteProxy implements getRemoteResource {
    getRemoteContext(IBinder binder) {
        super(binder, "com.google.mlkit.vision.barcode.aidls.IBarcodeScannerCreator");
    }
}
