/*
 * Joins the Register and ResponseHandler contracts into one type that an implementer satisfies
 * together.
 */
package o;

public interface CombinedCallback extends Register, ResponseHandler {
}
