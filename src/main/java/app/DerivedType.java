/*
 * Implementation of BaseType that declares no fields or methods of its own.
 */
package app;

import core.BaseType;

public final class DerivedType implements BaseType {
}
