/*
 * Binds a list of color integers to swatch rows, painting each row with its color except the last
 * row, which gets the bg_color_more drawable instead. The row at the inherited selectedPosition,
 * set to 0 here, is laid out 28dp tall and the rest 24dp.
 */
package tai.mengzhu.circle.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.wehndf.xcse.hsedtg.R;

import java.util.List;

import tai.mengzhu.circle.data.ColorPalette;

public final class ColorAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {
    public ColorAdapter() {
        // Uses the palette's hex colors as the default data, so the first palette color starts as
        // the selected swatch.
        this(ColorPalette.getHexColors());
    }

    public ColorAdapter(List<Integer> data) {
        super(R.layout.item_color, data);
        selectedPosition = 0;
    }

    protected void bindColorItem(BaseViewHolder holder, int color) {
        // The index is found from the color value rather than the holder, so both the last-row
        // check and the selection check depend on it.
        int position = getItemPosition(color);
        View view = holder.getView(R.id.v_item);
        // the last entry shows the "more" background instead of a color
        if (position == getItemCount() - 1) {
            view.setBackgroundResource(R.drawable.bg_color_more);
        } else {
            view.setBackgroundColor(color);
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // the selected entry is drawn taller
        layoutParams.height = QMUIDisplayHelper.dp2px(getContext(), position == selectedPosition ? 28 : 24);
        view.setLayoutParams(layoutParams);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Integer color) {
        bindColorItem(baseViewHolder, color);
    }
}
