/*
 * Static helpers that forward a revoked value or an algorithm to a FlowProcessorFactory, by
 * calling bindRevoked or read respectively.
 */
package o;

public final class PermissionsFlowHelper implements ZoomImageViewZoomVariables<FlowProcessorFactory> {
   public static void write(final FlowProcessorFactory flow, final isRevoked revoked) {
      flow.bindRevoked(revoked);
   }

   public static void setAlgorithm(final FlowProcessorFactory flow, final addHMACAlgorithm algorithm) {
      flow.read(algorithm);
   }
}
