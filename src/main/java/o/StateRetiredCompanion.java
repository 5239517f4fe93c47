package o;

/**
 * Marker super-interface of setApplyingOpacityToLayersEnabled; it declares no members of its own.
 */
interface StateRetiredCompanion {
}
