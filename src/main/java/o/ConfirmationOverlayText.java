/*
 * Function reference that forwards flags, receiver, owner class, name and signature to
 * FunctionReferenceBase.
 */
package o;

public class ConfirmationOverlayText extends FunctionReferenceBase {

	public ConfirmationOverlayText(int flags, kotlin.reflect.KDeclarationContainer klass,
									   String name, String signature) {
		// The container must be class-based or the cast fails, and the last argument is 1 unless
		// the container is a KClass.
		super(flags, NO_RECEIVER,
				((kotlin.jvm.internal.ClassBasedDeclarationContainer) klass).getJClass(), name, signature,
				!(klass instanceof kotlin.reflect.KClass) ? 1 : 0);
	}


	public ConfirmationOverlayText(int flags, Class klass, String name, String signature, int id) {
		super(flags, NO_RECEIVER, klass, name, signature, id);
	}

	public ConfirmationOverlayText(int flags, Object receiver, Class klass,
									   String name, String signature, int id) {
		super(flags, receiver, klass, name, signature, id);
	}
}
