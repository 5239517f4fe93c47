/*
 * Declares a method that returns a list of isResumed for an int and a long, and gives default unit
 * conversions built on two scale factors, write() and IconCompatParcelizer(). Some conversions
 * divide by one factor and others by both. d_ and b_ unpack a long into two parts, convert each
 * part and pack the results again.
 */
package o;

public interface keySet extends getSharedElementEnterTransition {
    java.util.List<isResumed> RemoteActionCompatParcelizer(int textLength, long builderJson);

    @Override
    default float e_(long convertJsonTokenSafely) {
        // Converts only when the check on the unpacked unit passes; any other input throws
        // IllegalStateException.
        if (onPostMigrate.IconCompatParcelizer(
                setTransactionSuccessful.write(convertJsonTokenSafely), onPostMigrate.RemoteActionCompatParcelizer.ActivityViewModelLazyKt())) {
            return getTransactionExecutor.ActivityViewModelLazyKt(
                    setTransactionSuccessful.RemoteActionCompatParcelizer(convertJsonTokenSafely) * IconCompatParcelizer());
        }
        throw new IllegalStateException("Only Sp can convert to Px".toString());
    }

    @Override
    default float a_(int marshalledBitmapBuilderToBitmap) {
        return getTransactionExecutor.ActivityViewModelLazyKt(marshalledBitmapBuilderToBitmap / write());
    }

    @Override
    default float IconCompatParcelizer(float marshalledBitmapBuilderToBitmap) {
        return getTransactionExecutor.ActivityViewModelLazyKt(marshalledBitmapBuilderToBitmap / write());
    }

    @Override
    default long ActivityViewModelLazyKt(float marshalledBitmapBuilderToBitmap) {
        // Divides by the product of both factors, e.g. 12 with factors 2 and 3 gives 2.
        return onValidateSchema.ActivityViewModelLazyKt(marshalledBitmapBuilderToBitmap / (IconCompatParcelizer() * write()));
    }

    @Override
    default long write(float marshalledBitmapBuilderToBitmap) {
        return onValidateSchema.ActivityViewModelLazyKt(marshalledBitmapBuilderToBitmap / IconCompatParcelizer());
    }

    @Override
    default long d_(long convertJsonTokenSafely) {
        // An input equal to this value is passed through as b_'s matching value, so neither part
        // is converted.
        return convertJsonTokenSafely != getTypeConverter.ActivityViewModelLazyKt.RemoteActionCompatParcelizer()
                ? convertToPlayAuthPasskeyJsonRequest.write(read(getTypeConverter.ActivityViewModelLazyKt(convertJsonTokenSafely)),
                read(getTypeConverter.IconCompatParcelizer(convertJsonTokenSafely)))
                : getJSON_KEY_ALGcredentials_play_services_auth_release.write.RemoteActionCompatParcelizer();
    }

    @Override
    default long b_(long convertJsonTokenSafely) {
        // Each part goes through IconCompatParcelizer(float), so with write() returning 2 the
        // parts 8 and 4 become 4 and 2.
        return convertJsonTokenSafely != getJSON_KEY_ALGcredentials_play_services_auth_release.write.RemoteActionCompatParcelizer()
                ? inTransaction.IconCompatParcelizer(IconCompatParcelizer(getJSON_KEY_ALGcredentials_play_services_auth_release.ActivityViewModelLazyKt(convertJsonTokenSafely)),
                IconCompatParcelizer(getJSON_KEY_ALGcredentials_play_services_auth_release.RemoteActionCompatParcelizer(convertJsonTokenSafely)))
                : getTypeConverter.ActivityViewModelLazyKt.RemoteActionCompatParcelizer();
    }
}
