/*
 * Callback that receives a BlowfishMappings value through accept.
 */
package o;

public interface BlowfishCMAC {
  void accept(BlowfishMappings mappings);
}
