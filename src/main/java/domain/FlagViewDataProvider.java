package domain;

/**
 * A screen contract whose view data is of type T, made by its default getViewData.
 */
public interface FlagViewDataProvider<T> extends ViewDataProvider {
}
