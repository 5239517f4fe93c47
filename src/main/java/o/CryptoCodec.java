/*
 * Declares byte-array operations: encoding to a string, unwrapping a WidthKey, combining two or
 * three arrays and encrypting with a HeightKey, where four of the six can throw MVIPException.
 */
package o;

import com.fenvarel.mvip.MVIPException;

public interface CryptoCodec {
  String encodeToString(byte[] data);
  
  byte[] unwrap(WidthKey key) throws MVIPException;
  
  byte[] combine(byte[] first, byte[] second);
  
  byte[] transform(byte[] first, byte[] second, byte[] third) throws MVIPException;
  
  byte[] process(byte[] first, byte[] second, byte[] third) throws MVIPException;
  
  byte[] encrypt(byte[] data, HeightKey key) throws MVIPException;
}
