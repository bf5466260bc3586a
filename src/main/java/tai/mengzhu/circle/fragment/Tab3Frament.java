/*
 * Shows a row of six category names above a row of template images, with a banner ad in a
 * container at the top. Tapping a category replaces the image row with that category's nine URLs.
 * Tapping an image's button stores that URL and shows an interstitial ad, and so does tapping the
 * draw view, which stores only its view id. openDrawActivity then reads that pending state,
 * launches DrawActivity with the stored URL or an empty string, and resets the state so each
 * request launches once.
 */
package tai.mengzhu.circle.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.wehndf.xcse.hsedtg.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tai.mengzhu.circle.activty.DrawActivity;
import tai.mengzhu.circle.ad.AdFragment;
import tai.mengzhu.circle.adapter.HomeAdapter1;
import tai.mengzhu.circle.adapter.Tab3Adapter;

/**
 * Fragment built on AdFragment: it supplies the layout and view setup, and overrides
 * openDrawActivity to consume the pending click recorded by the two tap handlers.
 */
public class Tab3Frament extends AdFragment {

    /**
     * Index i here must match case i in the category click switch. Six names map to cases 0 to 5,
     * so a seventh name would select without changing the images.
     */
    private final String[] tabNames = {"精选模板", "古风", "动漫", "风景", "清新", "个性"};

    /**
     * Container handed to showBannerAd during initViews.
     */
    @BindView(R.id.fl)
    FrameLayout fl;

    @BindView(R.id.rv1)
    RecyclerView rv1;

    @BindView(R.id.rv2)
    RecyclerView rv2;

    /**
     * Referenced inside its own item listener so the tapped position can be marked as selected.
     */
    private HomeAdapter1 categoryAdapter;
    /**
     * Read by the category listener, so it must be assigned before any category tap. initViews
     * runs setupTemplateList right after setupCategoryList, before the user can tap.
     */
    private Tab3Adapter templateAdapter;

    /**
     * Set by a template button tap and cleared after openDrawActivity runs. When non-null it takes
     * precedence over clickedViewId.
     */
    private String selectedUrl;
    /**
     * View.NO_ID marks "no pending click". Any real view id counts as pending.
     */
    private int clickedViewId = View.NO_ID;

    /**
     * Each of these getters builds a new ArrayList of nine URLs on every call, so each category
     * tap passes the template adapter a fresh list.
     */
    private static List<String> getFeaturedUrls() {
        List<String> data = new ArrayList<>();
        data.add("https://img2.baidu.com/it/u=3447825538,1695924303&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1084");
        data.add("https://img0.baidu.com/it/u=3618163638,2587776652&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1084");
        data.add("https://img1.baidu.com/it/u=3666274432,2224696686&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1082");
        data.add("https://img1.baidu.com/it/u=389431549,1470964125&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1084");
        data.add("https://img1.baidu.com/it/u=818259618,1184889607&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1082");
        data.add("https://img2.baidu.com/it/u=1952402250,1711594416&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1084");
        data.add("https://img1.baidu.com/it/u=2381851775,2226741038&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=1422");
        data.add("https://img1.baidu.com/it/u=2000297076,4055040596&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1084");
        data.add("https://img2.baidu.com/it/u=421583916,504923263&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1083");
        return data;
    }

    private static List<String> getAncientUrls() {
        List<String> data = new ArrayList<>();
        data.add("https://img1.baidu.com/it/u=1741817254,2822675751&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1082");
        data.add("https://img0.baidu.com/it/u=2932324857,3089796975&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=1428");
        data.add("https://img2.baidu.com/it/u=660472522,2335368281&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1084");
        data.add("https://img2.baidu.com/it/u=3400716288,811732642&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=1062");
        data.add("https://img1.baidu.com/it/u=2393923958,3538025688&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1082");
        data.add("https://img0.baidu.com/it/u=1868595593,954111904&fm=253&fmt=auto&app=120&f=JPEG?w=700&h=1216");
        data.add("https://img0.baidu.com/it/u=4016067132,2860914676&fm=253&fmt=auto&app=138&f=JPEG?w=380&h=823");
        data.add("https://img0.baidu.com/it/u=3460574913,2573117931&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=667");
        data.add("https://img0.baidu.com/it/u=597685606,2479194343&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1084");
        return data;
    }

