/*
 * Opens a screen whose single ImageView loads the string passed in the "url" extra.
 * Companion.launch builds that intent, so the extra's key is written and read inside this one
 * class.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.wehndf.xcse.hsedtg.R;

import tai.mengzhu.circle.ad.AdActivity;

/**
 * Drawing screen: shows the chosen template image, or a blank page for an empty URL.
 */
public class DrawActivity extends AdActivity {
    public static final Companion Companion = new Companion();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_draw;
    }

    @Override
    protected void initView() {
        // Runs after the base class has set activity_draw, so R.id.img exists here; the extra goes
        // straight to Glide.
        Glide.with(this).load(getIntent().getStringExtra("url")).into((ImageView) findViewById(R.id.img));
    }

    public static final class Companion {
        /**
         * The draw button passes "" for a blank drawing, and template rows pass their own URL,
         * under the same key that initView reads.
         */
        public void launch(Context context, String url) {
            Intent intent = new Intent(context, DrawActivity.class);
            intent.putExtra("url", url);
            context.startActivity(intent);
        }
    }
}
