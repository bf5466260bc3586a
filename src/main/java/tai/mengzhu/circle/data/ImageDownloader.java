/*
 * Fetches a URL over HttpURLConnection on a new thread and streams the body into a time-named file
 * under the public Pictures directory. It then reports the absolute path, or a failure, to a
 * DownloadCallback on the activity's UI thread. save does the blocking work, and download wraps it
 * with the threading and the error handling.
 */
package tai.mengzhu.circle.data;

import android.app.Activity;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Saves an image from the network to a new file in the public Pictures folder.
 */
public final class ImageDownloader {
    public static final ImageDownloader INSTANCE = new ImageDownloader();

    private ImageDownloader() {
    }

    /** Downloads off the main thread and answers on it. */
    public void download(Activity activity, String url, DownloadCallback callback) {
        new Thread(() -> {
            String path = null;
            try {
                path = save(url);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // This is a final copy, because the lambda cannot capture path, which is reassigned
            // above.
            String saved = path;
            activity.runOnUiThread(() -> {
                if (saved != null) {
                    callback.onSuccess(saved);
                } else {
                    callback.onFailure();
                }
            });
        }).start();
    }

    private String save(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Only 200 counts as success; a 404, for example, throws before any file is created.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            folder.mkdirs();
            // The name is IMG_ plus the current time in milliseconds, and it always ends in .jpg
            // whatever format the server sent.
            File file = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) > 0) {
                    out.write(buffer, 0, count);
                }
            }
            return file.getAbsolutePath();
        } finally {
            // Runs on both success and throw, releasing the connection.
            connection.disconnect();
        }
    }
}
