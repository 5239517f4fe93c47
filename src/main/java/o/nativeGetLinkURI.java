/*
 * A stateless singleton with no members other than INSTANCE.
 */
package o;

public final class nativeGetLinkURI {

   public static final nativeGetLinkURI INSTANCE = new nativeGetLinkURI();

   private nativeGetLinkURI() {}
}
