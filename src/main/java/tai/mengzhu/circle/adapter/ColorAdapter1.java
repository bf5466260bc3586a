/*
 * Shows each palette icon resource as an image and makes the checked view visible only on the row
 * whose index equals selectedPosition.
 */
package tai.mengzhu.circle.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wehndf.xcse.hsedtg.R;

import tai.mengzhu.circle.data.ColorPalette;

public class ColorAdapter1 extends BaseQuickAdapter<Integer, BaseViewHolder> {
    /**
     * NO_POSITION (-1) never matches a real index, so no row is checked until setSelectedPosition
     * is called.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    public ColorAdapter1() {
        super(R.layout.item_color1, ColorPalette.getColorIcons());
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        holder.setImageResource(R.id.iv, item);
        holder.setVisible(R.id.checked, getItemPosition(item) == selectedPosition);
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // A full rebind is needed because both the previously checked row and the new one change
        // visibility.
        notifyDataSetChanged();
    }
}
