/*
 * Singly linked node that holds a String key, an Object value and a link to the next node.
 */
package o;

class BundleExtraNode {
    BundleExtraNode next;
    String key;
    Object value;

    BundleExtraNode() {
    }
}
