/*
 * Six-argument function type returning R, extending Kotlin's Function interface.
 */
package o;

public interface FrameCallback<P1, P2, P3, P4, P5, P6, R> extends kotlin.Function<R> {
    R invoke(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5, P6 p6);
}
