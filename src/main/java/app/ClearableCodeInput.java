/*
 * Contract for components that can clear their entered code and their input separately.
 */
package app;

public interface ClearableCodeInput {
    void clearCode();

    void clearInput();
}
