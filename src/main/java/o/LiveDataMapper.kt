/*
 * Wraps each connection state in an Event; a null state throws.
 */
package o

import domain.Events

internal val LiveDataMapper: (ConnectionState?) -> Event<ConnectionState> = { state -> Events.of(state!!) }
