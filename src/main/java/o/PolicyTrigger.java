package o;

/**
 * Evaluates a {@link Policy policy} in a given context.
 *
 * @param <T> The type of the context
 * @param <V> What the PolicyTrigger returns when evaluate is invoked
 */
public interface PolicyTrigger<T, V> {

    /**
     * Evaluates the given {@link Policy policy}, using the given context.
     *
     * @param context to evaluate the policy in
     * @param policy to use for evaluation
     * @return the result of the evaluation
     */
    V evaluate(T context, Policy policy);
}
