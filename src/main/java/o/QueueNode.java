package o;

/** A node of {@link NodeQueue}: each node links to the one queued after it. */
final class QueueNode {
    QueueNode next;
}
