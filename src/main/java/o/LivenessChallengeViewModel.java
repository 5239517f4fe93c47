package o;

/**
 * Receives a scope bound to this instance.
 **/
public interface LivenessChallengeViewModel {
    public void bindScope(Scope scope);
}
