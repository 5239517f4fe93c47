/*
 * Adds no members to ActionContract; it only gives that contract another type name.
 */
package domain;

public interface IntentWithAction extends ActionContract {
}
