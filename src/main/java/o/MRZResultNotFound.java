/*
 * Looks up a key in one named section of the MRZResultSuccess section map, returning null when
 * either the section or the key is absent.
 */
package o;

import java.util.Map;

final class MRZResultNotFound implements ValueLookup {
    final MRZResultSuccess success;
    final String section;

    MRZResultNotFound(MRZResultSuccess mRZResultSuccess, String str) {
        this.success = mRZResultSuccess;
        this.section = str;
    }

    @Override // domain.ValueLookup
    public final String lookup(String str) {
        Map map = (Map) MRZResultSuccess.getSections(this.success).get(this.section);
        // A key stored with a null value also yields null.
        if (map != null && map.containsKey(str)) {
            return (String) map.get(str);
        }
        return null;
    }
}
