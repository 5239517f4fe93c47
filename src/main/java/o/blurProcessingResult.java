/*
 * An abstract sink that receives a byte range given as buffer, offset and length, and may throw
 * IOException.
 */
package o;

import java.io.IOException;

public abstract class blurProcessingResult {
    public abstract void ActivityViewModelLazyKt(byte[] buffer, int offset, int length) throws IOException;
}
