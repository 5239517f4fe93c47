package o;

public interface InputCombiner<TInput, TResult>
{
    /**
     * The result has type TInput, not TResult.
     */
    TInput combine(TInput input, TResult result);
}
