/*
 * Lists text entries from ModelDatabase for the type carried in the launch intent, and lets each
 * row be copied or shared. start puts type and flag into the intent. initViews reads type, titles
 * the bar with it, then initList picks the query by flag and fills a MoreAdapter. Row taps come
 * back through onItemChildClick.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.iqalao.kmsoro.ex.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.util.AssetShareUtils;
import tai.mengzhu.circle.util.ModelDatabase;
import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.MoreAdapter;

public class MoreActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;

    /**
     * Set in initViews from the intent and read by initList, so it must be assigned before
     * initList runs.
     */
    private String type;

    private void initList() {
        list.setLayoutManager(new LinearLayoutManager(mContext));
        MoreAdapter adapter = new MoreAdapter();
        list.setAdapter(adapter);
        // Only taps on these two child ids reach the listener below, and onItemChildClick switches
        // on exactly these ids.
        adapter.addChildClickViewIds(R.id.item_copy, R.id.item_share);
        adapter.setOnItemChildClickListener((clickedAdapter, view, position) -> onItemChildClick(adapter, clickedAdapter, view, position));
        // A missing flag defaults to 0, which selects the total-type query; any value other than 0
        // or 1 leaves the list empty.
        int flag = getIntent().getIntExtra("flag", 0);
        List<String> datas = new ArrayList<>();
        switch (flag) {
            case 0:
                datas = ModelDatabase.getContentsByTotalType(type);
                break;
            case 1:
                datas = ModelDatabase.getContentsBySubType(type);
                break;
        }
        adapter.setList(datas);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onItemChildClick(MoreAdapter adapter, BaseQuickAdapter<?, ?> clickedAdapter, View view, int position) {
        // The string at the tapped row's position is what gets copied or shared.
        String item = adapter.getItem(position);
        switch (view.getId()) {
            case R.id.item_copy:
                App.getInstance().copyToClipboard(item);
                Toast.makeText(mActivity, "复制完成~", Toast.LENGTH_SHORT).show();
                break;
            case R.id.item_share:
                AssetShareUtils.shareText(mActivity, item);
                break;
        }
    }

    /**
     * The extra keys type and flag must match the keys that initViews and initList read back.
     */
    public static void start(Context context, String type, int flag) {
        Intent intent = new Intent(context, MoreActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("flag", flag);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void initViews() {
        type = getIntent().getStringExtra("type");
        topbar.setTitle(type);
        topbar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));
        initList();
    }
}
