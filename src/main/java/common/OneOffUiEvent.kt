package common

/** [domain.OneOffUiEvent] under the name that these callers import. */
typealias OneOffUiEvent = domain.OneOffUiEvent
