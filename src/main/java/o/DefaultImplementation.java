/*
 * Package-private subclass of BaseImplementation that adds only a public no-argument constructor.
 */
package o;

class DefaultImplementation extends BaseImplementation {
    public DefaultImplementation() {
    }
}
