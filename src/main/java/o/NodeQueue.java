/*
 * Thread-safe singly linked FIFO of QueueNode: enqueue links new nodes after head, poll removes
 * from tail, and awaitNext lets a consumer wait briefly for a node; all three lock on the
 * instance.
 */
package o;

final class NodeQueue {
  private QueueNode head;
  
  private QueueNode tail;
  
  void enqueue(QueueNode node) {
    synchronized (this) {
      if (node != null) {
        if (this.head != null) {
          this.head.next = node;
          this.head = node;
        } else {
          // A null head with a non-null tail is treated as inconsistent state and rejected.
          if (this.tail == null) {
            this.head = node;
            this.tail = node;
          } else {
            throw new IllegalStateException("Head present, but no tail");
          } 
        } 
        // Wakes any thread waiting in awaitNext.
        notifyAll();
        return;
      } 
      throw new NullPointerException("null cannot be enqueued");
    } 
  }
  
  QueueNode poll() {
    synchronized (this) {
      QueueNode node = this.tail;
      if (node != null) {
        this.tail = node.next;
        // Clearing head after the last node leaves lets the next enqueue take the empty-queue
        // branch.
        if (this.tail == null)
          this.head = null; 
      } 
      return node;
    } 
  }
  
  // Waits up to one second for a node when the queue is empty.
  QueueNode awaitNext() throws InterruptedException {
    synchronized (this) {
      if (this.tail == null)
        wait(1000L); 
      // Returns null when nothing is queued after a timeout or an early wake-up.
      return poll();
    } 
  }
}
