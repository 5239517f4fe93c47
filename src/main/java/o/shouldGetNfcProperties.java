package o;

import java.io.InputStream;

/**
 * Opens a stream over a named file; an implementation may answer null when the file is missing.
 */
public interface shouldGetNfcProperties {
    InputStream ActivityViewModelLazyKt(String file);
}
