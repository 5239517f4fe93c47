package domain;

/**
 * A screen contract whose view data is of type T (the type that its default getViewData makes).
 */
public interface ScreenViewDataProvider<T> extends ViewDataProvider {
}
