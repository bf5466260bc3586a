/*
 * Robolectric tests of the template screen, reached as a user reaches it: the package's launcher
 * intent starts the main activity, whose fragment shows a tab strip in rv1 and template images in
 * rv2. They check the first tab's selected style and data, switching tabs, and which DrawActivity
 * intent each button starts. Idle calls let posted work finish before each check.
 */
package tai.mengzhu.circle.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.wehndf.xcse.hsedtg.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import tai.mengzhu.circle.activty.DrawActivity;
import tai.mengzhu.circle.adapter.Tab3Adapter;

@RunWith(RobolectricTestRunner.class)
public class TemplateScreenTest {
    private AppCompatActivity main;
    private RecyclerView tabs;
    private RecyclerView templates;

    /** Starts the app as the phone does: the package's launcher intent. */
    @Before
    public void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher class is read from the manifest, so the test follows whichever activity the
        // manifest names.
        Class<? extends AppCompatActivity> launcher = Class.forName(intent.getComponent().getClassName())
                .asSubclass(AppCompatActivity.class);
        main = Robolectric.buildActivity(launcher, intent).setup().get();
        // Runs the pending fragment commit and list layout, so that rv1 and rv2 exist and hold
        // rows.
        shadowOf(Looper.getMainLooper()).idle();
        tabs = main.findViewById(R.id.rv1);
        templates = main.findViewById(R.id.rv2);
    }

    private TextView tab(int position) {
        return (TextView) tabs.findViewHolderForAdapterPosition(position).itemView;
    }

    private List<String> templateUrls() {
        return ((Tab3Adapter) templates.getAdapter()).getData();
    }

    private Intent nextDrawIntent() {
        // Lets the click's posted work run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        // Every button tested here must start DrawActivity; each caller then checks the url extra.
        assertEquals(DrawActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void launcherShowsTemplateScreen() {
        // Six tabs, the first one selected: white text on bgsel, while the last, unselected, is
        // grey on bgnor.
        assertEquals(6, tabs.getAdapter().getItemCount());
        assertEquals("精选模板", tab(0).getText().toString());
        assertEquals(Color.WHITE, tab(0).getCurrentTextColor());
        assertEquals(R.drawable.bgsel, shadowOf(tab(0).getBackground()).getCreatedFromResId());
        assertEquals(Color.parseColor("#CCCCCC"), tab(5).getCurrentTextColor());
        assertEquals(R.drawable.bgnor, shadowOf(tab(5).getBackground()).getCreatedFromResId());
        // The first tab's category holds nine template URLs.
        assertEquals(9, templateUrls().size());
        assertEquals("https://img2.baidu.com/it/u=3447825538,1695924303&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=1084",
                templateUrls().get(0));
    }

    @Test
    public void tappingTabShowsItsCategory() {
        // Tapping tab 1 moves the selected style onto it and swaps in that category's nine URLs.
        tab(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.WHITE, tab(1).getCurrentTextColor());
        assertEquals(Color.parseColor("#CCCCCC"), tab(0).getCurrentTextColor());
        assertEquals(9, templateUrls().size());
        assertEquals("https://img1.baidu.com/it/u=1741817254,2822675751&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1082",
                templateUrls().get(0));
    }

    @Test
    public void templateButtonOpensDrawActivityWithItsUrl() {
        // Each row's button passes that row's own URL; row 1 is checked here.
        templates.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.drawable_btn).performClick();
        assertEquals(templateUrls().get(1), nextDrawIntent().getStringExtra("url"));
    }

    @Test
    public void drawButtonOpensBlankDrawing() {
        main.findViewById(R.id.draw).performClick();
        // The separate draw button passes an empty url, which is the blank-drawing case.
        assertEquals("", nextDrawIntent().getStringExtra("url"));
    }

    @Test
    public void adClosedWithoutTapOpensNothing() {
        Tab3Frament fragment = (Tab3Frament) main.getSupportFragmentManager().findFragmentById(R.id.container);
        // Calls the ad-closed path directly, without first tapping a template, and no activity may
        // start.
        fragment.openDrawActivity();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
