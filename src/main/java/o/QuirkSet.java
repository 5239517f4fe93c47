package o;

import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.Quirks;

import java.util.List;

/** CameraX's set of device quirks under the name the camera code uses, with the lookups it calls. */
public class QuirkSet extends Quirks {
    public QuirkSet(List<Quirk> quirks) {
        super(quirks);
    }

    /** Whether the set holds a quirk of the given class. */
    public boolean read(Class<? extends Quirk> quirkClass) {
        return contains(quirkClass);
    }

    /** Whether the set holds a quirk of the given class. */
    public boolean hasQuirk(Class<? extends Quirk> quirkClass) {
        return contains(quirkClass);
    }

    /** The names of the quirks in the set, joined. */
    public static String describe(Quirks quirks) {
        return Quirks.toString(quirks);
    }
}
