package com.quexin.pickmedialib.util;

import android.content.Context;
import android.media.MediaScannerConnection;

/**
 * Stand-in for the outside pickmedialib library, which no registry serves: only the member that
 * this app calls.
 */
public final class MediaUtils {
    private MediaUtils() {
    }

    /** Has the media scanner scan the file, so that the gallery shows it. */
    public static void notifyGallery(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
