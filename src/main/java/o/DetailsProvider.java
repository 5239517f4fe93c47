/*
 * Data source for Details that exposes them both as lifecycle-aware LiveData and as a DataStream.
 */
package o;

public interface DetailsProvider extends DataSource<Details> {
   androidx.lifecycle.LiveData<Details> getDetailsLiveData();

   DataStream<Details> getDetails();
}
