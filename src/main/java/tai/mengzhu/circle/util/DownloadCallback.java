/*
 * An OkHttp callback that streams a response body into a file and reports the outcome to a
 * DownloadListener on the activity's UI thread. A network failure, a non-success status, or an
 * exception while copying ends in onDownloadFailed plus a toast. A complete copy ends in
 * onDownloadSuccess with the file path. Both streams are closed in finally, however the copy ends.
 */
package tai.mengzhu.circle.util;

import android.app.Activity;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import tai.mengzhu.circle.App;

public final class DownloadCallback implements Callback {
    /**
     * Set once in the constructor; filePath is both the copy target and the value handed to
     * onDownloadSuccess.
     */
    final DownloadListener listener;
    final String filePath;
    final Activity activity;

    DownloadCallback(DownloadListener downloadListener, String filePath, Activity activity) {
        this.listener = downloadListener;
        this.filePath = filePath;
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        this.activity.runOnUiThread(() -> {
            this.listener.onDownloadFailed();
            Toast.makeText(App.getContext(), "下载失败", Toast.LENGTH_LONG).show();
        });
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The body is copied in 2048-byte chunks: a 5000-byte body is written as 2048, 2048 and
        // 904 bytes before read returns -1.
        byte[] buffer = new byte[2048];
        File file = new File(this.filePath);
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        Integer readCount = null;
        try {
            // The stream is taken before the status check, so finally also closes it when the
            // check throws.
            ResponseBody body = response.body();
            if (body != null) {
                inputStream = body.byteStream();
            }
            // An error status such as 404 or 500 is a failed download: its body is not saved.
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            // Opening the output creates the file at filePath, or truncates it if it already
            // exists.
            fileOutputStream = new FileOutputStream(file);
            while (true) {
                if (inputStream != null) {
                    readCount = Integer.valueOf(inputStream.read(buffer));
                }
                int i = readCount != null ? readCount.intValue() : 0;
                if (readCount != null && readCount.intValue() == -1) {
                    break;
                }
                fileOutputStream.write(buffer, 0, i);
            }
            fileOutputStream.flush();
            // Success is reported only after the whole body has been written and flushed.
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    DownloadCallback.this.listener.onDownloadSuccess(DownloadCallback.this.filePath);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    DownloadCallback.this.listener.onDownloadFailed();
                    Toast.makeText(App.getContext(), "下载失败", Toast.LENGTH_LONG).show();
                }
            });
        } finally {
            // Close failures are only logged, so one failing close does not prevent the other.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }
}
