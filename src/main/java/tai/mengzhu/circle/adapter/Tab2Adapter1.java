/*
 * Renders string titles as tabs where the row at selectedPosition is drawn in bold teal text and
 * the others in regular grey. setSelectedPosition changes the highlighted index and rebinds every
 * row so both old and new tabs restyle.
 */
package tai.mengzhu.circle.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wehndf.xcse.hsedtg.R;

public class Tab2Adapter1 extends BaseQuickAdapter<String,BaseViewHolder> {
    /**
     * Defaults to 0, so the first tab appears selected before any call to setSelectedPosition.
     */
    private int selectedPosition = 0;

    public Tab2Adapter1() {
        super(R.layout.tab2_item1);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, String s) {
        baseViewHolder.setText(R.id.title,s);
        TextView title = baseViewHolder.findView(R.id.title);
        // Color and typeface are set in both branches so a recycled row never keeps the bold style
        // of an earlier item.
        if(getItemPosition(s) == selectedPosition){
            title.setTextColor(Color.parseColor("#005D65"));
            title.setTypeface(Typeface.DEFAULT_BOLD);
        }else{
            title.setTextColor(Color.parseColor("#999999"));
            title.setTypeface(Typeface.DEFAULT);
        }
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }
}
