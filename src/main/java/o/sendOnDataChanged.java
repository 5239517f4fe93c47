/*
 * Empty class with no members that only declares itself java.io.Serializable.
 */
package o;

import java.io.Serializable;

public final class sendOnDataChanged implements Serializable {
}
