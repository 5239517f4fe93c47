/*
 * Declares the atomic operations that concrete subclasses must supply for shared state and thread
 * nodes: plain setters for a node's link and thread, swaps that return the previous value, and
 * compare-and-set updates that report success.
 */
package app;

abstract class AtomicAccessor {
   AtomicAccessor(InitMarker marker) {
   }

   abstract void setNext(ThreadNode node, ThreadNode next);

   abstract void setThread(ThreadNode node, java.lang.Thread thread);

   abstract EntryNode swapEntryNodes(SharedState state, EntryNode update);

   abstract ThreadNode swapThreadNodes(SharedState state, ThreadNode update);

   abstract boolean compareAndSetThreadNodes(SharedState state, ThreadNode expect, ThreadNode update);

   abstract boolean compareAndSetValue(SharedState state, Object expect, Object update);

   abstract boolean compareAndSetEntryNodes(SharedState state, EntryNode expect, EntryNode update);
}
