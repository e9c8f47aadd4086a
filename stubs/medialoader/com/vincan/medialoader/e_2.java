// Stand-in for MediaLoader's configuration (com.vincan.medialoader, not served on Maven Central),
// under the names its callers use. Builder: k cache folder, j file naming, q most cached files,
// r most cached bytes, p longest a cached file is kept (seconds), m download threads, n their
// thread priority, i builds.
package com.vincan.medialoader;

import android.content.Context;

import java.io.File;

public class e_2 {
    final File cacheDir;
    final FileNameCreator fileNameCreator;
    final int maxCacheFilesCount;
    final long maxCacheSize;
    final long maxCacheFileTimeLimitSeconds;
    final int downloadThreadPoolSize;
    final int downloadThreadPriority;

    private e_2(a_2 b) {
        this.cacheDir = b.cacheDir;
        this.fileNameCreator = b.fileNameCreator;
        this.maxCacheFilesCount = b.maxCacheFilesCount;
        this.maxCacheSize = b.maxCacheSize;
        this.maxCacheFileTimeLimitSeconds = b.maxCacheFileTimeLimitSeconds;
        this.downloadThreadPoolSize = b.downloadThreadPoolSize;
        this.downloadThreadPriority = b.downloadThreadPriority;
    }

    public static class a_2 {
        private File cacheDir;
        private FileNameCreator fileNameCreator = url -> Integer.toHexString(url.hashCode());
        private int maxCacheFilesCount = 500;
        private long maxCacheSize = 512L * 1024 * 1024;
        private long maxCacheFileTimeLimitSeconds = 10L * 24 * 60 * 60;
        private int downloadThreadPoolSize = 3;
        private int downloadThreadPriority = Thread.NORM_PRIORITY;

        public a_2(Context context) {
            this.cacheDir = new File(context.getCacheDir(), "medialoader");
        }

        public a_2 k(File cacheDir) {
            this.cacheDir = cacheDir;
            return this;
        }

        public a_2 j(FileNameCreator fileNameCreator) {
            this.fileNameCreator = fileNameCreator;
            return this;
        }

        public a_2 q(int maxCacheFilesCount) {
            this.maxCacheFilesCount = maxCacheFilesCount;
            return this;
        }

        public a_2 r(long maxCacheSize) {
            this.maxCacheSize = maxCacheSize;
            return this;
        }

        public a_2 p(long maxCacheFileTimeLimitSeconds) {
            this.maxCacheFileTimeLimitSeconds = maxCacheFileTimeLimitSeconds;
            return this;
        }

        public a_2 m(int downloadThreadPoolSize) {
            this.downloadThreadPoolSize = downloadThreadPoolSize;
            return this;
        }

        public a_2 n(int downloadThreadPriority) {
            this.downloadThreadPriority = downloadThreadPriority;
            return this;
        }

        public e_2 i() {
            return new e_2(this);
        }
    }
}
