/*
 * Record type extending SnapshotStateMap that also exposes a snapshot, an id list and a range.
 */
package domain;

import java.util.List;

public interface WritableRecord extends SnapshotStateMap {
    RecordSnapshot getSnapshot();
    List<Integer> getIds();
    Range getRange();
}
