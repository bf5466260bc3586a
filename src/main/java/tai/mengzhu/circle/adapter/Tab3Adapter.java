/*
 * Binds a list of image URL strings to tab3_item rows by loading each URL into the row's image
 * view.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wehndf.xcse.hsedtg.R;

/**
 * Template list: each row shows the template image and the button that chooses it.
 */
public class Tab3Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public Tab3Adapter() {
        // Only the row layout is given; the URL list is supplied later through the adapter's data
        // methods.
        super(R.layout.tab3_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, String url) {
        // The launcher icon fills the image view while Glide loads the row's URL.
        Glide.with(getContext())
                .load(url)
                .placeholder(R.mipmap.ic_launcher)
                .into((ImageView) baseViewHolder.findView(R.id.img));
    }
}
