/*
 * A DomError subclass fixed to one error type string; its static initializer builds a Sentinel
 * through the byte constructor when the class is loaded.
 */
package domain;

import androidx.credentials.exceptions.domerrors.DomError;

public final class CredentialErrorTypes extends DomError {
	static {
		new Sentinel((byte) 0);
	}

	/**
	 * Passes this fixed error type string to DomError.
	 */
	public CredentialErrorTypes() {
		super("androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR");
	}

	public static final class Sentinel {
		private Sentinel() {
		}

		public Sentinel(byte marker) {
			this();
		}
	}
}
