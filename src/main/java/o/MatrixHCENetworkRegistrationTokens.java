/*
 * Iterates the bytes of a MatrixHCEPaymentScheme from index 0 upward, returning one byte per call.
 */
package o;

import com.insidesecure.hce.MatrixHCEPaymentScheme;

import java.util.NoSuchElementException;

final class MatrixHCENetworkRegistrationTokens extends ByteIteratorBase
{
    private int position;
    /**
     * Captured once in the constructor, so hasNext and nextByte compare against this copy instead
     * of calling scheme.size() again.
     */
    private final int size;
    final MatrixHCEPaymentScheme scheme;
    
    MatrixHCENetworkRegistrationTokens(final MatrixHCEPaymentScheme scheme) {
        this.position = 0;
        this.scheme = scheme;
        this.size = scheme.size();
    }
    
    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }
    
    @Override
    public final byte nextByte() {
        final int position;
        // With size 2, calls read index 0, then index 1, and the third call throws
        // NoSuchElementException.
        if ((position = this.position) >= this.size) {
            throw new NoSuchElementException();
        }
        this.position = position + 1;
        return this.scheme.byteAt(position);
    }
}
