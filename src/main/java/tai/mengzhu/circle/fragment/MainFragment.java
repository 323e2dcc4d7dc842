/*
 * Home page with a banner ad, two buttons that start activities, and two lists: a horizontal
 * category list loaded off the UI thread and a vertical list of random entries with copy and share
 * buttons. Tapping a category does not navigate directly; it records the category's total_type and
 * a list position of 0, then calls showAd. onPageShown later reads that pending state and opens
 * MoreActivity when a category is pending, then resets both fields to -1 and the empty string.
 * Views come from getCachedView, whose cache is cleared in onDestroyView so a recreated view
 * hierarchy is searched afresh.
 */
package tai.mengzhu.circle.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.iqalao.kmsoro.ex.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import java.util.HashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.anko.internals.AnkoInternals;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.util.AssetShareUtils;
import tai.mengzhu.circle.util.ModelDatabase;
import tai.mengzhu.circle.activty.CircleActivity;
import tai.mengzhu.circle.activty.MoreActivity;
import tai.mengzhu.circle.activty.WallpaperActivity;
import tai.mengzhu.circle.ad.AdFragment;
import tai.mengzhu.circle.adapter.Home2Adapter;
import tai.mengzhu.circle.adapter.HomeAdapter1;

public final class MainFragment extends AdFragment {

