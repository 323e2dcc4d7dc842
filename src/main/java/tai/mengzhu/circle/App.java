/*
 * Keeps the running Application in a static field so code without a Context can reach it, and sets
 * up LitePal as the app starts. It also copies plain text to the clipboard and gives the Download
 * folder path.
 */
package tai.mengzhu.circle;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Environment;

import org.litepal.LitePal;

public class App extends Application {
    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before LitePal starts; both getters return null until the system has run this
        // onCreate.
        instance = this;
        LitePal.initialize(this);
    }

    public static App getContext() {
        return instance;
    }

    public static App getInstance() {
        return instance;
    }

    public void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * The public Download folder, where ImageDownloader saves images.
     */
    public String getDownloadPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    }
}
