/*
 * Main screen: after the base class sets activity_main, initView puts a new Tab3Frament into the
 * container view.
 */
package tai.mengzhu.circle.activty;

import com.wehndf.xcse.hsedtg.R;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.fragment.Tab3Frament;

public class MainActivity extends AdActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new Tab3Frament()).commit();
    }
}
