/*
 * Page listing BjModel rows stored with LitePal in a two-column grid, highest id first, with copy
 * and delete buttons on each card. Delete asks for confirmation, then removes the row from the
 * database and from the adapter. Tapping a card stores it as selectedItem and the add button
 * clears it; both then call showAd, and onPageShown opens AddBqActivity, passing the stored item
 * under "item" when one is selected. The list reloads whenever an EventModel is posted on
 * EventBus; the fragment registers in initViews and unregisters in onDestroyView.
 */
package tai.mengzhu.circle.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.iqalao.kmsoro.ex.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.activty.AddBqActivity;
import tai.mengzhu.circle.ad.AdFragment;
import tai.mengzhu.circle.adapter.BqAdapter;
import tai.mengzhu.circle.entity.BjModel;
import tai.mengzhu.circle.entity.EventModel;

public final class Tab3Fragment extends AdFragment {

    /**
     * Item to edit in AddBqActivity; null means the next page show opens AddBqActivity without an
     * item.
     */
    private BjModel selectedItem;
    /**
     * Created in setupRecyclerView, which initViews calls before anything else reads this field.
     */
    private BqAdapter adapter;
    private HashMap viewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    public final void setupRecyclerView() {
        this.adapter = new BqAdapter();
        RecyclerView rvList = (RecyclerView) this.getCachedView(R.id.rv_list);
        // Two columns, top-down order.
        rvList.setLayoutManager(new GridLayoutManager(this.mContext, 2, GridLayoutManager.VERTICAL, false));

        rvList.setAdapter(this.adapter);
        // Only these two child ids reach the child-click listener below.
        this.adapter.addChildClickViewIds(new int[]{R.id.btn_del, R.id.btn_copy});

        this.adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public final void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                final QMUIDialog.MessageDialogBuilder builder;
                switch (view.getId()) {
                    case R.id.btn_copy:
                        App.getInstance().copyToClipboard(Tab3Fragment.getAdapter(Tab3Fragment.this).getItem(position).content);
                        Toast.makeText(Tab3Fragment.getHostActivity(Tab3Fragment.this), "复制完成~", Toast.LENGTH_SHORT).show();
                        break;
                    case R.id.btn_del:
                        // Cancel uses the shared DismissDialogListener; the delete action has no
                        // icon (0) and the negative-action style.
                        builder = new QMUIDialog.MessageDialogBuilder(Tab3Fragment.this.mActivity);
                        builder.setTitle("提示");
                        builder.setMessage("确定要删除吗？");
                        builder.addAction("取消", DismissDialogListener.DISMISS);
                        builder.addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                            @Override
                            public final void onClick(QMUIDialog dialog, int index) {
                                // The row is deleted by id first, then the same item is removed
                                // from the adapter; position is the one captured when the delete
                                // button was tapped, so it must still point at that item when the
                                // dialog is confirmed.
                                LitePal.delete(BjModel.class, Tab3Fragment.getAdapter(Tab3Fragment.this).getItem(position).id);
                                Tab3Fragment.getAdapter(Tab3Fragment.this).remove(Tab3Fragment.getAdapter(Tab3Fragment.this).getItem(position));
                                Toast.makeText(Tab3Fragment.getAppContext(Tab3Fragment.this), "删除成功", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            }
                        });
                        builder.show();
                }

            }
        });

        this.adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // Stores the item for onPageShown instead of navigating directly.
                Tab3Fragment.this.selectedItem = Tab3Fragment.getAdapter(Tab3Fragment.this).getItem(position);
                Tab3Fragment.refreshData(Tab3Fragment.this);
            }
        });

        // Shown by the adapter while the list is empty, for example before any row exists or after
        // the last one is deleted.
        this.adapter.setEmptyView(R.layout.empty_view);
        reloadList();
    }

    public final void reloadList() {
        // Full reload of every BjModel row, sorted by id descending so the highest id is listed
        // first.
        this.adapter.setList(LitePal.order("id desc").find(BjModel.class));
    }

    @Override
    protected void initViews() {
        this.setupRecyclerView();
        // Must be paired with the unregister in onDestroyView; EventBus throws if the same
        // subscriber is registered twice.
        EventBus.getDefault().register(this);
        showBanner((FrameLayout) this.getCachedView(R.id.banner_view));
        ((QMUIAlphaImageButton) this.getCachedView(R.id.btn_add)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Clearing the selection makes the next onPageShown open AddBqActivity without an
                // item.
                Tab3Fragment.this.selectedItem = null;
                Tab3Fragment.refreshData(Tab3Fragment.this);
            }
        });
    }

    public static final FragmentActivity getHostActivity(Tab3Fragment fragment) {
        return fragment.mActivity;
    }

    public static final BqAdapter getAdapter(Tab3Fragment fragment) {
        return fragment.adapter;
    }

    public static final Context getAppContext(Tab3Fragment fragment) {
        return fragment.mContext;
    }

    public static final BjModel getSelectedItem(Tab3Fragment fragment) {
        return fragment.selectedItem;
    }

    public static final void setSelectedItem(Tab3Fragment fragment, BjModel selectedItem) {
        fragment.selectedItem = selectedItem;
    }

    public static final void refreshData(Tab3Fragment fragment) {
        fragment.showAd();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering together with the view stops onEvent from reloading the list after the
        // view is destroyed.
        EventBus.getDefault().unregister(this);
        this.clearViewCache();
    }

    public void clearViewCache() {
        if (viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * Delivered on the main thread, so reloadList can touch the adapter directly; any EventModel
     * triggers a full reload whatever it contains.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(EventModel event) {
        reloadList();
    }

    @Override
    protected void onPageShown() {
        RecyclerView rvList = (RecyclerView) this.getCachedView(R.id.rv_list);
        rvList.post(new Runnable() {
            @Override
            public void run() {
                // Runs on every page show: with no selection it starts AddBqActivity without
                // extras, otherwise it passes the selected BjModel as the "item" extra.
                // selectedItem is not reset here, so a later page show reopens the same item until
                // a tap or the add button changes it.
                if (Tab3Fragment.getSelectedItem(Tab3Fragment.this) == null) {
                    Tab3Fragment.this.startActivity(new Intent(Tab3Fragment.getAppContext(Tab3Fragment.this), AddBqActivity.class));
                } else {
                    Intent intent = new Intent(Tab3Fragment.getAppContext(Tab3Fragment.this), AddBqActivity.class);
                    intent.putExtra("item", Tab3Fragment.getSelectedItem(Tab3Fragment.this));
                    Tab3Fragment.this.startActivity(intent);
                }
            }

        });
    }

    /**
     * Lazy id-to-view lookup: returns null when the fragment has no root view, and keeps each view
     * it finds until clearViewCache runs.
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
