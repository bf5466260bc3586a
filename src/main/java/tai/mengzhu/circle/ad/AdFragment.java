package tai.mengzhu.circle.ad;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Base of the app's fragments. Ad stand-in: no ad network is linked, so showBannerAd shows no
 * banner and the interstitial counts as closed at once, which calls openDrawActivity().
 */
public abstract class AdFragment extends Fragment {
    protected Context context;

    protected abstract int getLayoutResId();

    protected abstract void initViews();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        // Binds against the inflated view before initViews uses the fields.
        ButterKnife.bind(this, view);
        context = getActivity();
        initViews();
        return view;
    }

    protected void showBannerAd(FrameLayout container) {
    }

    /**
     * With no ad shown, goes straight on to openDrawActivity.
     */
    protected void showInterstitialAd() {
        openDrawActivity();
    }

    /**
     * Does nothing here; subclasses override it to act once the ad has closed.
     */
    protected void openDrawActivity() {
    }
}
