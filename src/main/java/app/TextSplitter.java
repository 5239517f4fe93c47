/*
 * Splits a character sequence by draining a SplitIterator built from the stored SeparatorPattern,
 * returning the pieces as a read-only list.
 */
package app;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class TextSplitter {
    private final SeparatorPattern receiver;

    private TextSplitter(SeparatorPattern separator) {
        // Read but not used.
        int state = StartupState.value;
        this.receiver = separator;
    }

    public final List split(CharSequence charSequence) {
        // Throws NullPointerException on a null argument before any iterator is built.
        charSequence.getClass();
        SeparatorPattern separator = this.receiver;
        Iterator iterator = new SplitIterator(separator, this, charSequence);
        List<String> list = new ArrayList<>();
        while (iterator.hasNext()) {
            list.add((String) iterator.next());
        }
        // The wrapper rejects add or remove, so callers cannot change the result.
        return Collections.unmodifiableList(list);
    }

    public static TextSplitter create(String str) {
        return new TextSplitter(new SeparatorPattern(""));
    }
}
