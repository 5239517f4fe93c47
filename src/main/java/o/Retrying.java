/*
 * A FilenameFilter that accepts a name when Reading.access$3700 returns true for it, and ignores
 * the directory argument.
 */
package o;

import java.io.FilenameFilter;

public final class Retrying implements FilenameFilter {
    @Override
    public final boolean accept(java.io.File file, String str) {
        return Reading.access$3700(str);
    }
}
