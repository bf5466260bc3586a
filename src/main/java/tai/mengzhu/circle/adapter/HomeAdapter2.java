/*
 * Binds article models to rows, loading each model's img into the image view with Glide and
 * setting its title text.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wehndf.xcse.hsedtg.R;

import tai.mengzhu.circle.entity.ArticleModel;

public class HomeAdapter2 extends BaseQuickAdapter<ArticleModel,BaseViewHolder> {
    public HomeAdapter2() {
        super(R.layout.home_item2);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ArticleModel articleModel) {
        // The launcher icon shows while the image loads, and also stays if loading does not
        // succeed and no error image is set.
        Glide.with(getContext())
                .load(articleModel.img)
                .placeholder(R.mipmap.ic_launcher)
                .into((ImageView) baseViewHolder.findView(R.id.img));
        baseViewHolder.setText(R.id.title,articleModel.title);
    }
}
