/*
 * Stores string values as one file per key in a directory and keeps the directory under a byte
 * limit by deleting the least recently used files. write prefixes each value with a padded
 * timestamp header, and read strips that header again. FileStorage holds the shared accounting
 * (total bytes, file count and a synchronized map from file to last-use time), which a background
 * CacheSizeCalculator fills from disk while reads and writes update it. Eviction picks the file
 * with the smallest recorded time, and read refreshes that time.
 */
package app.clock.support;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class FileCache {

    public static final HashMap entries = new HashMap<>();
    public final FileStorage storage;

    public FileCache(File file) {
        // Creates the directory if needed and throws if it can't, because every later read and
        // write assumes the directory exists.
        if (!file.exists() && !file.mkdirs()) {
            throw new RuntimeException("can't make dirs in " + file.getAbsolutePath());
        }
        storage = new FileStorage(file);
    }

    public final String read(String key) {
        File file = storage.getFile(key);
        // The access time is refreshed before the existence check, so a hit becomes the most
        // recently used entry. For a missing file, the map entry just added is taken out again and
        // null is returned.
        Long currentTimeMillis = Long.valueOf(System.currentTimeMillis());
        file.setLastModified(currentTimeMillis.longValue());
        storage.fileTimestamps.put(file, currentTimeMillis);
        if (!file.exists()) {
            storage.fileTimestamps.remove(file);
            return null;
        }
        BufferedReader bufferedReader = null;
        String contents;
        try {
            bufferedReader = new BufferedReader(new FileReader(file));
            contents = "";
            char[] buffer = new char[1024];
            while (true) {
                int count = bufferedReader.read(buffer);
                if (count == -1) {
                    break;
                }
                contents = contents + new String(buffer, 0, count);
            }
            // Drops the "<13-digit time>-<seconds> " prefix that write() puts before the value.
            if (contents != null) {
                byte[] bytes = contents.getBytes();
                boolean hasPrefix = false;
                // Header check: with a 13-digit time T, write stores "T-604800 value", which puts
                // '-' at index 13 and the first space at index 20. Both tests pass, so everything
                // up to and including that space is dropped. A value stored without the header
                // comes back whole unless it happens to match this shape.
                if (bytes != null && bytes.length > 15 && bytes[13] == '-') {
                    int spaceIndex = -1;
                    for (int index = 0; index < bytes.length; index++) {
                        if (bytes[index] == ' ') {
                            spaceIndex = index;
                            break;
                        }
                    }
                    if (spaceIndex > 14) {
                        hasPrefix = true;
                    }
                }
                if (hasPrefix) {
                    contents = contents.substring(contents.indexOf(' ') + 1);
                }
            }
        } catch (IOException e) {
            // On a read error the reader is closed and null is returned, the same result as a
            // missing key.
            e.printStackTrace();
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }
            }
            return null;
        } catch (Throwable th) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }
            }
            throw th;
        }
        try {
            bufferedReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return contents;
    }

    public final void write(String key, String value) {
        StringBuilder sb = new StringBuilder();
        String timestamp = "" + System.currentTimeMillis();
        // Pads the millisecond time with leading zeros to 13 digits, so read can find the '-' at a
        // fixed index.
        while (timestamp.length() < 13) {
            timestamp = "0".concat(timestamp);
        }
        sb.append(timestamp.concat("-604800 "));
        sb.append(value);
        String line = sb.toString();
        FileStorage fileStorage = storage;
        File file = fileStorage.getFile(key);
        // A key written again gives back the size and count of its old file first.
        if (fileStorage.fileTimestamps.remove(file) != null) {
            fileStorage.totalBytes.addAndGet(-file.length());
            fileStorage.fileCount.addAndGet(-1);
        }
        BufferedWriter bufferedWriter = null;
        try {
            bufferedWriter = new BufferedWriter(new FileWriter(file), 1024);
            bufferedWriter.write(line);
        } catch (IOException e) {
            // A failed write is only logged. The finally block still records the file, counting
            // whatever length it has on disk.
            e.printStackTrace();
        } finally {
            if (bufferedWriter != null) {
                try {
                    bufferedWriter.flush();
                    bufferedWriter.close();
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }
            }
            FileStorage.addFile(fileStorage, file);
        }
    }

    public static final class FileStorage {
        public final File directory;
        public final AtomicInteger fileCount;
        public final Map<File, Long> fileTimestamps;
        public final int maxFileCount;
        public final long maxTotalBytes;
        public final AtomicLong totalBytes;

        public FileStorage(File file) {
            fileTimestamps = Collections.synchronizedMap(new HashMap());
            directory = file;
            maxTotalBytes = 50000000;
            maxFileCount = Integer.MAX_VALUE;
            totalBytes = new AtomicLong();
            fileCount = new AtomicInteger();
            new Thread(new CacheSizeCalculator(this)).start();
        }

        /**
         * Admits a newly written file. It first evicts until one more file fits under
         * maxFileCount, then evicts the oldest files until the new length fits under
         * maxTotalBytes, and finally adds the length and stamps the file as just used. Example:
         * with 49,990,000 bytes stored and a 20,000-byte file, the sum of 50,010,000 exceeds the
         * limit, so the oldest file is deleted. If that file held 15,000 bytes, the total drops to
         * 49,975,000, the new file fits, and the total becomes 49,995,000.
         */
        public static void addFile(FileStorage fileStorage, File file) {
            int newCount;
            int count = fileStorage.fileCount.get();
            while (true) {
                newCount = count + 1;
                if (newCount <= fileStorage.maxFileCount) {
                    break;
                }
                fileStorage.totalBytes.addAndGet(-fileStorage.evictOldest());
                count = fileStorage.fileCount.addAndGet(-1);
            }
            fileStorage.fileCount.addAndGet(1);
            long length = file.length();
            long total = fileStorage.totalBytes.get();
            while (true) {
                long newTotal = length + total;
                long maxTotal = fileStorage.maxTotalBytes;
                if (newTotal > maxTotal) {
                    total = fileStorage.totalBytes.addAndGet(-fileStorage.evictOldest());
                } else {
                    fileStorage.totalBytes.addAndGet(length);
                    Long now = Long.valueOf(System.currentTimeMillis());
                    file.setLastModified(now.longValue());
                    fileStorage.fileTimestamps.put(file, now);
                    return;
                }
            }

        }

        /**
         * The file name is the decimal hashCode of the key, so keys with equal hash codes, such as
         * "Aa" and "BB", share one file.
         */
        public final File getFile(String key) {
            String name = "" + key.hashCode();
            File file = directory;
            return new File(file, name);
        }

        /**
         * Finds the entry with the smallest timestamp, deletes that file and returns its length so
         * the caller can subtract it from totalBytes. It returns 0 when nothing is tracked.
         */
        public final long evictOldest() {
            if (fileTimestamps.isEmpty()) {
                return 0;
            }
            Set<Map.Entry<File, Long>> entrySet = fileTimestamps.entrySet();
            File oldest;
            // Iterating a synchronizedMap requires holding the map's own lock, or a put from
            // another thread during the loop could break the iteration.
            synchronized (fileTimestamps) {
                oldest = null;
                Long oldestTime = null;
                for (Map.Entry<File, Long> entry : entrySet) {
                    if (oldest == null) {
                        oldest = entry.getKey();
                        oldestTime = entry.getValue();
                    } else {
                        Long time = entry.getValue();
                        if (time.longValue() < oldestTime.longValue()) {
                            oldest = entry.getKey();
                            oldestTime = time;
                        }
                    }
                }
            }
            if (oldest == null) {
                return 0;
            }
            long length = oldest.length();
            if (oldest.delete()) {
                fileTimestamps.remove(oldest);
            }
            return length;
        }

    }

}
