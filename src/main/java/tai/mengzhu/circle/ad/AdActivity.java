/*
 * Ad stand-in: no ad SDK exists here. showAd() acts as an interstitial that closes at once and
 * calls onAdClosed(); the banner calls leave their containers empty.
 */
package tai.mengzhu.circle.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Base of every activity: sets getLayoutId() as the content, binds the views, then calls
 * initViews().
 */
public abstract class AdActivity extends AppCompatActivity {
    /**
     * Both point at this activity and are set in onCreate before initViews, so subclasses can
     * already use them there.
     */
    protected Context mContext;
    protected Activity mActivity;
    private QMUITipDialog loading;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind and initViews, because both look up views
        // in it.
        setContentView(getLayoutId());
        mContext = this;
        mActivity = this;
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * Calls onAdClosed at once on the same thread, so subclasses put the step that follows the ad
     * in onAdClosed.
     */
    protected void showAd() {
        onAdClosed();
    }

    protected void onAdClosed() {
    }

    protected void showAd(ViewGroup container) {
    }

    protected void showBannerAd(ViewGroup container) {
    }

    protected void showBannerAds(ViewGroup container, ViewGroup container2) {
    }

    /**
     * Each call builds a new dialog; hideLoading dismisses only the one made last, and does
     * nothing before the first showLoading.
     */
    protected void showLoading(String text) {
        loading = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord(text).create();
        loading.show();
    }

    protected void hideLoading() {
        if (loading != null) {
            loading.dismiss();
        }
    }
}
