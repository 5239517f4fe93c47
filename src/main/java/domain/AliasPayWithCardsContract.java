package domain;

/**
 * What the screen of the alias pay with cards view model reaches it through; the view model overrides none of its members.
 */
public interface AliasPayWithCardsContract {
}
