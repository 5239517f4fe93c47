package o;

import java.util.Collection;

/** Something that holds a set of view ids; ChangeIdMatcher checks that all of a list of ids are among them. */
public interface IdSource {
    Collection<Integer> ids();
}
