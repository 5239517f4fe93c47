package domain;

/**
 * What the screen of the under construction view model reaches it through; the view model overrides none of its members.
 */
public interface UnderConstructionContract {
}
