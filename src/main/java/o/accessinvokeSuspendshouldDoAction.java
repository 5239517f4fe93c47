/*
 * Treats every source as acceptable and turns a File source into a new
 * CarTalonViewModellistenForTalonPosition22 wrapping it.
 */
package o;

import java.io.File;
import java.io.IOException;

public final class accessinvokeSuspendshouldDoAction implements accessdecideNextScreen {
    @Override
    public boolean IconCompatParcelizer(Object source, getSetResultForChildManager manager) throws IOException {
        // Ignores both arguments and always returns true.
        return write();
    }

    @Override
    public handleLeasingCheckbox write(Object source, int first, int second, getSetResultForChildManager manager) throws IOException {
        // source is cast to File, so any other type throws ClassCastException; first, second and
        // manager are not used.
        return IconCompatParcelizer((File) source);
    }

    public handleLeasingCheckbox<File> IconCompatParcelizer(File file) {
        // Creates a new wrapper on every call.
        return new CarTalonViewModellistenForTalonPosition22(file);
    }

    public boolean write() {
        return true;
    }
}
