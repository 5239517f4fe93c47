/*
 * Entity DAO for EntryEntity, adding observable lookups by scope and key, and a bulk string save.
 */
package o;

public interface EntryDao extends BaseDao<EntryEntity> {
    ObservableResult<java.util.List<EntryEntity>> observeFor(Scope scope, java.lang.String key);

    ObservableResult<java.util.List<EntryEntity>> observeAll();

    void saveFor(Scope scope, java.lang.String key, java.util.List<java.lang.String> values);
}
