/*
 * Declares a single call that turns a target, selection and parameters into a QueryResult.
 */
package o;

public interface QueryProvider {
    QueryResult query(QueryTarget target, QuerySelection selection, QueryParameters parameters);
}
