/*
 * Package-private class declared to implement StateRetiredCompanion, with no members of its own.
 */
package o;

final class setApplyingOpacityToLayersEnabled implements StateRetiredCompanion {
}
