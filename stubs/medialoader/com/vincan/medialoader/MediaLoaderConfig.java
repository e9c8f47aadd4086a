// Stand-in for MediaLoader's configuration MediaLoaderConfig (com.vincan.medialoader, not served
// on Maven Central). Its Builder sets the cache folder, the file naming, the most cached files,
// the most cached bytes, the longest a cached file is kept (seconds), the download threads and
// their thread priority.
package com.vincan.medialoader;

import android.content.Context;

import com.vincan.medialoader.data.file.naming.FileNameCreator;

import java.io.File;

public class MediaLoaderConfig {
    final File cacheDir;
    final FileNameCreator fileNameCreator;
    final int maxCacheFilesCount;
    final long maxCacheSize;
    final long maxCacheFileTimeLimitSeconds;
    final int downloadThreadPoolSize;
    final int downloadThreadPriority;

    private MediaLoaderConfig(Builder b) {
        this.cacheDir = b.cacheDir;
        this.fileNameCreator = b.fileNameCreator;
        this.maxCacheFilesCount = b.maxCacheFilesCount;
        this.maxCacheSize = b.maxCacheSize;
        this.maxCacheFileTimeLimitSeconds = b.maxCacheFileTimeLimitSeconds;
        this.downloadThreadPoolSize = b.downloadThreadPoolSize;
        this.downloadThreadPriority = b.downloadThreadPriority;
    }

    public static class Builder {
        private File cacheDir;
        private FileNameCreator fileNameCreator = url -> Integer.toHexString(url.hashCode());
        private int maxCacheFilesCount = 500;
        private long maxCacheSize = 512L * 1024 * 1024;
        private long maxCacheFileTimeLimitSeconds = 10L * 24 * 60 * 60;
        private int downloadThreadPoolSize = 3;
        private int downloadThreadPriority = Thread.NORM_PRIORITY;

        public Builder(Context context) {
            this.cacheDir = new File(context.getCacheDir(), "medialoader");
        }

        public Builder cacheRootDir(File cacheDir) {
            this.cacheDir = cacheDir;
            return this;
        }

        public Builder cacheFileNameGenerator(FileNameCreator fileNameCreator) {
            this.fileNameCreator = fileNameCreator;
            return this;
        }

        public Builder maxCacheFilesCount(int maxCacheFilesCount) {
            this.maxCacheFilesCount = maxCacheFilesCount;
            return this;
        }

        public Builder maxCacheFilesSize(long maxCacheSize) {
            this.maxCacheSize = maxCacheSize;
            return this;
        }

        public Builder maxCacheFileTimeLimit(long maxCacheFileTimeLimitSeconds) {
            this.maxCacheFileTimeLimitSeconds = maxCacheFileTimeLimitSeconds;
            return this;
        }

        public Builder downloadThreadPoolSize(int downloadThreadPoolSize) {
            this.downloadThreadPoolSize = downloadThreadPoolSize;
            return this;
        }

        public Builder downloadThreadPriority(int downloadThreadPriority) {
            this.downloadThreadPriority = downloadThreadPriority;
            return this;
        }

        public MediaLoaderConfig build() {
            return new MediaLoaderConfig(this);
        }
    }
}
