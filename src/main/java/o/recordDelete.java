/*
 * Unless an implementer overrides it, resolve returns null for any node kind and attribute type.
 */
package o;

public interface recordDelete {
    default String resolve(String nodeKind, String attrType) {
        return null;
    }
}
