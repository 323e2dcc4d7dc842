/*
 * Shows a list of ArticleModel items under a banner ad, and opens ArticleDetailActivity for a
 * tapped item only after an ad has closed. A tap stores the item in selectedArticle and calls
 * showAd; onAdClosed reads that field, launches the detail screen if it is set, and then clears
 * it. Views are looked up through findCachedView, which memoizes findViewById by id.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.iqalao.kmsoro.ex.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.HashMap;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.Tab2Adapter;
import tai.mengzhu.circle.entity.ArticleModel;

public final class CircleActivity extends AdActivity {
    /**
     * Maps a view id to the view found for it; created lazily on the first lookup.
     */
    private HashMap viewCache;
    /**
     * Holds the tapped article between the click and onAdClosed; null at all other times.
     */
    private ArticleModel selectedArticle;

    /**
     * Static accessors let the anonymous listeners below reach the activity's state through an
     * explicit instance.
     */
    public static final ArticleModel getSelectedArticle(CircleActivity circleActivity) {
        return circleActivity.selectedArticle;
    }

    public static final Context getContext(CircleActivity circleActivity) {
        return circleActivity.mContext;
    }

    public static final void setSelectedArticle(CircleActivity circleActivity, ArticleModel articleModel) {
        circleActivity.selectedArticle = articleModel;
    }

    public static final void openDetail(CircleActivity circleActivity) {
        circleActivity.showAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_circle;
    }

    @Override
    protected void initViews() {
        ((QMUITopBarLayout) findCachedView(R.id.topbar)).setTitle("朋友圈文案");
        ((QMUITopBarLayout) findCachedView(R.id.topbar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CircleActivity.this.finish();
            }
        });
        showBannerAd((FrameLayout) findCachedView(R.id.bannerView));
        initList();
    }

    @Override
    protected void onAdClosed() {
        ((QMUITopBarLayout) findCachedView(R.id.topbar)).post(new Runnable() {
            @Override
            public final void run() {
                // An ad close with nothing selected launches nothing, and clearing the field
                // afterwards stops a later ad close from reopening the same article.
                if (CircleActivity.getSelectedArticle(CircleActivity.this) != null) {
                    ArticleDetailActivity.launch(CircleActivity.getContext(CircleActivity.this), CircleActivity.getSelectedArticle(CircleActivity.this));
                }
                CircleActivity.setSelectedArticle(CircleActivity.this, null);
            }
        });
    }

    /**
     * A null result from findViewById is also stored, but because get then returns null, that id
     * is looked up again on the next call.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    public final void initList() {
        ((RecyclerView) findCachedView(R.id.rv_list)).setLayoutManager(new LinearLayoutManager(this.mContext));
        Tab2Adapter tab2Adapter = new Tab2Adapter();
        ((RecyclerView) findCachedView(R.id.rv_list)).setAdapter(tab2Adapter);
        tab2Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // i is the adapter position, and getItem(i) is the article shown at that position.
                CircleActivity.setSelectedArticle(CircleActivity.this, tab2Adapter.getItem(i));
                CircleActivity.openDetail(CircleActivity.this);
            }
        });
        // The list is filled after the listener is attached, so every row is clickable from its
        // first appearance.
        tab2Adapter.setList(ArticleModel.getPyq());
    }
}
