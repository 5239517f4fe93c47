/*
 * Abstract subtype of ExtensionBase that adds no members of its own.
 */
package o;

public abstract class AbstractExtension extends ExtensionBase {
}
