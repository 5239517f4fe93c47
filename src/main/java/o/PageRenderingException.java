/*
 * Final class with no members and no superclass, so it is not a Throwable and cannot be thrown.
 */
package o;

public final class PageRenderingException {
}
