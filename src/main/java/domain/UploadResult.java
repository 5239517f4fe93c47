/*
 * Immutable upload outcome that holds a Resource state together with an injector and a dispatcher,
 * all copied once from an UploadResultBuilder in the package-private constructor.
 */
package domain;

public final class UploadResult {
   private final ResultInjector injector;
   private final Resource<?> state;
   private final ResultDispatcher dispatcher;

   public Resource<?> getState() {
      return this.state;
   }

   public ResultInjector getInjector() {
      return this.injector;
   }

   public ResultDispatcher getDispatcher() {
      return this.dispatcher;
   }

   UploadResult(UploadResultBuilder builder, UploadResultMarker result) {
      super();
      this.injector = UploadResultBuilder.getInjector(builder);
      this.state = UploadResultBuilder.getState(builder);
      this.dispatcher = UploadResultBuilder.getDispatcher(builder);
   }
}
