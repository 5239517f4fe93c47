/*
 * Final view data type for the welcome screen that holds no fields or state.
 */
package domain;

public final class WelcomeViewData {
}
