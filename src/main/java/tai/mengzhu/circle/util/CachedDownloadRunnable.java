/*
 * A Runnable that, when run, calls onDownloadSuccess with the path it was built with; it never
 * reports failure.
 */
package tai.mengzhu.circle.util;

/**
 * Reports a file that is already present as a finished download.
 */
final class CachedDownloadRunnable implements Runnable {
    private final DownloadListener listener;
    private final String path;

    CachedDownloadRunnable(DownloadListener listener, String path) {
        this.listener = listener;
        this.path = path;
    }

    @Override
    public void run() {
        listener.onDownloadSuccess(path);
    }
}
