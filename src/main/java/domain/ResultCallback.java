/*
 * Single-method callback that receives a shared.Resource result.
 */
package domain;

public interface ResultCallback {
    void onResult(shared.Resource result);
}
