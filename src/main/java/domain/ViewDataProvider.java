package domain;

/**
 * What a screen contract of this package hands its screen: the view data that its default
 * getViewData makes.
 */
public interface ViewDataProvider {
    Object getViewData();
}
