/*
 * Checks the wallpaper grid and the image detail screen under Robolectric with native graphics.
 * The first test lays out the grid and checks its item count, two columns, equal 10 dp gaps and
 * centred columns, then taps an item and reads the intent the tap started. The other tests open
 * the detail screen through showImage and press its download button. The server behind it is a
 * MockWebServer that serves a red PNG or a 404, or there is a port with nothing listening. Each
 * test then checks the toast, the saved files and whether the activity finishes.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.iqalao.kmsoro.ex.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import tai.mengzhu.circle.activty.ImgDetailActivity;
import tai.mengzhu.circle.activty.WallpaperActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest {

    @Test
    public void gridOfTwoEvenColumnsOpensTheTappedImage() throws Exception {
        try (ActivityController<WallpaperActivity> wallpaper = Robolectric.buildActivity(WallpaperActivity.class).setup()) {
            assertTrue(Screen.texts(wallpaper.get()).contains("壁纸"));
            RecyclerView grid = wallpaper.get().findViewById(R.id.rv);
            assertEquals(46, grid.getAdapter().getItemCount());
            assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
            View first = grid.getChildAt(0);
            View second = grid.getChildAt(1);
            // dp2px turns 10 dp into pixels at the test device's density, the unit the child view
            // positions below are measured in.
            int gap = QMUIDisplayHelper.dp2px(wallpaper.get(), 10);
            assertEquals(first.getWidth(), second.getWidth());
            // The column gap is measured between children 0 and 1 side by side, and the row gap
            // between child 0 and child 2 below it; both must be exactly 10 dp.
            assertEquals(gap, second.getLeft() - first.getRight());
            assertEquals(gap, grid.getChildAt(2).getTop() - first.getBottom());
            // The first child's left margin equals the second's right margin, so the two equal
            // columns sit centred in the grid.
            assertEquals(first.getLeft(), grid.getWidth() - second.getRight());

            Screen.click(grid, 4, 0);
            // getNextStartedActivity takes the intent out of the queue of started activities, so
            // these assertions see the intent this tap started.
            Intent intent = shadowOf(wallpaper.get()).getNextStartedActivity();
            assertEquals(ImgDetailActivity.class.getName(), intent.getComponent().getClassName());
            // The tapped item's URL travels as the "img" extra, the same key showImage uses to
            // open the detail screen directly.
            assertEquals("https://pic.3gbizhi.com/uploads/20250102/3d5719e06c12aa917825f2eb23ff2f10.webp", intent.getStringExtra("img"));
        }
    }

    /**
     * Grants WRITE_EXTERNAL_STORAGE before the activity is built, so any check for it already
     * passes when download is pressed. The URL is passed in the "img" extra. Callers close the
     * returned controller with try-with-resources.
     */
    private static ActivityController<ImgDetailActivity> showImage(String url) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImgDetailActivity.class).putExtra("img", url);
        return Robolectric.buildActivity(ImgDetailActivity.class, intent).setup();
    }

    @Test
    public void showsAndSavesTheImage() throws Exception {
        // An 8×8 all-red PNG: a red pixel at (0,0) on screen proves the image came from this
        // server, and its bytes are kept to compare with the saved file.
        Bitmap red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        red.compress(Bitmap.CompressFormat.PNG, 100, png);
        try (MockWebServer server = new MockWebServer()) {
            // Every request gets the same PNG body whatever its path, so both the on-screen load
            // and the later download receive it.
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    return new MockResponse().setBody(new Buffer().write(png.toByteArray()));
                }
            });
            try (ActivityController<ImgDetailActivity> detail = showImage(server.url("/wall.png").toString())) {
                ImageView image = detail.get().findViewById(R.id.rvImage);
                // The image arrives asynchronously, so the test idles until the drawable's first
                // pixel is red instead of asserting right after setup.
                Screen.idleUntil(() -> ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0) == Color.RED);
                assertEquals(Color.RED, ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0));

                // The folder is named before the click; afterwards it must hold exactly one file,
                // the download.
                File folder = new File(App.getInstance().getDownloadPath());
                detail.get().findViewById(R.id.ivDownload).performClick();
                // The toast appears only after the download finishes, so the test waits for any
                // toast text before comparing it.
                Screen.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
                assertEquals("下载成功，请前往手机相册查看", ShadowToast.getTextOfLatestToast());
                File[] saved = folder.listFiles();
                assertEquals(1, saved.length);
                assertTrue(saved[0].getName().endsWith(".png"));
                // Byte-for-byte equality means the served PNG was written as received, not decoded
                // and re-encoded.
                assertArrayEquals(png.toByteArray(), Files.readAllBytes(saved[0].toPath()));

                detail.get().findViewById(R.id.back).performClick();
                assertTrue(detail.get().isFinishing());
            }
        }
    }

    @Test
    public void failedDownloadToastsOnTheUiThread() throws Exception {
        // Binding port 0 makes the system pick a free port; the socket closes right away, so
        // nothing listens there and the download's connection fails.
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        try (ActivityController<ImgDetailActivity> detail = showImage("http://localhost:" + port + "/wall.png")) {
            detail.get().findViewById(R.id.ivDownload).performClick();
            Screen.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
            // A failed download leaves the detail screen open.
            assertFalse(detail.get().isFinishing());
        }
    }

    @Test
    public void errorStatusFailsTheDownloadAndSavesNothing() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    // The 404 carries a body, so the check below shows that an error status alone
                    // makes the download fail, however much data comes with it.
                    return new MockResponse().setResponseCode(404).setBody("not found");
                }
            });
            try (ActivityController<ImgDetailActivity> detail = showImage(server.url("/gone.png").toString())) {
                detail.get().findViewById(R.id.ivDownload).performClick();
                Screen.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
                assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
                File[] saved = new File(App.getInstance().getDownloadPath()).listFiles();
                // listFiles gives null when the folder does not exist, so both null and an empty
                // array mean nothing was saved.
                assertTrue(saved == null || saved.length == 0);
            }
        }
    }
}
