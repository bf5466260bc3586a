/*
 * Result of one download: onSuccess gets the saved file's path, and onFailure gets no detail.
 */
package tai.mengzhu.circle.data;

public interface DownloadCallback {
    void onSuccess(String path);

    void onFailure();
}
