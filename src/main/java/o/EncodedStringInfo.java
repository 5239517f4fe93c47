package o;

/**
 * Encoded string with its argument objects; the leading chars of the
 * string encode the flags.
 */
final class EncodedStringInfo implements EncodedInfo {
   private final SmartToastInitializer factory;
   private final String source;
   private final Object[] args;
   private final int flags;

   /**
    * The source must have at least one char, or charAt(0) throws.
    */
   EncodedStringInfo(SmartToastInitializer factory, String source, Object[] args) {
      this.factory = factory;
      this.source = source;
      this.args = args;
      char lastChar = source.charAt(0);
      if (lastChar >= '\ud800') {
         // Chars from '\ud800' up carry 13 bits each; the first char below it ends the value.
         int result = lastChar & 8191;
         int shift = 13;
         int index = 1;
         char nextChar;
         // A run of high chars with no lower char after it throws StringIndexOutOfBoundsException.
         while ((nextChar = source.charAt(index)) >= '\ud800') {
            result |= (nextChar & 8191) << shift;
            shift += 13;
            ++index;
         }

         this.flags = result | nextChar << shift;
      } else {
         this.flags = lastChar;
      }

   }

   final Object[] getArgs() {
      return this.args;
   }

   final String getSource() {
      return this.source;
   }

   @Override
   public final int getKind() {
      // Bit 0 set gives kind 1; clear gives kind 2.
      return (this.flags & 1) != 1 ? 2 : 1;
   }

   @Override
   public final boolean hasOptionFlag() {
      // Bit 1 of the decoded flags.
      return (this.flags & 2) == 2;
   }

   @Override
   public final SmartToastInitializer getFactory() {
      return this.factory;
   }
}
