/*
 * Empty abstract base class with no state or behavior of its own.
 */
package domain;

public abstract class ThreadBase {
}
