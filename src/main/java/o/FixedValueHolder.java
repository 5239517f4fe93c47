/*
 * Hands Defaults.VALUE to the parent constructor and ignores the dependency it receives.
 */
package o;

public final class FixedValueHolder extends ValueHolder {

	  FixedValueHolder(Dependency dependency) {
		super(Defaults.VALUE);
	  }

	  /**
		 * Do not instance.
		 */
		private FixedValueHolder() {
			super(null);
			throw null;
		}

}
