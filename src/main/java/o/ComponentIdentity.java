/*
 * Immutable value that pairs a component name with an integer id. Equality and hashing cover both
 * fields, so instances can act as map keys or set members. The name may be null.
 */
package o;

public final class ComponentIdentity {
    private final String componentName;
    private final int uniqueId;

    public ComponentIdentity(String componentName, int uniqueId) {
        this.componentName = componentName;
        this.uniqueId = uniqueId;
    }

    public String getComponentName() {
        return this.componentName;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        ComponentIdentity details = (ComponentIdentity) other;
        // The ids are checked first, and the names are compared only when the ids agree.
        if (this.uniqueId != details.uniqueId) {
            return false;
        }
        String name = this.componentName;
        String otherName = details.componentName;
        // A null name equals only another null name, so (null, 3) equals (null, 3) but not ("a",
        // 3).
        if (name != null) {
            return name.equals(otherName);
        }
        if (otherName == null) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        String name = this.componentName;
        // A null name contributes 0, so (null, 5) hashes to 5, and ("a", 5) hashes to
        // "a".hashCode() * 31 + 5, which keeps hashing consistent with equals.
        return ((name != null ? name.hashCode() : 0) * 31) + this.uniqueId;
    }

    public String toString() {
        return "ComponentIdentity{componentName='" + this.componentName + '\'' + ", uniqueId=" + this.uniqueId + '}';
    }
}
