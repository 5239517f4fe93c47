package o;

import java.util.ArrayList;

public final class ChangeIdMatcher {

    /**
     * Returns true when the source is null or its ids contain every given id.
     */
    public static boolean containsAllIds(IdSource viewgroup, int... ids) {
        boolean matches;
        if (viewgroup == null) {
            matches = true;
        } else {
            java.util.List<Integer> idsMatched = new ArrayList<>(ids.length);
            int length = ids.length;
            for (int i = 0; i < length; i++) {
                idsMatched.add(ids[i]);
            }
            matches = viewgroup.ids().containsAll(idsMatched);
        }
        return matches;
    }
}
