package domain;

/**
 * What the screen of the overdraft increase limit identification view model reaches it through; the view model overrides none of its members.
 */
public interface OverdraftIncreaseLimitIdentificationContract {
}
