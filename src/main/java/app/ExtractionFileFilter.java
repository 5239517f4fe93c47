/*
 * Accepts a file by passing only its name to NfcPassportExtraction's check.
 */
package app;

import java.io.File;
import java.io.FilenameFilter;

public final class ExtractionFileFilter implements FilenameFilter {
    @Override
    public final boolean accept(File file, String str) {
        return NfcPassportExtraction.access$4900(str);
    }
}
