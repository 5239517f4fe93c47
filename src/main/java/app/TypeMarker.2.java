package app;

/**
 * Declares no methods; implementing it adds no behaviour.
 */
interface TypeMarker {
}
