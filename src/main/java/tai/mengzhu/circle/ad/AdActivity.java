/*
 * Base activity that fixes the start-up order for subclasses. Each subclass supplies a layout id
 * and an initView hook. onCreate inflates the layout, binds the ButterKnife fields and fills the
 * context fields, then calls initView. showLoading and hideLoading share one loading-dialog field.
 */
package tai.mengzhu.circle.ad;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Base of the app's activities. Ad stand-in: no ad network is linked, so showBanners shows
 * nothing.
 */
public abstract class AdActivity extends AppCompatActivity {
    protected Context context;
    protected AppCompatActivity activity;
    private QMUITipDialog loading;

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the annotated views
        // inside it.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        context = this;
        activity = this;
        initView();
    }

    protected void showBanners(ViewGroup bannerView, ViewGroup bannerView2) {
    }

    /**
     * Each call builds a new dialog and overwrites the field, so hideLoading dismisses only the
     * latest one.
     */
    protected void showLoading() {
        loading = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        loading.show();
    }

    protected void hideLoading() {
        // Guards a hideLoading call made before any showLoading.
        if (loading != null) {
            loading.dismiss();
        }
    }
}
