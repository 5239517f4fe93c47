/*
 * GroupNode subtype that declares no members of its own.
 */
package o;

public interface GroupLabel extends GroupNode {
}
