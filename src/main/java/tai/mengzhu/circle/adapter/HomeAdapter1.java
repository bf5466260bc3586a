/*
 * Renders string titles as selectable tabs: the row at selectedPosition shows white text on bgsel
 * and every other row grey text on bgnor. setSelectedPosition moves the highlight and rebinds all
 * rows so the old tab loses it.
 */
package tai.mengzhu.circle.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wehndf.xcse.hsedtg.R;

public class HomeAdapter1 extends BaseQuickAdapter<String,BaseViewHolder> {
    /**
     * Starts at 0, so the first title is highlighted before any selection is made.
     */
    private int selectedPosition = 0;

    public HomeAdapter1() {
        super(R.layout.home_item1);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, String s) {
        baseViewHolder.setText(R.id.title,s);
        TextView title = baseViewHolder.findView(R.id.title);
        // Both branches set text color and background because a recycled view keeps whatever style
        // its previous item left.
        if(getItemPosition(s) == selectedPosition){
            title.setTextColor(Color.WHITE);
            title.setBackgroundResource(R.drawable.bgsel);
        }else{
            title.setTextColor(Color.parseColor("#CCCCCC"));
            title.setBackgroundResource(R.drawable.bgnor);
        }
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }
}
