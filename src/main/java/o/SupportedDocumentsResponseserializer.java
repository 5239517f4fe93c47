package o;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

final class SupportedDocumentsResponseserializer {
    private BitSet resultBits;
    private BitSet secondaryBits;
    /**
     * Only the restoring constructor sets this; when it is null, the builder never receives
     * actions.
     */
    private getNotificationActions actions;
    private boolean isNew;
    /**
     * Maps each index to a list of times in seconds; read(int) sorts these lists in place.
     */
    private Map timeLists;
    /**
     * Maps each index to the largest time, in seconds, seen for it.
     */
    private Map latestTimes;
    /**
     * This id is passed to the config lookup that decides whether distinct-times handling applies.
     */
    private String read;
    final toInputImage write;

    SupportedDocumentsResponseserializer(toInputImage image, String id, SupportedDocumentsResponse response) {
        this.write = image;
        this.read = id;
        this.isNew = true;
        this.resultBits = new BitSet();
        this.secondaryBits = new BitSet();
        this.latestTimes = new accessdataIndexToDataAnchor();
        this.timeLists = new accessdataIndexToDataAnchor();
    }

    final void read(toDocumentType documentType) {
        // This index is the key into both bitsets and both maps.
        int write = documentType.write();
        Boolean bool = documentType.secondaryResult;
        // A null Boolean leaves the bit as it was; false clears a bit that an earlier input set.
        if (bool != null) {
            this.secondaryBits.set(write, bool.booleanValue());
        }
        bool = documentType.write;
        if (bool != null) {
            this.resultBits.set(write, bool.booleanValue());
        }
        // Seconds come from integer division. For example, a stored 1700 and an input of 1699500
        // ms give 1699, so the stored value stays.
        if (documentType.latestTimeMillis != null) {
            Long latest = (Long) this.latestTimes.get(Integer.valueOf(write));
            // Keeps the largest time seen, in seconds.
            long seconds = documentType.latestTimeMillis.longValue() / 1000;
            if (latest == null || seconds > latest.longValue()) {
                this.latestTimes.put(Integer.valueOf(write), Long.valueOf(seconds));
            }
        }
        if (documentType.timeMillis != null) {
            java.util.List list = (java.util.List) this.timeLists.get(Integer.valueOf(write));
            if (list == null) {
                list = new ArrayList();
                this.timeLists.put(Integer.valueOf(write), list);
            }
            // Clearing before the add means the list then holds only this input's time onward.
            if (documentType.resetsTimes()) {
                list.clear();
            }
            setInitLocale.read();
            // When distinct times are enabled and documentType.read() is true, the list is cleared
            // as well.
            if (this.write.context.getConfig().isEnabled(this.read, extractMrzLines.distinctTimes) && documentType.read()) {
                list.clear();
            }
            setInitLocale.read();
            // With distinct times enabled, a value already in the list is not added. For example,
            // 5000 ms and 5999 ms both become 5, so the second is dropped.
            if (this.write.context.getConfig().isEnabled(this.read, extractMrzLines.distinctTimes)) {
                Long seconds = Long.valueOf(documentType.timeMillis.longValue() / 1000);
                if (!list.contains(seconds)) {
                    list.add(seconds);
                    return;
                }
                return;
            }
            // Without distinct times, repeated seconds values are appended again.
            list.add(Long.valueOf(documentType.timeMillis.longValue() / 1000));
        }
    }

    // Builds the result message from the collected bits and times.
    final setRepeatMode read(int index) {
        // The message carries the given index, the isNew flag, any actions, and a description
        // built from the bitsets and both maps.
        setTextDelegate builder = setRepeatMode.newBuilder();
        builder.read(index);
        builder.write(this.isNew);
        getNotificationActions actions = this.actions;
        if (actions != null) {
            builder.setActions(actions);
        }
        setChannelDescription description = getNotificationActions.newBuilder();
        description.read(setDocuments.fromBitSet(this.resultBits));
        description.setSecondaryBits(setDocuments.fromBitSet(this.secondaryBits));
        Map map = this.latestTimes;
        java.util.List list = null;
        // When the map is null, setLatestTimes is never called. Entries whose value is null are
        // left out.
        if (map != null) {
            java.util.List arrayList = new ArrayList(map.size());
            for (int key : (Set<Integer>) this.latestTimes.keySet()) {
                Long latest = (Long) this.latestTimes.get(Integer.valueOf(key));
                if (latest != null) {
                    setUseCompositionFrameRate rate = setSpeed.read();
                    rate.setIndex(key);
                    rate.read(latest.longValue());
                    arrayList.add((setSpeed) rate.build());
                }
            }
            list = arrayList;
        }
        if (list != null) {
            description.setLatestTimes(list);
        }
        Map map2 = this.timeLists;
        java.util.List timeList;
        if (map2 == null) {
            timeList = Collections.emptyList();
        } else {
            java.util.List arrayList2 = new ArrayList(map2.size());
            for (Integer key : (Set<Integer>) this.timeLists.keySet()) {
                getChannelId entry = getWakeScreenTimeoutMillis.read();
                entry.setIndex(key.intValue());
                java.util.List times = (java.util.List) this.timeLists.get(key);
                if (times != null) {
                    // Sorting happens in place, so the stored list stays sorted and later inputs
                    // append to it. An index whose list is null still gets an entry, just without
                    // times.
                    Collections.sort(times);
                    entry.setTimes(times);
                }
                arrayList2.add((getWakeScreenTimeoutMillis) entry.build());
            }
            timeList = arrayList2;
        }
        description.write(timeList);
        builder.setDescription(description);
        return (setRepeatMode) builder.build();
    }

    /**
     * latestTimes is kept as the given map. Each single Long in times is wrapped in its own list;
     * for example {3: 120} becomes {3: [120]}, so later reads can append to it.
     */
    SupportedDocumentsResponseserializer(toInputImage image, String id, getNotificationActions actions, BitSet resultBits, BitSet secondaryBits, Map latestTimes, Map times, SupportedDocumentsResponse response) {
        this.write = image;
        this.read = id;
        this.resultBits = resultBits;
        this.secondaryBits = secondaryBits;
        this.latestTimes = latestTimes;
        this.timeLists = new accessdataIndexToDataAnchor();
        for (Integer key : (Set<Integer>) times.keySet()) {
            java.util.List list = new ArrayList();
            list.add((Long) times.get(key));
            this.timeLists.put(key, list);
        }
        this.isNew = false;
        this.actions = actions;
    }

    /**
     * Returns the live BitSet rather than a copy, so any change the caller makes shows up in later
     * messages.
     */
    static BitSet read(SupportedDocumentsResponseserializer serializer) {
        return serializer.resultBits;
    }
}
