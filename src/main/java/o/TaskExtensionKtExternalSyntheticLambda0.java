package o;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;

public final class TaskExtensionKtExternalSyntheticLambda0 {
    public static BarcodeScanner write(BarcodeScannerOptions executorSettings) {
        // A null options object fails in the library with the message "You must provide a valid
        // BarcodeScannerOptions.", before any scanner is created.
        return BarcodeScanning.getClient(executorSettings);
    }
}
