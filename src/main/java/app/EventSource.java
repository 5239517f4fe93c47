/*
 * Supplies a coroutine Flow of EventPayload values, each wrapped in an EventWrapper.
 */
package app;

import common.EventPayload;

public interface EventSource {
    kotlinx.coroutines.flow.Flow<EventWrapper<EventPayload>> events();
}
