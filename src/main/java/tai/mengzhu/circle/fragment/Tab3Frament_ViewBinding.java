/*
 * Wires a Tab3Frament to its inflated view. The constructor fills the fragment's fl, rv1 and rv2
 * fields and routes clicks on the draw view to onClick. unbind reverses all of this, once.
 */
package tai.mengzhu.circle.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wehndf.xcse.hsedtg.R;

public class Tab3Frament_ViewBinding implements Unbinder {
    private Tab3Frament target;
    private View viewDraw;

    @UiThread
    public Tab3Frament_ViewBinding(final Tab3Frament target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view has another type, and the message
        // names the field.
        target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
        target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
        target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
        viewDraw = Utils.findRequiredView(source, R.id.draw, "method 'onClick'");
        // The debouncing listener drops clicks that arrive before the previous click's handling
        // has finished, so a double tap runs onClick once.
        viewDraw.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Tab3Frament target = this.target;
        // Clearing target first makes a second unbind throw here instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.fl = null;
        target.rv1 = null;
        target.rv2 = null;
        // Removing the listener stops the draw view from keeping the fragment reachable after
        // unbind.
        viewDraw.setOnClickListener(null);
        viewDraw = null;
    }
}
