/*
 * Declares the backend operations as Kotlin flows of Resource wrappers: activation requests,
 * hashing a uid with an imei into an Argon2 result, status and state fetches, and device
 * registration with a test switch.
 */
package o;

public interface SignatureCreator {
   kotlinx.coroutines.flow.Flow<Resource<Void>> activateUnsafe(ActivateUnsafeRequestBean activateUnsafeRequestBean, boolean live);

   kotlinx.coroutines.flow.Flow<Resource<Void>> activateSafeWifi(ActivateSafeWifiRequestBean activateSafeWifiRequestBean);

   kotlinx.coroutines.flow.Flow<Resource<com.lambdapioneer.argon2kt.Argon2KtResult>> computeHash(String uid, String imei);

   kotlinx.coroutines.flow.Flow<Resource<StatusBean>> fetchStatus();

   kotlinx.coroutines.flow.Flow<Resource<StateBean>> read();

   kotlinx.coroutines.flow.Flow<Resource<StateBean>> write();

   kotlinx.coroutines.flow.Flow<Resource<Unit>> registerDevice(String uid, String imei, String deviceId, boolean test);
}