    private static List<String> getAnimeUrls() {
        List<String> data = new ArrayList<>();
        data.add("https://img1.baidu.com/it/u=660002605,1647001740&fm=253&fmt=auto&app=120&f=JPEG?w=684&h=1216");
        data.add("https://img0.baidu.com/it/u=1685060381,4255669819&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=664");
        data.add("https://img0.baidu.com/it/u=2536388296,3986762699&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=1329");
        data.add("https://img1.baidu.com/it/u=2860056416,1049658627&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=1229");
        data.add("https://img0.baidu.com/it/u=620788645,3898411623&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1083");
        data.add("https://img1.baidu.com/it/u=3487967000,1413709337&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1074");
        data.add("https://img1.baidu.com/it/u=541936293,2270440634&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1178");
        data.add("https://img2.baidu.com/it/u=2675598109,3485247513&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=831");
        data.add("https://img0.baidu.com/it/u=2573823533,1606635021&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1083");
        return data;
    }

    private static List<String> getLandscapeUrls() {
        List<String> data = new ArrayList<>();
        data.add("https://img1.baidu.com/it/u=810558432,3650284447&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1085");
        data.add("https://img1.baidu.com/it/u=2209300114,3355032516&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1083");
        data.add("https://img0.baidu.com/it/u=139197864,2906282046&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1084");
        data.add("https://img2.baidu.com/it/u=1556845886,1545237684&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=892");
        data.add("https://img1.baidu.com/it/u=2546288506,1646249693&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=652");
        data.add("https://img1.baidu.com/it/u=3856300008,260281224&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1085");
        data.add("https://img1.baidu.com/it/u=3901186270,880978952&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1092");
        data.add("https://img0.baidu.com/it/u=3980213298,1927652484&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1083");
        data.add("https://img2.baidu.com/it/u=2693153723,2424802921&fm=253&fmt=auto&app=120&f=JPEG?w=560&h=1215");
        return data;
    }

    private static List<String> getFreshUrls() {
        List<String> data = new ArrayList<>();
        data.add("https://img1.baidu.com/it/u=3929449816,2822615242&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1085");
        data.add("https://img2.baidu.com/it/u=1596194468,3627027506&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1082");
        data.add("https://img2.baidu.com/it/u=2368527167,2151200169&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1082");
        data.add("https://img2.baidu.com/it/u=394835062,2400024580&fm=253&fmt=auto&app=120&f=JPEG?w=592&h=1280");
        data.add("https://img1.baidu.com/it/u=101941124,1637849387&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1084");
        data.add("https://img2.baidu.com/it/u=2067331953,4148412597&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1084");
        data.add("https://img2.baidu.com/it/u=2114540369,3644308295&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1081");
        data.add("https://img0.baidu.com/it/u=1554591922,2157003304&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1084");
        data.add("https://img2.baidu.com/it/u=1123339964,166529644&fm=253&fmt=auto&app=138&f=JPEG?w=380&h=675");
        return data;
    }

    private static List<String> getPersonalityUrls() {
        List<String> data = new ArrayList<>();
        data.add("https://img1.baidu.com/it/u=2381851775,2226741038&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=1422");
        data.add("https://img1.baidu.com/it/u=226548741,2892569978&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1059");
        data.add("https://img1.baidu.com/it/u=1698219067,1831261390&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1083");
        data.add("https://img0.baidu.com/it/u=1186483032,373745649&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1084");
        data.add("https://img2.baidu.com/it/u=3699211708,2119361260&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1111");
        data.add("https://img1.baidu.com/it/u=46544827,3942982072&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1017");
        data.add("https://img0.baidu.com/it/u=3065582915,1490536712&fm=253&fmt=auto?w=500&h=750");
        data.add("https://img2.baidu.com/it/u=3463829526,3188923918&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1082");
        data.add("https://img2.baidu.com/it/u=4097708343,1339310130&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1084");
        return data;
    }

