/*
 * Groups a feature's client and host roles as plain extensions of the matching FlowContract roles.
 */
package shared;

import app.FlowContract;

public interface FeatureContract {
   public interface Client extends FlowContract.Client {
   }

   public interface Host extends FlowContract.Host {
   }
}
