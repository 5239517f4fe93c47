/*
 * Holds the content URI, clip description and link URI of committed input content behind one Impl.
 * On API 25 (N_MR1) and up, the values live in a platform InputContentInfo; below that, BaseImpl
 * keeps them in plain fields. Every public method forwards to the chosen Impl, which is fixed at
 * construction.
 */
package o;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class tagWithPrefix {
    /**
     * Never reassigned, so an instance keeps the API path picked when it was created.
     */
    private final Impl impl;

    private tagWithPrefix(Impl impl) {
        this.impl = impl;
    }

    public tagWithPrefix(Uri contentUri, ClipDescription description, Uri linkUri) {
        // The SDK check runs here, so the platform class is only touched on devices that have it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            this.impl = new Api25Impl(contentUri, description, linkUri);
        } else {
            this.impl = new BaseImpl(contentUri, description, linkUri);
        }
    }

    public static tagWithPrefix wrap(Object obj) {
        // Returns null both for null input and below API 25. Otherwise obj must be an
        // InputContentInfo, or the cast in Api25Impl throws a ClassCastException.
        if (obj == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            return null;
        }
        return new tagWithPrefix(new Api25Impl(obj));
    }

    public Uri getContentUri() {
        return this.impl.getContentUri();
    }

    public ClipDescription getDescription() {
        return this.impl.getDescription();
    }

    public Uri getLinkUri() {
        return this.impl.getLinkUri();
    }

    /**
     * Gives back the platform InputContentInfo on API 25 and up, and null from BaseImpl. So
     * wrap(unwrap()) only round-trips on API 25 and up.
     */
    public Object unwrap() {
        return this.impl.unwrap();
    }

    public void requestPermission() {
        this.impl.requestPermission();
    }

    static final class BaseImpl implements Impl {
        private final Uri contentUri;
        private final ClipDescription description;
        private final Uri linkUri;

        /**
         * Below API 25 there is no platform permission to request, so this does nothing.
         */
        @Override
        public void requestPermission() {
        }

        @Override
        public Object unwrap() {
            return null;
        }

        BaseImpl(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
        }

        @Override
        public Uri getContentUri() {
            return this.contentUri;
        }

        @Override
        public ClipDescription getDescription() {
            return this.description;
        }

        @Override
        public Uri getLinkUri() {
            return this.linkUri;
        }
    }

    interface Impl {
        Uri getContentUri();

        ClipDescription getDescription();

        Uri getLinkUri();

        void requestPermission();

        Object unwrap();
    }

    static final class Api25Impl implements Impl {
        final InputContentInfo info;

        /**
         * Accepts only an InputContentInfo; anything else fails the cast.
         */
        Api25Impl(Object inputContentInfo) {
            this.info = (InputContentInfo) inputContentInfo;
        }

        Api25Impl(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.info = new InputContentInfo(contentUri, description, linkUri);
        }

        @Override
        public Uri getContentUri() {
            return this.info.getContentUri();
        }

        @Override
        public ClipDescription getDescription() {
            return this.info.getDescription();
        }

        @Override
        public Uri getLinkUri() {
            return this.info.getLinkUri();
        }

        @Override
        public void requestPermission() {
            this.info.requestPermission();
        }

        @Override
        public Object unwrap() {
            return this.info;
        }
    }
}
