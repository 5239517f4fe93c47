package o;

/**
 * A redirect that is set up now and carried out later, when {@link #redirect()} is called.
 */
abstract class PendingRedirect {
    public abstract void redirect();
}
