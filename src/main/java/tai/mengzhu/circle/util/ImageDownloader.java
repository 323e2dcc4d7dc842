/*
 * Starts an asynchronous download of an image URL into the app's download directory, under a .png
 * name taken from the current time. The request goes through OkHttp, and DownloadCallback writes
 * the result and reports it to the listener. If a file with the chosen name already exists, no
 * request is made and a CachedDownloadRunnable for that path runs on the UI thread instead.
 */
package tai.mengzhu.circle.util;

import android.app.Activity;

import java.io.File;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import tai.mengzhu.circle.App;

public final class ImageDownloader {
    public static final Companion companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final void downloadImage(Activity activity, String sourceUrl, DownloadListener listener) {
            App app = App.getContext();
            String path = app.getDownloadPath();
            File directory = new File(path);
            if (!directory.exists()) {
                // mkdirs also creates any missing parent directories.
                directory.mkdirs();
            }
            // A clock reading of 123456 ms, for example, gives the name "/123456.png" appended to
            // the directory path.
            String fileName = "/" + (System.currentTimeMillis()) + ".png";
            String filePath = directory.getPath() + fileName;
            if (new File(filePath).exists()) {
                activity.runOnUiThread(new CachedDownloadRunnable(listener, filePath));
                return;
            }
            Request request = new Request.Builder().url(sourceUrl).build();
            OkHttpClient client = new OkHttpClient();
            // enqueue returns immediately; the callback runs later on OkHttp's background thread.
            client.newCall(request).enqueue(new DownloadCallback(listener, filePath, activity));
        }
    }

}
