/*
 * Combines CreatePublicKeyCredentialException of T with a CoroutineScope and adds no members.
 */
package o;

import kotlinx.coroutines.CoroutineScope;

public interface ScopedFlow<T> extends CreatePublicKeyCredentialException<T>, CoroutineScope {
}
