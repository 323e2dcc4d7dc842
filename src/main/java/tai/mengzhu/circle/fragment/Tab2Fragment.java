/*
 * Page that shows the content of one random model, the current year and month with a Chinese
 * weekday, and the day of the month, and wires refresh and copy buttons. The refresh button only
 * calls showAd; the displayed text is replaced with a new random model each time onPageShown runs.
 * Copy reads whatever tv_content currently shows, so it follows the latest replacement.
 */
package tai.mengzhu.circle.fragment;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.iqalao.kmsoro.ex.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.util.WeekUtils;
import tai.mengzhu.circle.util.ModelDatabase;
import tai.mengzhu.circle.ad.AdFragment;

public final class Tab2Fragment extends AdFragment {
    /**
     * Map from layout id to view, filled lazily by getCachedView and cleared in onDestroyView.
     */
    private HashMap viewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initViews() {
        TextView tv_content = (TextView) this.getCachedView(R.id.tv_content);
        tv_content.setText(ModelDatabase.getRandomModel().content);

        // 格式化日期
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        // One Date feeds both formatters so the month line and the day line come from the same
        // moment; SimpleDateFormat uses the default locale and time zone.
        Date d = new Date();
        String dateYM = sdf.format(d);

        TextView tv_time = (TextView) this.getCachedView(R.id.tv_time);
        tv_time.setText(dateYM + " " + WeekUtils.getChineseWeekday());

        // dd pads to two digits, so the seventh day of a month shows as 07.
        SimpleDateFormat fm = new SimpleDateFormat("dd");
        String dateDD = fm.format(d);

        TextView tv_date = (TextView) this.getCachedView(R.id.tv_date);
        tv_date.setText(dateDD);

        // 刷新
        ((QMUIAlphaImageButton) this.getCachedView(R.id.btn_refresh)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Tab2Fragment.this.showAd();
            }
        });
        // 复制
        ((QMUIAlphaImageButton) this.getCachedView(R.id.btn_copy_text)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The view is looked up at click time rather than captured, so the copy holds the
                // text set by the most recent onPageShown.
                App.getInstance().copyToClipboard(((TextView) getCachedView(R.id.tv_content)).getText().toString());
                Toast.makeText(Tab2Fragment.getHostActivity(Tab2Fragment.this), "复制完成~", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static final FragmentActivity getHostActivity(Tab2Fragment fragment) {
        return fragment.mActivity;
    }

    public static final void refreshData(Tab2Fragment fragment) {
        fragment.showAd();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    public void clearViewCache() {
        if (viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    protected void onPageShown() {
        TextView tv_content = (TextView) getCachedView(R.id.tv_content);
        tv_content.post(new Runnable() {
            @Override
            public void run() {
                // Runs after the UI thread's current work and draws a fresh random model each time
                // the page is shown.
                TextView tv_content = (TextView) getCachedView(R.id.tv_content);
                tv_content.setText(ModelDatabase.getRandomModel().content);
            }
        });
    }

    /**
     * Lazy id-to-view lookup: returns null before the fragment's view exists, and null results are
     * looked up again on the next call.
     */
    public View getCachedView(int resId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(Integer.valueOf(resId));
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(resId);
            this.viewCache.put(Integer.valueOf(resId), view);
        }

        return view;
    }
}
