package domain;

/**
 * What the screen of the credit card confirmation view model reaches it through; the view model overrides none of its members.
 */
public interface ForeignCountryLanguageSelection {
}
