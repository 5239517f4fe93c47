/*
 * Plain holder of a name, an Object value and a reference to another such node.
 */
package app;

class NamedValueNode {
    NamedValueNode parent;
    String name;
    Object value;
}
