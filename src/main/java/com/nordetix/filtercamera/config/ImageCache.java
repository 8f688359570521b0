/*
 * Keeps decoded bitmaps by path through soft references, so the garbage collector may reclaim them
 * under memory pressure; getInstance hands out one shared instance. Each reclaimed entry is queued
 * on referenceQueue, and put and clear drain that queue to drop those entries from the table.
 * getBitmap returns null when the path is absent or its bitmap has been reclaimed.
 */
package com.nordetix.filtercamera.config;

import android.graphics.Bitmap;

import java.lang.ref.ReferenceQueue;
import java.util.Hashtable;

public class ImageCache {
    /**
     * Maps each path to an ImageCacheEntry, not to the bitmap itself.
     */
    private Hashtable cache = new Hashtable();
    private ReferenceQueue referenceQueue = new ReferenceQueue();
    
    private static ImageCache instance;
    
    private ImageCache() {
    }

	public static ImageCache getInstance() {
		if (ImageCache.instance == null) {
			ImageCache.instance = new ImageCache();
		}
		return ImageCache.instance;
	}
    
    /**
     * A second put under the same path replaces the earlier entry.
     */
    public void put(Bitmap image, String imagePath) {
        expungeStaleEntries();
        ImageCacheEntry entry = new ImageCacheEntry(this, image, referenceQueue, imagePath);
        cache.put(imagePath, entry);
    }
    
    public Bitmap getBitmap(String path) {
        Bitmap bitmap = null;
        if (cache.containsKey(path)) {
            ImageCacheEntry ref = (ImageCacheEntry)cache.get(path);
            bitmap =  (Bitmap) ref.get();
        }
        return bitmap;
    }
    
    private void expungeStaleEntries() {
        ImageCacheEntry entry;
        while ((entry = (ImageCacheEntry)referenceQueue.poll()) != null) {
            // A newer entry put under the same path stays.
            if (cache.get(entry.key) == entry) {
                cache.remove(entry.key);
            }
        }
    }
    
    public void clear() {
        expungeStaleEntries();
        cache.clear();
        // These calls only ask the runtime to collect and finalize; they do not force it.
        System.gc();
        System.runFinalization();
    }
    
}
