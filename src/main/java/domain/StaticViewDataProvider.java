package domain;

/**
 * A screen contract whose view data of type T is made fresh by its default getViewData, with no
 * state of the screen in it.
 */
public interface StaticViewDataProvider<T> extends ViewDataProvider {
}
