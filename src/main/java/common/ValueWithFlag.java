/*
 * Immutable pair of a TaskPayload and a boolean; the no-argument constructor gives null and false.
 */
package common;

import o.TaskPayload;

final class ValueWithFlag {
    private final TaskPayload value;
    private final boolean flag;

    boolean getFlag() {
        return this.flag;
    }

    TaskPayload getValue() {
        return this.value;
    }

    ValueWithFlag() {
        this(null, false);
    }

    ValueWithFlag(TaskPayload captureKey, boolean isPage) {
        this.flag = isPage;
        this.value = captureKey;
    }
}
