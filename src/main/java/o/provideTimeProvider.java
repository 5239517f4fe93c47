/*
 * Positioned reader over a throwableToErrorMessageMapper. The parent gets the mapper's size at
 * construction along with a start position, and read fetches each element through mapper.get.
 */
package o;

final class provideTimeProvider extends getPreviewFrame {
   private final throwableToErrorMessageMapper mapper;

   provideTimeProvider(throwableToErrorMessageMapper mapper, int position) {
      super(mapper.size(), position);
      this.mapper = mapper;
   }

   @Override
   protected final Object read(int index) {
      return this.mapper.get(index);
   }
}
