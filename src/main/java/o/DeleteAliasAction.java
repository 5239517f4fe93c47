package o;

/** The action that AliasState's deleteAlias takes; its callers only pass it on. */
public interface DeleteAliasAction {
}
