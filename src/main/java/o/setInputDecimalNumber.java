/*
 * Callback that stores each incoming result in its ResultHolder and returns that same holder.
 */
package o;

final class setInputDecimalNumber implements setAcceptedCharacters.write {
   final ResultHolder holder;

   @Override
   public final Object RemoteActionCompatParcelizer(RcaSummaryViewModelnavigateToPeriodDetailsScreen1 result) {
      this.holder.setResult(result);
      return this.holder;
   }

   setInputDecimalNumber(ResultHolder holder) {
      this.holder = holder;
   }
}
