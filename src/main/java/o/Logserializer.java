/*
 * Static helpers that turn values into getTemporalInterval instances.
 */
package o;

import java.io.Serializable;

public final class Logserializer {
    public static getTemporalInterval read(getTemporalInterval gettemporalinterval) {
        // An input that is already a LogCompanion or a getLogType is returned as is. A
        // Serializable input is wrapped in getLogType, and any other input in LogCompanion.
        return (gettemporalinterval instanceof LogCompanion) || (gettemporalinterval instanceof getLogType) ? gettemporalinterval : gettemporalinterval instanceof Serializable ? new getLogType(gettemporalinterval) : new LogCompanion(gettemporalinterval);
    }

    public static getTemporalInterval IconCompatParcelizer(Object obj) {
        // Wraps any object, null included, in a new getMaximumMergeDelay.
        return new getMaximumMergeDelay(obj);
    }
}
