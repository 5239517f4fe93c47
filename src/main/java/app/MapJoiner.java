/*
 * Writes map entries from an iterator into an Appendable as "key : value" pairs, with the style's
 * separator placed between entries only. An empty iterator leaves the Appendable unchanged.
 */
package app;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public final class MapJoiner {
    public static final Appendable appendEntries(Appendable appendable, Iterator iterator, EntryFormat style, String label) throws IOException {
        // For entries a=1 and b=2 the output is format(a) : format(1), separator, format(b) :
        // format(2).
        if (iterator.hasNext()) {
            Map.Entry next = (Map.Entry) iterator.next();
            appendable.append(EntryFormat.format(next.getKey()));
            appendable.append(" : ");
            appendable.append(EntryFormat.format(next.getValue()));
            while (iterator.hasNext()) {
                appendable.append(EntryFormat.separator(style));
                Map.Entry next2 = (Map.Entry) iterator.next();
                appendable.append(EntryFormat.format(next2.getKey()));
                appendable.append(" : ");
                appendable.append(EntryFormat.format(next2.getValue()));
            }
        }
        return appendable;
    }
}
