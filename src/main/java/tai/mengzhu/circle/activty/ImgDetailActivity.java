/*
 * Shows one image full screen from a URL given in the launching intent, alongside banner views, a
 * back button and a download button. start() puts the URL under the "img" extra, and initView()
 * reads it back, keeps it in imageUrl and loads it with Glide. A click on download first asks for
 * storage write permission, then downloads the stored URL through ImageDownloader while a loading
 * indicator shows.
 */
package tai.mengzhu.circle.activty;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.quexin.pickmedialib.util.MediaUtils;
import com.quexin.pickmedialib.util.permission.PermissionRequester;
import com.wehndf.xcse.hsedtg.R;

import tai.mengzhu.circle.data.DownloadCallback;
import tai.mengzhu.circle.data.ImageDownloader;
import tai.mengzhu.circle.ad.AdActivity;

public class ImgDetailActivity extends AdActivity {
    @BindView(R.id.rvImage)
    ImageView rvImage;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.ivDownload)
    QMUIAlphaImageButton ivDownload;

    private String imageUrl;

    public static void start(Context context, String imageUrl) {
        Intent intent = new Intent(context, ImgDetailActivity.class);
        // The "img" key has to match the one read in initView(), or imageUrl ends up null.
        intent.putExtra("img", imageUrl);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_img;
    }

    @Override
    protected void initView() {
        showBanners(findViewById(R.id.bannerView), findViewById(R.id.bannerView2));
        back.setOnClickListener(v -> onBackClick(v));
        // Kept in a field because the download click needs the same URL later.
        imageUrl = getIntent().getStringExtra("img");

        Glide.with(context)
                .load(imageUrl)
                .error(R.mipmap.img_default)
                .into(rvImage);

        ivDownload.setOnClickListener(v -> onDownloadClick(v));
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onDownloadClick(View view) {
        // The text is the reason shown with the request; a denial does nothing, because onDenied
        // is empty.
        PermissionRequester.request(
                activity,
                "保存下载头像",
                new PermissionRequester.Callback() {
                    @Override
                    public void onDenied() {
                    }

                    @Override
                    public void onGranted() {
                        showLoading();
                        ImageDownloader.INSTANCE.download(activity, imageUrl, new DownloadCallback() {
                            @Override
                            public void onSuccess(String path) {
                                hideLoading();
                                // The saved path is passed to the gallery notifier before the
                                // success toast.
                                MediaUtils.notifyGallery(activity, path);
                                Toast.makeText(activity, "下载成功", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onFailure() {
                                // A failed download only hides the indicator and shows no message.
                                hideLoading();
                            }
                        });

                    }


                },
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
