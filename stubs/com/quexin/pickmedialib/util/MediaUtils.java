/*
 * Stand-in for pickmedialib's MediaUtils, which no registry here serves: only refreshGallery.
 */
package com.quexin.pickmedialib.util;

import android.app.Activity;
import android.media.MediaScannerConnection;

public class MediaUtils {

    /**
     * Has the media scanner add the file at path to the gallery.
     */
    public static void refreshGallery(Activity activity, String path) {
        MediaScannerConnection.scanFile(activity, new String[]{path}, null, null);
    }
}
