package o;

/**
 * Creates {@link ApiClient} instances for a given class.
 */
interface ApiProvider {

    /**
     * Creates an API object for the given interface.
     *
     * @param apiInterface the interface to implement
     * @return the created API object
     */
    ApiClient createApi(Class apiInterface);
}
