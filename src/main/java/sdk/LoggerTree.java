/*
 * Interface with no methods, so implementing it adds no obligations.
 */
package sdk;

public interface LoggerTree {
}