    @Override
    protected int getLayoutResId() {
        // Layout that must contain the fl, rv1, rv2 and draw ids used by the bindings.
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initViews() {
        // Banner first, then the category row, then the template row, which fills templateAdapter
        // before the category listener can need it.
        showBannerAd(fl);
        setupCategoryList();
        setupTemplateList();
    }

    private void setupCategoryList() {
        // Horizontal, not reversed, so categories read left to right in tabNames order.
        rv1.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        categoryAdapter = new HomeAdapter1();
        rv1.setAdapter(categoryAdapter);
        // Arrays.asList wraps tabNames in a fixed-size list, so the adapter gets all six names in
        // array order.
        categoryAdapter.setList(Arrays.asList(tabNames));

        categoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Selection is marked before the images are swapped, including for a position with
                // no matching case.
                categoryAdapter.setSelectedPosition(position);
                // Show the template images of the tapped category
                switch (position) {
                    case 0:
                        templateAdapter.setList(getFeaturedUrls());
                        break;
                    case 1:
                        templateAdapter.setList(getAncientUrls());
                        break;
                    case 2:
                        templateAdapter.setList(getAnimeUrls());
                        break;
                    case 3:
                        templateAdapter.setList(getLandscapeUrls());
                        break;
                    case 4:
                        templateAdapter.setList(getFreshUrls());
                        break;
                    // Example: tapping the fourth name (position 3) loads getLandscapeUrls,
                    // replacing all nine images currently in rv2.
                    case 5:
                        templateAdapter.setList(getPersonalityUrls());
                        break;
                }
            }
        });
    }

    private void setupTemplateList() {
        // Same horizontal orientation as the category row, so templates scroll sideways.
        rv2.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        templateAdapter = new Tab3Adapter();
        rv2.setAdapter(templateAdapter);
        // Starts on the list behind position 0, matching the first category name.
        templateAdapter.setList(getFeaturedUrls());
        // Only taps on this child id reach the child click listener below. A tap elsewhere on an
        // item stores no URL.
        templateAdapter.addChildClickViewIds(R.id.drawable_btn);
        templateAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Stores the URL under the tapped item before the ad is shown, so openDrawActivity
                // can read it later.
                selectedUrl = templateAdapter.getItem(position);
                showInterstitialAd();
            }
        });
    }

    @OnClick(R.id.draw)
    public void onClick(View view) {
        // Records which bound view was tapped so openDrawActivity knows a launch is pending. NO_ID
        // means no pending click.
        clickedViewId = view.getId();
        // Same ad path as a template tap. Only clickedViewId, not selectedUrl, marks this request.
        showInterstitialAd();
    }

    /**
     * Posting to rv1 defers the launch to the main thread's queue instead of starting DrawActivity
     * inside the current call. Precedence: a stored URL wins; otherwise a recorded click launches
     * with an empty string; with neither set, nothing launches. Example: if a template is tapped
     * and then the draw view, both fields are set, and the URL is used.
     */
    @Override
    protected void openDrawActivity() {
        rv1.post(new Runnable() {
            @Override
            public void run() {
                if (selectedUrl != null) {
                    DrawActivity.Companion.launch(context, selectedUrl);
                } else if (clickedViewId != View.NO_ID) {
                    // Reached only from the draw view path, so DrawActivity gets an empty string
                    // instead of a template URL.
                    DrawActivity.Companion.launch(context, "");
                }
                // Both fields are cleared whichever branch ran, so a later call with no new tap
                // launches nothing.
                selectedUrl = null;
                clickedViewId = View.NO_ID;
            }
        });
    }
}
