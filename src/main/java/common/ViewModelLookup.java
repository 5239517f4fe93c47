/*
 * Declares no members of its own; it extends BaseLookup under another type name.
 */
package common;

public interface ViewModelLookup extends BaseLookup {
}
