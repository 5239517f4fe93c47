/*
 * Single-method callback contract that receives an InjectedActivity to process.
 */
package o;

import app.InjectedActivity;

public interface rotlXor {
    void process(InjectedActivity input);
}
