/*
 * Receives lists of group events for a source. By default, accept admits every list.
 */
package o;

import java.util.List;

public interface GroupNameObserver {

    void dispatch(GroupSource file, List<? extends GroupEvent> events);

    default boolean accept(List<? extends GroupEvent> events) {
        return true;
    }
}
