package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.wehndf.xcse.hsedtg.R;

public class ImgDetailActivity_ViewBinding implements Unbinder {

    @UiThread
    public ImgDetailActivity_ViewBinding(ImgDetailActivity target, View source) {
        // Each lookup is tagged with the field name and its expected type.
        target.rvImage = Utils.c(source, R.id.rvImage, "field 'rvImage'", ImageView.class);
        target.back = Utils.c(source, R.id.back, "field 'back'", ImageView.class);
        target.ivDownload = Utils.c(source, R.id.ivDownload, "field 'ivDownload'", QMUIAlphaImageButton.class);
    }

}
