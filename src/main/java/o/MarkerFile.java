/*
 * Manages one marker file, getting its File from the factory by path on each call, so create,
 * isPresent and remove all act on the same path. create returns false both when the file already
 * exists and when creation throws IOException, and only the exception case is logged with the
 * path.
 */
package o;

import java.io.File;
import java.io.IOException;

final class MarkerFile {
    private final String path;
    private final r8lambdaYeTnR8uiTBfLSnkQY1rdkfSqLKo fileFactory;

    public MarkerFile(String path, r8lambdaYeTnR8uiTBfLSnkQY1rdkfSqLKo fileFactory) {
        this.path = path;
        this.fileFactory = fileFactory;
    }

    public boolean create() {
        boolean created;
        try {
            created = this.file().createNewFile();
        } catch (IOException e) {
            nfcScanDelayMs.RemoteActionCompatParcelizer().ActivityViewModelLazyKt("Error creating marker: " + this.path, e);
            created = false;
        }

        return created;
    }

    public boolean isPresent() {
        return this.file().exists();
    }

    public boolean remove() {
        return this.file().delete();
    }

    private File file() {
        return this.fileFactory.IconCompatParcelizer(this.path);
    }
}
