package o

internal val LiveDataMapper: (ConnectionState?) -> Event<ConnectionState> = { state -> Events.of(state!!) }
