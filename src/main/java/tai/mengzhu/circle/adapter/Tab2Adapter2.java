/*
 * Binds article models to tab rows, loading each model's img with Glide into the image view and
 * setting the title text beside it.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wehndf.xcse.hsedtg.R;

import tai.mengzhu.circle.entity.ArticleModel;

public class Tab2Adapter2 extends BaseQuickAdapter<ArticleModel,BaseViewHolder> {
    public Tab2Adapter2() {
        super(R.layout.tab2_item2);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ArticleModel articleModel) {
        // The launcher icon is drawn in place until the remote image arrives.
        Glide.with(getContext())
                .load(articleModel.img)
                .placeholder(R.mipmap.ic_launcher)
                .into((ImageView) baseViewHolder.findView(R.id.img));
        baseViewHolder.setText(R.id.title,articleModel.title);
    }
}
