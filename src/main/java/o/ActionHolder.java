package o;

/**
 * Immutable bundle of an owner entry, its terms and an action to run. No argument is checked for
 * null.
 */
public final class ActionHolder {
    public final Runnable action;
    public final OwnerEntry owner;
    public final TermsConditions terms;

    public ActionHolder(OwnerEntry owner, TermsConditions termsConditions, Runnable runnable) {
        this.owner = owner;
        this.terms = termsConditions;
        this.action = runnable;
    }
}
