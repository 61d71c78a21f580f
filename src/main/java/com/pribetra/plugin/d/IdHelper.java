/*
 * Resolves an identifier once per process by asking a sequence of sources in order and caching the
 * first non-null result for every later call. enforcePermission separately throws when the app's
 * package lacks a permission.
 */
package com.pribetra.plugin.d;

import android.content.Context;
import android.content.pm.PackageManager;

public class IdHelper {

    /**
     * Volatile so that the unsynchronized first read in getId sees a value written inside the
     * lock.
     */
    private static volatile String cachedId;

    /**
     * Asks each source in turn and caches the first non-null id.
     * @throws com.pribetra.plugin.exception.b if no source yields an id
     */
    public static String getId(Context context, boolean settingPre) throws com.pribetra.plugin.exception.b {
        String token = cachedId;
        if (token == null) {
            synchronized (IdHelper.class) {
                // Re-read under the lock so that a thread that waited does not query the sources
                // again after another thread filled the cache.
                token = cachedId;
                if (token == null) {
                    for (IdSource source : IdSource.all()) {
                        try {
                            token = source.get(context);
                            // Stored even when null; the loop then moves to the next source, and
                            // the cache stays null until some source yields an id.
                            cachedId = token;
                        } catch (com.pribetra.plugin.exception.b e) {
                            // this source failed, try the next one
                        }
                        if (token != null) {
                            return token;
                        }
                    }
                    throw new com.pribetra.plugin.exception.b();
                }
            }
        }
        return token;
    }

    static void enforcePermission(Context context, String permission) {
        if (context.getPackageManager().checkPermission(permission, context.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("Permission " + permission + " is required");
        }
    }
}
