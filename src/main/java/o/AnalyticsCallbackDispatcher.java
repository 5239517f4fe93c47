/*
 * Keeps two priority-ordered maps of script callbacks, one for "edit" and one for "create", and
 * runs them against a history buffer. addCallback files a callback under an integer key. dispatch
 * wraps the buffer once and runs each edit callback in ascending key order, each able to roll the
 * buffer back. It then runs every create callback, whose results are ignored.
 */
package o;

import app.EventSource;

import java.util.Collections;
import java.util.TreeMap;

public final class AnalyticsCallbackDispatcher {
    final TreeMap<Integer, CallableValue> editCallbacks = new TreeMap<>();
    final TreeMap<Integer, CallableValue> createCallbacks = new TreeMap<>();

    private static int invokeCallback(ScriptContext action, CallableValue callback, Value2 argument) {
        Value2 result = callback.call(action, Collections.singletonList(argument));
        // Any result that is not a NumberValue becomes -1, which dispatch treats the same as 2.
        return (result instanceof NumberValue) ? NumberConversions.toInt(result.asNumber().doubleValue()) : -1;
    }

    public final void addCallback(String eventName, int priority, CallableValue callback, String type) {
        TreeMap<Integer, CallableValue> targetMap;
        if ("create".equals(type)) {
            targetMap = createCallbacks;
        } else if ("edit".equals(type)) {
            targetMap = editCallbacks;
        } else {
            throw new IllegalStateException("Unknown callback type: " + type);
        }
        // A taken priority is never overwritten: with keys {1, 5}, adding priority 1 stores the
        // callback under 6.
        if (targetMap.containsKey(priority)) {
            priority = targetMap.lastKey() + 1;
        }
        targetMap.put(priority, callback);
    }

    public final void dispatch(ScriptContext event, HistoryBuffer buffer) {
        Value2 argument = new HistoryBufferValue(buffer);
        for (Integer num : editCallbacks.keySet()) {
            // The snapshot is taken just before each callback, so a restore rewinds only that
            // callback's changes.
            EventSource storeMediaSnapshotProvider = buffer.getState().snapshot();
            int result = invokeCallback(event, editCallbacks.get(num), argument);
            // An edit callback answering 2, or no number at all, rolls the buffer back.
            if (result == 2 || result == -1) {
                buffer.restore(storeMediaSnapshotProvider);
            }
        }
        for (Integer num2 : createCallbacks.keySet()) {
            invokeCallback(event, createCallbacks.get(num2), argument);
        }
    }
}
