/*
 * Deletes files and directory trees through an okio FileSystem. deleteContents walks a directory
 * depth first, emptying each subdirectory before deleting it, and keeps going past failures so it
 * removes as much as it can.
 */
package o;

import okio.FileSystem;
import okio.Path;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

public final class setCarRegistrationNumber {
    public static final void deleteFile(FileSystem fileSystem, Path path) throws IOException {
        if (fileSystem.exists(path)) {
            fileSystem.delete(path);
        }
    }

    public static final void deleteContents(FileSystem fileSystem, Path directory) {
        try {
            List<Path> children;
            try {
                children = fileSystem.list(directory);
            } catch (FileNotFoundException e) {
                return;
            }
            IOException firstError = null;
            for (Path child : children) {
                try {
                    if (fileSystem.metadata(child).isDirectory()) {
                        deleteContents(fileSystem, child);
                    }
                    fileSystem.delete(child);
                } catch (IOException e) {
                    if (firstError == null) {
                        firstError = e;
                    }
                }
            }
            if (firstError != null) {
                throw firstError;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
