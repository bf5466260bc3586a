/*
 * Robolectric tests for ImgDetailActivity against a local HTTP server that serves one red PNG at
 * /red.png and a 404 everywhere else. They check the shown image and its grey fallback, and the
 * back button. They also check that a granted download saves the exact bytes and tells the media
 * scanner, that a failed download only hides the loading dialog, and that a denied permission
 * saves nothing. Each test opens the activity through its start method, and async work is waited
 * on with await.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.wehndf.xcse.hsedtg.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImgDetailActivityTest {
    /**
     * Opaque red in ARGB, the value the centre pixel of the served 40 by 30 all-red image should
     * read.
     */
    private static final int RED = 0xFFFF0000;
    private HttpServer server;
    private byte[] image;

    @Before
    public void serveImage() throws Exception {
        BufferedImage red = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics paint = red.getGraphics();
        paint.setColor(java.awt.Color.RED);
        paint.fillRect(0, 0, 40, 30);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(red, "png", png);
        image = png.toByteArray();
        // Port 0 lets the system pick a free port, which url reads back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().equals("/red.png");
            // A length of -1 sends the 404 with no body; the 200 reply sends exactly image.length
            // bytes.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? image.length : -1);
            if (found) {
                exchange.getResponseBody().write(image);
            }
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private ImgDetailActivity open(String url) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Going through start and then building the recorded intent checks the extras that start
        // puts in, not a hand-made intent.
        ImgDetailActivity.start(host, url);
        return Robolectric.buildActivity(ImgDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Tries up to 200 rounds of 25 ms, about 5 seconds. Idling the main looper runs whatever
        // the download thread posts with runOnUiThread, and the final assert fails the test on
        // timeout.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    private static int shownPixel(ImgDetailActivity activity) throws InterruptedException {
        await(() -> activity.rvImage.getDrawable() instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) activity.rvImage.getDrawable()).getBitmap();
        // Samples the centre, for example (20, 15) when the bitmap keeps its 40 by 30 size.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private static List<File> pictures() {
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        // listFiles gives null while the folder does not exist yet, which counts here as no files.
        return files == null ? new ArrayList<>() : List.of(files);
    }

    private static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void showsImageOrDefaultAndBackCloses() throws Exception {
        ImgDetailActivity shown = open(url("/red.png"));
        assertEquals(RED, shownPixel(shown));
        // A 404 URL must still show a bitmap: the fallback, whose centre reads 0xFFBDBDBD.
        assertEquals(0xFFBDBDBD, shownPixel(open(url("/missing.png"))));
        shown.findViewById(R.id.back).performClick();
        assertTrue(shown.isFinishing());
    }

    @Test
    public void grantedDownloadSavesImageAndTellsGallery() throws Exception {
        grantStorage();
        open(url("/red.png")).ivDownload.performClick();
        // Waiting for the activity's success toast also waits for the background save to finish.
        await(() -> "下载成功".equals(ShadowToast.getTextOfLatestToast()));
        List<File> saved = pictures();
        // Exactly one file is saved, and its path is the only one handed to the media scanner.
        assertEquals(1, saved.size());
        assertEquals(Set.of(saved.get(0).getPath()), ShadowMediaScannerConnection.getSavedPaths());
        // The saved bytes equal the served PNG, so the body is stored unchanged despite the .jpg
        // name.
        assertArrayEquals(image, Files.readAllBytes(saved.get(0).toPath()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void failedDownloadHidesLoadingWithoutToast() throws Exception {
        grantStorage();
        open(url("/missing.png")).ivDownload.performClick();
        // Taken right after the click, while the download still runs on its thread, so this is the
        // loading dialog.
        Dialog loading = ShadowDialog.getLatestDialog();
        await(() -> !loading.isShowing());
        // A failed save shows no toast and hands nothing to the scanner.
        assertEquals(0, ShadowToast.shownToastCount());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
    }

    @Test
    public void deniedPermissionDownloadsNothing() {
        ImgDetailActivity activity = open(url("/red.png"));
        // Without the storage permission, the click shows the reason toast and asks Android; the
        // test then answers that request itself with a denial.
        activity.ivDownload.performClick();
        assertEquals("保存下载头像", ShadowToast.getTextOfLatestToast());
        int requestCode = shadowOf(activity).getLastRequestedPermission().requestCode;
        activity.onRequestPermissionsResult(requestCode, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        // No dialog was ever shown, so loading never started.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(pictures().isEmpty());
    }
}
