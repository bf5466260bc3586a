/*
 * Binds each TxModel to a row of three image views, loading the model's first three image URLs
 * with Glide and showing the launcher icon while each one loads.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wehndf.xcse.hsedtg.R;

import tai.mengzhu.circle.entity.TxModel;

public class Tab4Adapter extends BaseQuickAdapter<TxModel,BaseViewHolder> {
    public Tab4Adapter() {
        super(R.layout.tab4_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, TxModel txModel) {
        // imgs must hold at least three entries: a shorter list makes get(1) or get(2) throw
        // IndexOutOfBoundsException, and entries after index 2 are never shown.
        Glide.with(getContext())
                .load(txModel.imgs.get(0))
                .placeholder(R.mipmap.ic_launcher)
                .into((ImageView) baseViewHolder.findView(R.id.img1));
        Glide.with(getContext())
                .load(txModel.imgs.get(1))
                .placeholder(R.mipmap.ic_launcher)
                .into((ImageView) baseViewHolder.findView(R.id.img2));
        Glide.with(getContext())
                .load(txModel.imgs.get(2))
                .placeholder(R.mipmap.ic_launcher)
                .into((ImageView) baseViewHolder.findView(R.id.img3));
    }
}
