/*
 * Accepts a file exactly when AnnouncementService's static check returns true for its name, and
 * ignores the directory argument.
 */
package o;

import java.io.File;
import java.io.FilenameFilter;

public final class AnnouncementFileFilter implements FilenameFilter {
    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        return AnnouncementService.ActivityViewModelLazyKt(str);
    }
}
