/*
 * Mapper that casts each input to CarDetailsItem and returns its getValue(). The constructor
 * argument is ignored.
 */
package o;

import domain.Mapper;

final class validateCarDetails implements setAcceptedCharacters.Mapper {
   validateCarDetails(checkNecessaryDataBeforeOffers offers) {
   }

   private validateCarDetails() {
      throw null;
   }

   @Override
   public final Object map(MapperInput input) {
      return ((CarDetailsItem)input).getValue();
   }
}
