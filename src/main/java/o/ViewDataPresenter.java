package o;

/**
 * What an actions contract of this package hands its screen: the view data that its default
 * getViewData makes (the same contract as domain.ViewDataProvider).
 */
public interface ViewDataPresenter extends domain.ViewDataProvider {
}
