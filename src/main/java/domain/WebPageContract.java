package domain;

/**
 * What the screen of the web page view model reaches it through; the view model overrides none of its members.
 */
public interface WebPageContract {
}
