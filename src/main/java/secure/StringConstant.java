package secure;

import o.NamedConstant;

/** A constant string that one of the decode classes of this package builds; {@link #write()} gives it. */
public abstract class StringConstant extends NamedConstant {
}
