/*
 * Names a raw java.util.List type and declares no members of its own.
 */
package o;

import java.util.List;

public interface ConstraintsState extends List {
}
