package o;

import com.google.mlkit.vision.barcode.BarcodeScanner;

public final class TaskExtensionKtExternalSyntheticLambda0 {
    public static BarcodeScanner write(ExecutorSettings executorSettings) {
        // A null options object fails here with this message, before any scanner is created.
        setImeAction.checkNotNull(executorSettings, "You must provide a valid BarcodeScannerOptions.");
        return height.read().get(hasEnvironmentIntegrity.class).create(executorSettings);
    }
}
