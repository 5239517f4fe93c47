/*
 * Finishes the given output first, then wraps the caller's byte array as a MatrixHCEPaymentScheme.
 */
package o;

import com.insidesecure.hce.MatrixHCEPaymentScheme;

final class MatrixHCENetworkOperationCallback
{
    public static final MatrixHCEPaymentScheme fromBytes(final ByteOutput output, final byte[] bytes) {
        output.finish();
        return new ArrayBackedBytes(bytes);
    }
}
