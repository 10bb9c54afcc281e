package app.clock.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The settings store: its size bookkeeping follows the real files. */
public class FileCacheTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void rewrittenKeysCountOnceAndEvictionFreesRealFiles() throws Exception {
        File dir = folder.newFolder("cache");
        new FileCache(dir).write("kept", "1");
        // The next start counts the file that is already there.
        FileCache cache = new FileCache(dir);
        FileCache.FileStorage storage = cache.storage;
        for (int i = 0; i < 200 && storage.fileCount.get() == 0; i++) {
            Thread.sleep(10);
        }
        File kept = storage.getFile("kept");
        File key = storage.getFile("key");
        Thread.sleep(5);
        assertNull(cache.read("missing"));
        Thread.sleep(5);
        cache.write("key", "abc");
        cache.write("key", "abcdef");
        assertEquals(2, storage.fileCount.get());
        assertEquals(kept.length() + key.length(), storage.totalBytes.get());

        // Oldest first: the lookup of a missing key holds no place in line.
        assertEquals(kept.length(), storage.evictOldest());
        assertEquals(key.length(), storage.evictOldest());
        assertFalse(key.exists());
    }
}
