/*
 * Shows one image, whose URL arrives as the "img" extra, between two banner ads, and saves that
 * image to the device on request. launch builds the intent that carries the URL. The download
 * button asks for write-storage permission and, once it is granted, hands the URL to
 * ImageDownloader; on success it refreshes the gallery for the saved path and shows a toast. A
 * denied permission does nothing.
 */
package tai.mengzhu.circle.activty;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.iqalao.kmsoro.ex.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.quexin.pickmedialib.util.MediaUtils;
import com.quexin.pickmedialib.util.permission.PermissionUtils;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.util.DownloadListener;
import tai.mengzhu.circle.util.ImageDownloader;

public class ImgDetailActivity extends AdActivity {
    @BindView(R.id.rvImage)
    ImageView rvImage;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.ivDownload)
    QMUIAlphaImageButton ivDownload;
    /**
     * Read once in initViews, so the download uses the same URL that was displayed.
     */
    private String imgUrl;

    public static void launch(Context context, String img) {
        Intent intent = new Intent(context, ImgDetailActivity.class);
        intent.putExtra("img", img);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_img;
    }

    @Override
    protected void initViews() {
        showBannerAds((ViewGroup) findViewById(R.id.bannerView), (ViewGroup) findViewById(R.id.bannerView2));
        back.setOnClickListener(v -> onBackClick(v));

        imgUrl = getIntent().getStringExtra("img");
        // The placeholder is shown while Glide loads the URL.
        Glide.with(mContext).load(imgUrl).placeholder(R.mipmap.img_default).into(rvImage);
        ivDownload.setOnClickListener(v -> onDownloadClick(v));

    }

    private void onDownloadClick(View v) {
        PermissionUtils.requestPermissions(mActivity, "保存表情包", new PermissionUtils.PermissionCallback() {
            @Override
            public void onDenied() {
            }

            @Override
            public void onGranted() {
                // The listener's callbacks are delivered on the UI thread by runOnUiThread, so
                // hideLoading and the toast can touch views directly.
                ImageDownloader.companion.downloadImage(mActivity, imgUrl, new DownloadListener() {
                    @Override
                    public void onDownloadSuccess(String path) {
                        hideLoading();
                        // Tells the media scanner about the new file so that it appears in the
                        // gallery.
                        MediaUtils.refreshGallery(mActivity, path);
                        Toast.makeText(mActivity, "下载成功，请前往手机相册查看", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onDownloadFailed() {
                        // DownloadCallback shows the failure toast itself, so only the loading
                        // state is reset here.
                        hideLoading();
                    }
                });
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void onBackClick(View v) {
        finish();
    }
}
