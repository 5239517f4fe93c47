/*
 * Declares one callback, taking no arguments and returning nothing, for implementers.
 */
package app;

public interface Invalidatable {
   void invalidate();
}
