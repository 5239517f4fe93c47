/*
 * A config flag whose string value is parsed as a long. Text that does not parse is logged under
 * the PhenotypeFlag tag and yields null instead of an exception.
 */
package o;

import android.util.Log;

final class HostnameCompanion extends ConfigFlag {
    HostnameCompanion(FlagSettings settings, String str, Long l, boolean z) {
        // The boolean argument is ignored; true goes to ConfigFlag in its place, with null as the
        // last argument.
        super(settings, str, l, true, null);
    }

    @Override
    final Object parseValue(Object obj) {
        Long l = null;
        String str = (String) obj;
        try {
            l = Long.parseLong(str);
        } catch (NumberFormatException e) {
            Log.e("PhenotypeFlag", "Invalid long value for " + super.getFlagName() + ": " + str);
        }
        return l;
    }
}
