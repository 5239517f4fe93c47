/*
 * Callback contract whose one method receives an event as a no-argument Kotlin function returning
 * Unit.
 */
package o;

public interface ActionHandler {
    void handle(kotlin.jvm.functions.Function0<kotlin.Unit> event);
}
