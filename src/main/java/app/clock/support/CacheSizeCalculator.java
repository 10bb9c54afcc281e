/*
 * Scans the cache directory once, on the thread started by the FileStorage constructor. It seeds
 * the storage's byte total, file count and per-file timestamps from what is already on disk.
 */
package app.clock.support;

import java.io.File;

public final class CacheSizeCalculator implements Runnable {
    public final FileCache.FileStorage cache;

    public CacheSizeCalculator(FileCache.FileStorage cache) {
        this.cache = cache;
    }

    @Override
    public final void run() {
        FileCache.FileStorage cache = this.cache;
        // listFiles gives null when the directory can't be listed, and the counters are then left
        // untouched.
        File[] listFiles = cache.directory.listFiles();
        if (listFiles != null) {
            int totalSize = 0;
            int count = 0;
            for (File file : listFiles) {
                totalSize = (int) (totalSize + file.length());
                count++;
                cache.fileTimestamps.put(file, Long.valueOf(file.lastModified()));
            }
            cache.totalBytes.set(totalSize);
            cache.fileCount.set(count);
        }
    }
}
