/*
 * Declares operations on instances of T: creating one, writing one through two different writer
 * types, filling one from a byte range, combining a source into a target, comparing two and
 * computing int values.
 */
package o;

import java.io.IOException;

public interface restoreFromBundle<T> {
    T ActivityViewModelLazyKt();

    void ActivityViewModelLazyKt(T instance);

    void ActivityViewModelLazyKt(T instance, DocumentSelectionScreen screen) throws IOException;

    void ActivityViewModelLazyKt(T instance, performReplace replace, UploadedArtifactAVCVideoCreator creator) throws IOException;

    void IconCompatParcelizer(T target, T source);

    void IconCompatParcelizer(T instance, byte[] data, int offset, int limit, glareProcessingResult.IconCompatParcelizer state) throws IOException;

    boolean RemoteActionCompatParcelizer(T instance);

    int read(T instance);

    boolean read(T first, T second);

    int write(T instance);
}
