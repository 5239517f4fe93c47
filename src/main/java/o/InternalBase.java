/*
 * Package-private constructor: only code in package o can instantiate or directly subclass it.
 */
package o;

public class InternalBase {
    InternalBase() {
    }
}
