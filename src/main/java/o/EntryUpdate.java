package o;

/**
 * The value that Repository.update(key, value) sends for an entry. Its fields are not in the tree (no caller sets
 * one), so it declares none.
 */
public final class EntryUpdate {
}
