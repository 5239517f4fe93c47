package o;

import java.io.IOException;

public final class DiskCache implements ImageDiskCache {
    private final long id;
    private final CacheFileSystem cache;
    private final CachePath source;
    private final LruStore store;

    static {
        new Marker((byte) 0);
    }

    public static final class Marker {
        private Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }

    public long getId() {
        return this.id;
    }

    public CachePath getSource() {
        return this.source;
    }

    public DiskCache(long j, CachePath source, CacheFileSystem fileSystem, kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher) {
        this.id = j;
        this.source = source;
        this.cache = fileSystem;
        // This must come last, because the store reads the file system, source and id back through
        // getters that must already be set.
        this.store = new LruStore(getFileSystem(), getSource(), coroutineDispatcher, getId());
    }

    @Override
    public CacheFileSystem getFileSystem() {
        return this.cache;
    }

    @Override
    public ImageDiskCache.Editor edit(String str) throws IOException {
        // Returns null when the store yields no editor for the key.
        LruStore.Editor editor = this.store.edit(toKey(str));
        return editor != null ? new CacheEditor(editor) : null;
    }

    @Override
    public ImageDiskCache.Snapshot get(String str) throws IOException {
        LruStore.Snapshot snapshot;
        // Uses the same hashed key as edit and remove, so an entry written through edit is found
        // here. Returns null when the store holds no snapshot.
        snapshot = this.store.get(toKey(str));
        if (snapshot != null) {
            return new CacheSnapshot(snapshot);
        }
        return null;
    }

    @Override
    public boolean remove(String str) {
        return this.store.remove(toKey(str));
    }

    /**
     * Any string, including one with characters unsafe in file names, becomes a hex-only key built
     * from a digest of its UTF-8 bytes.
     */
    private final String toKey(String str) {
        return ByteBlock.Companion.fromUtf8(str).digest().toHex();
    }

    static final class CacheEditor implements ImageDiskCache.Editor {
        private final LruStore.Editor editor;

        public CacheEditor(LruStore.Editor editor) {
            this.editor = editor;
        }

        @Override
        public CachePath getMetadata() {
            // Index 0 is metadata and index 1 is data; CacheSnapshot uses the same indices, so
            // both must change together.
            return this.editor.file(0);
        }

        @Override
        public CachePath getData() {
            return this.editor.file(1);
        }

        @Override
        public void close() {
            this.editor.close();
        }

        @Override
        public ImageDiskCache.Snapshot commitAndGet() throws IOException {
            return getSnapshot();
        }

        public CacheSnapshot getSnapshot() throws IOException {
            // Commits the edit and wraps the resulting snapshot; returns null when the store
            // returns none.
            LruStore.Snapshot snapshot = this.editor.commitAndGet();
            if (snapshot != null) {
                return new CacheSnapshot(snapshot);
            }
            return null;
        }
    }

    static final class CacheSnapshot implements ImageDiskCache.Snapshot {
        private final LruStore.Snapshot snapshot;

        public CacheSnapshot(LruStore.Snapshot snapshot) {
            this.snapshot = snapshot;
        }

        @Override
        public CachePath getMetadata() throws IOException {
            return this.snapshot.file(0);
        }

        @Override
        public CachePath getData() throws IOException {
            return this.snapshot.file(1);
        }

        @Override
        public ImageDiskCache.Editor closeAndEdit() throws IOException {
            return getEditor();
        }

        public CacheEditor getEditor() throws IOException {
            // Closes this snapshot and opens an editor on the same entry; returns null when the
            // store yields no editor.
            LruStore.Editor editor = this.snapshot.closeAndEdit();
            if (editor != null) {
                return new CacheEditor(editor);
            }
            return null;
        }

        @Override
        public void release() {
            this.snapshot.release();
        }
    }
}
