/*
 * Abstract view of a repository, a row string and a file; create returns a SimpleExtractionSource
 * built from those three values.
 */
package o;

import java.io.File;

public abstract class ExtractionSource {
    public static ExtractionSource create(ExtractionRepository repository, String row, File file) {
        return new SimpleExtractionSource(repository, row, file);
    }

    public abstract File getFile();

    public abstract ExtractionRepository getRepository();

    public abstract String getRow();
}
