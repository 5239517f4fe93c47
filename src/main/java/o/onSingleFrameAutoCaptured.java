/*
 * Type descriptor that tests instances and reports simple and qualified names.
 */
package o;

public interface onSingleFrameAutoCaptured<T> extends kotlin.reflect.KDeclarationContainer,
        onDocumentVideoRecordFinished, setColorOutsideOverlay {
    boolean isInstance(Object value);

    String getSimpleName();

    String getQualifiedName();
}
