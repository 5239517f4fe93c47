/*
 * Node of a singly linked list: each node holds one value and a reference to the next node.
 */
package o;

final class AuthActivityrequestAuthorization2
{
    AuthActivityrequestAuthorization2 next;
    Object value;
}
