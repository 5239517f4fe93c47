package internal;

/**
 * A Retrofit call, under the name that ApiService gives it. No call adapter in the tree makes one, so the service
 * methods that return it fail when called (Retrofit: "Unable to create call adapter").
 */
public interface ApiCall<T> extends retrofit2.Call<T> {
}
