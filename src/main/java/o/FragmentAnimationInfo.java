/*
 * Declares a contract for a component that registers listeners with a completion callback, answers
 * position queries, seeks and skips, applies or transforms float matrices, processes Converter
 * input, and has attach, flush, reset and invalidate calls.
 */
package o;

public interface FragmentAnimationInfo {

   void addListener(kotlin.jvm.functions.Function1<? super RenderTarget, kotlin.Unit> action, kotlin.jvm.functions.Function0<kotlin.Unit> onComplete);

   void apply(RenderTarget target);

   void attach(CredentialProviderBaseController controller, OpenEvent event, QueryExecutor executor);

   boolean contains(long position);

   void flush();

   long getCursor(long position, boolean flag);

   void invalidate();

   void process(Converter input, boolean flag);

   void reset();

   void seek(long position);

   void setMatrix(float[] matrix);

   void skip(long amount);

   void transform(float[] matrix);
}
