/*
 * Kotlin declaration container that also exposes its backing Java class.
 */
package o;

import kotlin.reflect.KDeclarationContainer;

public interface DeclarationOwner extends KDeclarationContainer {
    Class<?> getJavaClass();
}
