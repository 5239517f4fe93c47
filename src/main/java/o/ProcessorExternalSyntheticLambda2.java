/*
 * Finds an installed content provider that answers the emoji-font intent and comes from a system
 * app, then wraps its authority, package and signing certificates in a font request for a
 * FontRequestEmojiCompatConfig. The static read entry builds a ConfigFactory with no helper, so
 * the helper is picked by SDK level. The factory then runs load, findProvider, readFontInfo and
 * signaturesToList, and create wraps the result. Helper classes hold the platform calls: the base
 * helper reports no providers, the API 19 helper queries the package manager, and the API 28
 * helper overrides the signature lookup. If no provider qualifies, or its package cannot be found,
 * the result is null.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.os.Build;

import androidx.core.provider.FontRequest;
import androidx.core.util.Preconditions;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Builds the emoji configuration from a system-installed emoji font provider.
public final class ProcessorExternalSyntheticLambda2 {
    public static FontRequestEmojiCompatConfig read(Context context) {
        // A null result from the factory passes through this cast unchanged, so callers must
        // handle null when no system emoji provider exists.
        return (FontRequestEmojiCompatConfig) new ConfigFactory((ProviderHelper) null).read(context);
    }

    public static class ConfigFactory {
        private final ProviderHelper impl;

        public ConfigFactory(ProviderHelper providerHelper) {
            // A null helper selects the SDK-dependent default, while a supplied helper lets
            // callers replace every package-manager call the factory makes.
            this.impl = providerHelper == null ? defaultImpl() : providerHelper;
        }

        public EmojiCompat.Config read(Context context) {
            // load returns null when no usable provider is found, and create then returns null
            // instead of building a config.
            return create(context, load(context));
        }

        private EmojiCompat.Config create(Context context, FontRequest request) {
            return request == null ? null : new FontRequestEmojiCompatConfig(context, request);
        }

        FontRequest load(Context context) {
            FontRequest request = null;
            PackageManager packageManager = context.getPackageManager();
            // With no package manager, this throws NullPointerException carrying the message,
            // before any provider query runs.
            Preconditions.checkNotNull(packageManager, "Package manager required to locate emoji font provider");
            ProviderInfo findProvider = findProvider(packageManager);
            if (findProvider != null) {
                try {
                    request = readFontInfo(findProvider, packageManager);
                } catch (PackageManager.NameNotFoundException e) {
                    // A NameNotFoundException from the signature lookup, for example if the
                    // provider's package is gone, is only logged, so request stays null.
                    android.util.Log.wtf("emoji2.text.DefaultEmojiConfig", e);
                }
            }
            return request;
        }

        private ProviderInfo findProvider(PackageManager packageManager) {
            // The first qualifying entry wins, in the order queryProviders returns them, and flags
            // 0 asks for no extra match options.
            for (ResolveInfo resolveInfo : this.impl.queryProviders(packageManager, new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)) {
                ProviderInfo providerInfo = this.impl.getProviderInfo(resolveInfo);
                if (isSystemApp(providerInfo)) {
                    return providerInfo;
                }
            }
            return null;
        }

        private boolean isSystemApp(ProviderInfo providerInfo) {
            // Bit 1 of ApplicationInfo.flags is FLAG_SYSTEM, so only providers from system-image
            // packages pass, and a null provider or null application info fails.
            return providerInfo != null && providerInfo.applicationInfo != null && (providerInfo.applicationInfo.flags & 1) == 1;
        }

        private FontRequest readFontInfo(ProviderInfo providerInfo, PackageManager packageManager) throws PackageManager.NameNotFoundException {
            // The query string is fixed, and the certificates come from the provider's own
            // package, so the font request is bound to that signer.
            return new FontRequest(providerInfo.authority, providerInfo.packageName, "emojicompat-emoji-font", signaturesToList(this.impl.getSignatures(packageManager, providerInfo.packageName)));
        }

        private List<List<byte[]>> signaturesToList(Signature[] signatureArr) {
            ArrayList arrayList = new ArrayList();
            for (Signature byteArray : signatureArr) {
                arrayList.add(byteArray.toByteArray());
            }
            // All signatures go into one inner list wrapped in a one-element outer list, so a
            // package with signatures A and B yields [[A, B]], a single certificate set.
            return Collections.singletonList(arrayList);
        }

        private static ProviderHelper defaultImpl() {
            // Devices on API 28 (P) or later get the API 28 helper, and older ones get the API 19
            // helper.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? new ProviderHelperApi28() : new ProviderHelperApi19();
        }
    }

    public static class ProviderHelperApi28 extends ProviderHelperApi19 {
        @Override
        public Signature[] getSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
            return packageManager.getPackageInfo(str, PackageManager.GET_SIGNATURES).signatures;
        }
    }

    /**
     * Adds the real provider query and provider lookup on top of the base helper's signature
     * lookup.
     */
    public static class ProviderHelperApi19 extends ProviderHelper {
        @Override
        public List<ResolveInfo> queryProviders(PackageManager packageManager, Intent intent, int i) {
            return packageManager.queryIntentContentProviders(intent, i);
        }

        @Override
        public ProviderInfo getProviderInfo(ResolveInfo resolveInfo) {
            return resolveInfo.providerInfo;
        }
    }

    /**
     * Because the base query returns an empty list, findProvider loops zero times and never
     * reaches getProviderInfo, which would throw.
     */
    public static class ProviderHelper {
        public Signature[] getSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
            return packageManager.getPackageInfo(str, PackageManager.GET_SIGNATURES).signatures;
        }

        public List<ResolveInfo> queryProviders(PackageManager packageManager, Intent intent, int i) {
            return Collections.emptyList();
        }

        public ProviderInfo getProviderInfo(ResolveInfo resolveInfo) {
            throw new IllegalStateException("Unable to get provider info prior to API 19");
        }
    }
}
