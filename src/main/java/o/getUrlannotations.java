/*
 * Constructor accepts a companion and byte data but stores neither.
 */
package o;

public final class getUrlannotations {
   public getUrlannotations(FinalTreeHeadCompanion companion, byte[] data) {
      int read = getLogIdannotations.read;
   }
}
