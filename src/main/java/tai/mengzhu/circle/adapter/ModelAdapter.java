/*
 * Shows each integer as an image resource and makes v_item visible only on the row at the
 * inherited selectedPosition.
 */
package tai.mengzhu.circle.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wehndf.xcse.hsedtg.R;

import java.util.List;

public class ModelAdapter extends BaseCheckPositionAdapter<Integer,BaseViewHolder> {
    public ModelAdapter(List<Integer> list) {
        super(R.layout.item_model,list);
        // NO_POSITION means v_item stays hidden on every row until a selection is set.
        selectedPosition = RecyclerView.NO_POSITION;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.iv_item,item);
        helper.setVisible(R.id.v_item, getItemPosition(item) == selectedPosition);
    }
}