    /**
     * Maps boxed layout ids to views found in the current root view; created lazily on the first
     * lookup.
     */
    private HashMap viewCache;
    /**
     * -1 means no pending navigation; a category tap sets it to 0 before onPageShown passes it to
     * MoreActivity.
     */
    private int listPosition = -1;
    /**
     * Empty string means no category is pending; onPageShown checks this before opening
     * MoreActivity.
     */
    private String totalType = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    protected void initViews() {
        // initViews relies on the root view already existing, since getCachedView returns null
        // without it and every cast below would then receive null.
        showBanner((FrameLayout) getCachedView(R.id.banner_view));
        ((QMUIAlphaImageButton) this.getCachedView(R.id.btn_circle)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                AnkoInternals.internalStartActivity(requireActivity(), CircleActivity.class, new Pair[0]);
            }
        });
        ((QMUIAlphaImageButton) this.getCachedView(R.id.btn_wallpaper)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                AnkoInternals.internalStartActivity(requireActivity(), WallpaperActivity.class, new Pair[0]);
            }
        });
        setupHomeList();
        setupHome2List();
    }

    /**
     * Static accessors through which the anonymous listeners and the loader task read or write
     * this fragment's pending state and host references.
     */
    public static final void setTotalType(MainFragment fragment, String totalType) {
        fragment.totalType = totalType;
    }

    /**
     * Only shows an ad; the pending category stored by the tap is acted on later in onPageShown.
     */
    public static final void refreshData(MainFragment fragment) {
        fragment.showAd();
    }

    public static final int getListPosition(MainFragment fragment) {
        return fragment.listPosition;
    }

    public static final FragmentActivity getHostActivity(MainFragment fragment) {
        return fragment.mActivity;
    }

    public static final Context getAppContext(MainFragment fragment) {
        return fragment.mContext;
    }

    public static final String getTotalType(MainFragment fragment) {
        return fragment.totalType;
    }

    public static final void dismissLoading(MainFragment fragment) {
        fragment.hideLoading();
    }

    public static final void setListPosition(MainFragment fragment, int listPosition) {
        fragment.listPosition = listPosition;
    }

    public final void setupHomeList() {
        final HomeAdapter1 adapter = new HomeAdapter1();
        RecyclerView list1 = (RecyclerView) this.getCachedView(R.id.list1);
        // Categories scroll sideways; false keeps normal item order.
        list1.setLayoutManager(new LinearLayoutManager(this.mContext, LinearLayoutManager.HORIZONTAL, false));
        list1.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // Position is always set to 0 here; the tapped position only chooses which
                // category's total_type is stored.
                MainFragment.this.listPosition = 0;
                MainFragment.setTotalType(MainFragment.this, adapter.getItem(position).total_type);
                MainFragment.refreshData(MainFragment.this);
            }
        });

        // The loading indicator stays up until LoadModelsTask hides it on the UI thread; the
        // thread call below starts at once, is not a daemon, and passes -1 so no priority is set.
        showLoading("");

        // loads the category list on a background thread
        ThreadsKt.thread(true, false, null, null, -1, new LoadModelsTask(adapter));
    }

    public final void setupHome2List() {
        final Home2Adapter adapter = new Home2Adapter();
        RecyclerView rv_list2 = (RecyclerView) this.getCachedView(R.id.rv_list2);
        rv_list2.setLayoutManager(new LinearLayoutManager(this.mContext));
        rv_list2.setAdapter(adapter);

        // Filled synchronously on the UI thread, unlike list1, which is filled by the background
        // task.
        adapter.setList(ModelDatabase.getRandomModels());
        // Only these two child views fire the child-click listener below; other taps inside an
        // item do not reach it.
        adapter.addChildClickViewIds(R.id.item_copy, R.id.item_share);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public final void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // Any other id falls to the empty default and does nothing.
                switch (view.getId()) {
                    case R.id.item_copy:
                        App.getInstance().copyToClipboard(adapter.getItem(position).content);
                        Toast.makeText(MainFragment.getHostActivity(MainFragment.this), "复制完成~", Toast.LENGTH_SHORT).show();
                        return;
                    case R.id.item_share:
                        AssetShareUtils.shareText(MainFragment.getHostActivity(MainFragment.this), adapter.getItem(position).content);
                        return;
                    default:
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops views from the destroyed hierarchy so the next getCachedView call searches the new
        // one instead of returning stale views.
        this.clearViewCache();
    }

    @Override
    protected void onPageShown() {
        ((RecyclerView) getCachedView(R.id.list1)).post(new Runnable() {
            @Override
            public void run() {
                // Posted so the check runs after the UI thread's current work; for example, a tap
                // that stored a total_type and position 0 opens MoreActivity with those two
                // values.
                if (!TextUtils.isEmpty(MainFragment.getTotalType(MainFragment.this))) {
                    MoreActivity.start(MainFragment.getAppContext(MainFragment.this), MainFragment.getTotalType(MainFragment.this), MainFragment.getListPosition(MainFragment.this));
                }

                // The reset happens whether or not navigation occurred, so a later page show
                // without a new tap opens nothing.
                MainFragment.setListPosition(MainFragment.this, -1);
                MainFragment.setTotalType(MainFragment.this, "");
            }
        });
    }

    public void clearViewCache() {
        if (viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * Returns the cached view for resId, or finds it in the root view and caches it; returns null
     * while the fragment has no view. A null result is stored too, but because null reads as a
     * miss the search repeats on the next call.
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

    /**
     * Body of the background thread: reads the category models off the UI thread, then hands them
     * to the adapter on the UI thread.
     */
    private final class LoadModelsTask implements Function0<Unit> {
        private final HomeAdapter1 adapter;

        LoadModelsTask(HomeAdapter1 adapter) {
            this.adapter = adapter;
        }

        public void loadModels() {
            // The database read runs on the worker thread; the fragment must still be attached
            // afterwards, because requireActivity throws otherwise.
            final List list = ModelDatabase.getTotalTypeModels();
            MainFragment.this.requireActivity().runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    // Hiding the loading indicator and setting the list both touch views, which is
                    // why they run inside runOnUiThread.
                    MainFragment.dismissLoading(MainFragment.this);
                    adapter.setList(list);
                }
            });
        }

        @Override
        public Unit invoke() {
            loadModels();
            // Function0 must return a value; Unit.INSTANCE is returned because the task has no
            // result.
            return Unit.INSTANCE;
        }
    }
}
