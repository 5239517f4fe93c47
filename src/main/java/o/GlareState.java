/*
 * Range from ValuePair that also carries EdgeInfo and a counter starting at zero, raised by one on
 * each increment() call.
 */
package o;

final class GlareState extends ValuePair {

  private final EdgeInfo edges;
  private int count;

  GlareState(int start, int end, EdgeInfo edges) {
    super(start, end);
    this.edges = edges;
  }

  void increment() {
    count++;
  }

  EdgeInfo getEdges() {
    return edges;
  }

  int getCount() {
    return count;
  }
}
