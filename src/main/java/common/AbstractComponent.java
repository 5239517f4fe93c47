/*
 * Abstract base that adds no members of its own to ComponentBase.
 */
package common;

public abstract class AbstractComponent extends ComponentBase {
}
