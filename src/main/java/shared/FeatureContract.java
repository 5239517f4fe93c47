package shared;

public interface FeatureContract {
   public interface Client extends FlowContract.Client {
   }

   public interface Host extends FlowContract.Host {
   }
}
