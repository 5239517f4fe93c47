package o;

/**
 * Single-method callback that receives each ResultEvent and can be implemented as a lambda.
 */
public interface ResultListener {
    void onResult(ResultEvent event);
}
