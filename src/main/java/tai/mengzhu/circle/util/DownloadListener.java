/*
 * Callbacks for the outcome of a download: the file path on success, nothing on failure.
 */
package tai.mengzhu.circle.util;

public interface DownloadListener {
    void onDownloadSuccess(String path);

    void onDownloadFailed();
}
