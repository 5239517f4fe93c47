package o;

/** The view data of SavedStateHandleHolder, which holds no fields of its own. */
public final class HiltViewModelMapKeySet {
}
