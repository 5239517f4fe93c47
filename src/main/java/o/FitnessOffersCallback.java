/*
 * Single-method callback that hands a FitnessOffersFragment to its implementer.
 */
package o;

public interface FitnessOffersCallback {
    void onFitnessOffers(FitnessOffersFragment fitnessOffersFragment);
}
