/*
 * Contract for ML Kit text recognition. read(InputImage) returns a Text result and may throw
 * MlKitException, as may the no-argument read; release returns nothing.
 */
package o;

interface RemoteLoggerTreeRemoteSupportedLevels {
    void release();

    com.google.mlkit.vision.text.Text read(com.google.mlkit.vision.common.InputImage inputImage)
            throws com.google.mlkit.common.MlKitException;

    void read() throws com.google.mlkit.common.MlKitException;
}
