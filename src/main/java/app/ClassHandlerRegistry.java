/*
 * Declares a lookup that reports whether it supports a given class and returns the ClassHandler
 * for a class.
 */
package app;

interface ClassHandlerRegistry {
   boolean canHandle(Class<?> type);

   ClassHandler handlerFor(Class<?> type);
}
