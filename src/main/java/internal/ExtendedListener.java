/*
 * Interface that adds no members to BaseListener and only names a subtype.
 */
package internal;

public interface ExtendedListener extends BaseListener {
}
