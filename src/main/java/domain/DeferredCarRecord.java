/*
 * An immutable id-and-name pair that can only be built through create.
 */
package domain;

public final class DeferredCarRecord {
    private final long id;
    private final String name;

    private DeferredCarRecord(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public static DeferredCarRecord create(long id, String name) {
        // Any id of 0 or below yields null instead of a record, so callers must check the result
        // of create.
        if (id < 1) {
            return null;
        }
        return new DeferredCarRecord(id, name);
    }

    public String getName() {
        return name;
    }

    public long getId() {
        return id;
    }
}
