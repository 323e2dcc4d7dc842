/*
 * Ad stand-in: no ad SDK exists here. showAd() acts as an interstitial that closes at once and
 * calls onPageShown(); showBanner leaves its container empty.
 */
package tai.mengzhu.circle.ad;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of every fragment: inflates getLayoutId(), then calls initViews() once the view exists.
 */
public abstract class AdFragment extends Fragment {
    /**
     * Set in onViewCreated right before initViews, so they are null earlier in the fragment's
     * lifecycle.
     */
    protected Context mContext;
    protected FragmentActivity mActivity;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = getContext();
        mActivity = getActivity();
        initViews();
    }

    /**
     * Runs onPageShown at once on the calling thread, so subclasses put the follow-up action
     * there.
     */
    protected void showAd() {
        onPageShown();
    }

    protected void onPageShown() {
    }

    protected void showBanner(ViewGroup container) {
    }

    /** The loading tip is the host activity's. */
    protected void showLoading(String text) {
        ((AdActivity) mActivity).showLoading(text);
    }

    /**
     * Like showLoading, this casts the host, so the fragment must sit in an AdActivity or the call
     * throws ClassCastException.
     */
    protected void hideLoading() {
        ((AdActivity) mActivity).hideLoading();
    }
}
