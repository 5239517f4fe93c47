/*
 * Empty generic base parameterized by a Result type; it declares no members.
 */
package o;

public abstract class ResultBase<R extends Result> {
}
