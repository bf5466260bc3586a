/*
 * Robolectric tests that bind each list adapter inside a real RecyclerView and read the bound
 * rows. Article lists must show titles and images, and the tab strips must restyle the selected
 * tab. Avatar rows must show three images, the colour and icon grids must mark only the selected
 * item, and the preset palette must keep its order. show and relayout lay the list out so that
 * every row has a view holder. After setSelectedPosition, relayout has to run again before rows
 * are read.
 */
package tai.mengzhu.circle.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.wehndf.xcse.hsedtg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import tai.mengzhu.circle.data.ArticleDatabase;
import tai.mengzhu.circle.data.ColorPalette;
import tai.mengzhu.circle.entity.ArticleModel;
import tai.mengzhu.circle.entity.TxModel;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    private RecyclerView list;

    /** Shows the adapter in a RecyclerView tall enough for every row. */
    private void show(BaseQuickAdapter<?, ?> adapter) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        relayout();
    }

    private void relayout() {
        // An exact 100000 px height leaves room for every row, so findViewHolderForAdapterPosition
        // returns a holder for each position instead of null for rows off screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
    }

    /**
     * Fails with a null holder if the position has not been laid out, which is why show or
     * relayout comes first.
     */
    private <V extends View> V view(int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /**
     * Returns the only row whose view with this id is visible, or -1 when none is; the assert
     * fails the test if two rows are visible.
     */
    private int visibleAt(int id) {
        int visible = -1;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (view(i, id).getVisibility() == View.VISIBLE) {
                assertEquals(-1, visible);
                visible = i;
            }
        }
        return visible;
    }

    @Test
    public void articleListsShowEachTitle() {
        List<ArticleModel> articles = ArticleDatabase.queryArticlesPage(0, 3);
        // Both article adapters take the same three rows and must bind title and img the same way.
        for (BaseQuickAdapter<ArticleModel, ?> adapter : Arrays.asList(new HomeAdapter2(), new Tab2Adapter2())) {
            adapter.setList(articles);
            show(adapter);
            for (int i = 0; i < 3; i++) {
                assertEquals(articles.get(i).title, ((TextView) view(i, R.id.title)).getText().toString());
                assertNotNull(((ImageView) view(i, R.id.img)).getDrawable());
            }
        }
    }

    @Test
    public void tabStripsRestyleOnSelection() {
        HomeAdapter1 home = new HomeAdapter1();
        home.setList(Arrays.asList("a", "b", "c"));
        show(home);
        // With no selection made yet, row 0 is drawn as the selected tab, in white text.
        assertEquals(Color.WHITE, ((TextView) view(0, R.id.title)).getCurrentTextColor());
        home.setSelectedPosition(2);
        // setSelectedPosition only notifies the list; the new binding appears after the next
        // layout pass.
        relayout();
        assertEquals(Color.parseColor("#CCCCCC"), ((TextView) view(0, R.id.title)).getCurrentTextColor());
        assertEquals(R.drawable.bgsel, shadowOf(view(2, R.id.title).getBackground()).getCreatedFromResId());

        Tab2Adapter1 tab2 = new Tab2Adapter1();
        tab2.setList(Arrays.asList("a", "b", "c"));
        show(tab2);
        tab2.setSelectedPosition(1);
        relayout();
        TextView selected = view(1, R.id.title);
        // Tab2Adapter1 marks the selected tab with colour and bold type, and the others stay grey
        // with normal type.
        assertEquals(Color.parseColor("#005D65"), selected.getCurrentTextColor());
        assertEquals(Typeface.DEFAULT_BOLD, selected.getTypeface());
        assertEquals(Color.parseColor("#999999"), ((TextView) view(0, R.id.title)).getCurrentTextColor());
        assertEquals(Typeface.DEFAULT, ((TextView) view(0, R.id.title)).getTypeface());
    }

    @Test
    public void avatarRowsShowThreeImages() {
        Tab4Adapter adapter = new Tab4Adapter();
        adapter.setList(TxModel.getData());
        show(adapter);
        // TxModel.getData has six rows of three images each, and every one of the image views must
        // get a drawable.
        assertEquals(6, adapter.getItemCount());
        for (int i = 0; i < 6; i++) {
            assertEquals(3, adapter.getItem(i).imgs.size());
            for (int id : new int[]{R.id.img1, R.id.img2, R.id.img3}) {
                assertNotNull(((ImageView) view(i, id)).getDrawable());
            }
        }
    }

    @Test
    public void colourSwatchesEndWithMoreTileAndSelectedIsTaller() {
        ColorPalette.getColorIcons();
        ColorAdapter adapter = new ColorAdapter();
        show(adapter);
        // 18 rows: 17 colour swatches taken from getHexColors, then the more tile at position 17.
        assertEquals(18, adapter.getItemCount());
        for (int i = 0; i < 17; i++) {
            assertEquals((int) ColorPalette.getHexColors().get(i), ((ColorDrawable) view(i, R.id.v_item).getBackground()).getColor());
        }
        assertEquals(Color.parseColor("#F44336"), ((ColorDrawable) view(1, R.id.v_item).getBackground()).getColor());
        assertEquals(R.drawable.bg_color_more, shadowOf(view(17, R.id.v_item).getBackground()).getCreatedFromResId());
        // Row 0 is the selected swatch at first, so it is 28 dp tall; after selecting 3, row 3 is
        // 28 dp and row 0 drops to 24 dp.
        int tall = QMUIDisplayHelper.dp2px(list.getContext(), 28);
        assertEquals(tall, view(0, R.id.v_item).getLayoutParams().height);
        adapter.setSelectedPosition(3);
        relayout();
        assertEquals(tall, view(3, R.id.v_item).getLayoutParams().height);
        assertEquals(QMUIDisplayHelper.dp2px(list.getContext(), 24), view(0, R.id.v_item).getLayoutParams().height);
    }

    @Test
    public void colourIconsCheckOnlyTheSelected() {
        ColorAdapter1 adapter = new ColorAdapter1();
        show(adapter);
        assertEquals(18, adapter.getItemCount());
        assertEquals(R.mipmap.color01, (int) adapter.getItem(0));
        assertNotNull(((ImageView) view(17, R.id.iv)).getDrawable());
        // Before any selection, no check mark shows; after setSelectedPosition(4), only row 4
        // shows one.
        assertEquals(-1, visibleAt(R.id.checked));
        adapter.setSelectedPosition(4);
        relayout();
        assertEquals(4, visibleAt(R.id.checked));
    }

    @Test
    public void imageGridMarksOnlyTheSelected() {
        ModelAdapter adapter = new ModelAdapter(ColorPalette.getAvatarIcons());
        show(adapter);
        // Twenty avatar icons, the last being tx20, and the v_item marker shows only on the
        // selected one.
        assertEquals(20, adapter.getItemCount());
        assertEquals(R.mipmap.tx20, (int) adapter.getItem(19));
        assertEquals(-1, visibleAt(R.id.v_item));
        adapter.setSelectedPosition(7);
        relayout();
        assertEquals(7, visibleAt(R.id.v_item));
    }

    @Test
    public void presetColoursInOrder() {
        // 18 preset colours; the test pins the first, the sixteenth and the last by hex value.
        List<Integer> colors = ColorPalette.getPresetColors();
        assertEquals(18, colors.size());
        assertEquals(Color.parseColor("#F5C2CB"), (int) colors.get(0));
        assertEquals(Color.parseColor("#808080"), (int) colors.get(15));
        assertEquals(Color.parseColor("#4496C3"), (int) colors.get(17));
    }
}
