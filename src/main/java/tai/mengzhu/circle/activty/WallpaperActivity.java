/*
 * Shows a fixed set of wallpaper image addresses in a two-column grid and opens a detail screen
 * for the tapped image. initViews titles the top bar, wires its back button to finish, builds the
 * grid through initRecyclerView, then passes the fl frame to the inherited showAd.
 * initRecyclerView fills a WallpaperAdapter from getImageUrls. It keeps that adapter in a field so
 * the click listener can read the tapped address back by position.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.iqalao.kmsoro.ex.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.WallpaperAdapter;
import tai.mengzhu.circle.decoration.GridSpaceItemDecoration;

public class WallpaperActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl)
    FrameLayout fl;

    /**
     * Held as a field so the anonymous click listener can read the tapped item; it is assigned in
     * initRecyclerView before the listener is set.
     */
    private WallpaperAdapter adapter;

    /**
     * Builds a new list of 46 fixed image addresses on each call; their order is the grid order
     * and decides which address a tap at a given position opens.
     */
    private List<String> getImageUrls() {
        List<String> urls = new ArrayList<>();
        urls.add("https://pic.3gbizhi.com/uploads/20250102/a7bbe4ac8fd0223a0fe2037dad1da57e.webp");
        urls.add("https://pic.3gbizhi.com/uploads/20250102/d265ddc7451b61d07e2b133f3488c4af.webp");
        urls.add("https://pic.3gbizhi.com/uploads/20250102/a3677ddca9fb06aa6f0364b191fbf5e6.webp");
        urls.add("https://pic.3gbizhi.com/uploads/20250102/202c424966d351df60597ff7a0f7129b.webp");
        urls.add("https://pic.3gbizhi.com/uploads/20250102/3d5719e06c12aa917825f2eb23ff2f10.webp");
        urls.add("https://pic.3gbizhi.com/uploads/20250102/f2d85d056af4aacc4e4dba7bc3383715.webp");
        urls.add("https://pic.3gbizhi.com/uploads/20241231/3d60470dfd51c56365177cc674b61a47.webp");
        urls.add("https://pic.3gbizhi.com/uploads/20241231/9b73a8773dd03b2954d102fca34448ce.webp");
        urls.add("https://pic.3gbizhi.com/uploads/20241226/5f31cf9702cf3866b596add5e36e2168.webp");
        urls.add("https://pic.3gbizhi.com/uploads/20241226/a81d66309fd21473d85242899c5fa302.webp");
        urls.add("https://pic.3gbizhi.com/uploads/20241223/65a94bbd77469bc75cde970c6643f32d.webp");
        urls.add("https://pic.3gbizhi.com/uploads/20241223/661dd4698a3b583981f10d45e8d86b55.webp");
        urls.add("https://pic.3gbizhi.com/uploads/20241223/c8e1a458ac25b7fb0f60233721c336a7.webp");
        urls.add("https://pic.3gbizhi.com/uploads/20241218/a56ea6a555d36942d8efdbe0215f7038.webp");
        urls.add("https://pic.3gbizhi.com/uploads/20241218/9fe47562ecd915ac6e1fa221b3a8a30b.webp");
        urls.add("https://pic.3gbizhi.com/uploads/20241218/efd26dd22d9f1c7a3517cd9a91814c6a.webp");
        urls.add("https://pic.3gbizhi.com/uploads/20241218/38948b9b51e4c491df75d4f54177ae20.webp");
        urls.add("https://pic.3gbizhi.com/uploads/20241218/91a1c1bfdf2b7e9893f706c4631f02ee.webp");
        urls.add("https://pic.3gbizhi.com/uploads/20241213/12ca1c96862d07b4766b8912ac5cf7f7.webp");
        urls.add("https://pic.3gbizhi.com/uploads/20241213/7415d8fda601a97d1d75659320fa6bca.webp");
        urls.add("https://pic.3gbizhi.com/uploads/20241213/e76e940f6992153925f45f2159240d54.webp");
        urls.add("https://pic.3gbizhi.com/uploads/20241211/8a29d04af35eefeac26b5acab5a3654a.webp");
        urls.add("https://pic.3gbizhi.com/uploads/20241211/49c77bdf00417d0ceb2cb7017be6e303.webp");
        urls.add("https://pic.3gbizhi.com/uploads/20241211/8904fa68ca9b165d7ceeef397128846c.webp");
        urls.add("https://pic.3gbizhi.com/uploads/20241211/66a6fc1a318f12f61bd7e3b1105b1ce2.webp");
        urls.add("https://pic.3gbizhi.com/uploads/20241209/ad3be84d3c3b9ae1bf44b8493e296db6.webp");
        urls.add("https://pic.3gbizhi.com/uploads/20241209/2f6e9788d73cfef7ee83c11c3d955151.webp");
        urls.add("https://pic.3gbizhi.com/uploads/20241209/fa556a064327562546c2bcfe08d48674.webp");
        urls.add("https://pic.3gbizhi.com/uploads/20241205/49d788f392b31e263d7d21b0a01c33d0.webp");
        urls.add("https://pic.3gbizhi.com/uploads/20241205/29fb0ceaea7acfc1017741af16634673.webp");
        urls.add("https://pic.3gbizhi.com/uploads/20241203/57712a3676602cd7a14724d310a19027.webp");
        urls.add("https://pic.3gbizhi.com/uploads/20241203/e0d9db45ea6089f4bd9616fd88cdd765.webp");
        urls.add("https://pic.3gbizhi.com/uploads/20241128/40fcbcbc6dcd783bc9e28d12e2992818.webp");
        urls.add("https://pic.3gbizhi.com/uploads/20241128/3247c358f0f0a3605d7fdf342f350887.webp");
        urls.add("https://pic.3gbizhi.com/uploads/20241126/40224c60df4b262bcb4edbf3452840bf.webp");
        urls.add("https://pic.3gbizhi.com/uploads/20241122/d240c792ba4c224684fdcb7e95b2ebf0.webp");
        urls.add("https://pic.3gbizhi.com/uploads/20241118/5ca8f376eb3d39229d7449d99daf8fc0.webp");
        urls.add("https://pic.3gbizhi.com/uploads/20241118/21006c2259bbdca6f05ffb29f20bfc6d.webp");
        urls.add("https://pic.3gbizhi.com/uploads/20241118/fa97c2f132ebd5cc49772b025f0e3215.webp");
        urls.add("https://pic.3gbizhi.com/uploads/20241113/a93f4752947094a5cebafc19efc998e0.webp");
        urls.add("https://pic.3gbizhi.com/uploads/20241113/585ae96e9229dc8f2e4440a469207c71.webp");
        urls.add("https://pic.3gbizhi.com/uploads/20241101/714fae185d06f52695bd4fc7bc0eb554.webp");
        urls.add("https://pic.3gbizhi.com/uploads/20241101/6402885f0823a0868d4df1f8cbb69e78.webp");
        urls.add("https://pic.3gbizhi.com/uploads/20241029/371d19767a898ec7b311eeef9e73055e.webp");
        urls.add("https://pic.3gbizhi.com/uploads/20241024/28e00776bbf54cf1e6879e9f67f0cc92.webp");
        urls.add("https://pic.3gbizhi.com/uploads/20241018/fff21297b65e6c1479cd7d967c1f67cc.webp");
        return urls;
    }

    private void initRecyclerView() {
        // Two columns; the span count given to GridSpaceItemDecoration below is also 2, and it
        // must change together with this one so the spacing matches the columns.
        rv.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Both spacing values start from 10 and pass through QMUIDisplayHelper.dp2px with this context.
        rv.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(mContext, 10), QMUIDisplayHelper.dp2px(mContext, 10)));
        adapter = new WallpaperAdapter();
        rv.setAdapter(adapter);
        // The whole address list goes to the adapter in one step, and the grid shows one cell per
        // address.
        adapter.setList(getImageUrls());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Position i indexes the list set above, so the item is the address in the tapped
                // cell; it is passed unchanged to ImgDetailActivity.launch.
                String imageUrl = adapter.getItem(i);
                ImgDetailActivity.launch(mContext, imageUrl);
            }
        });
    }

    /**
     * Closes this screen; initViews attaches it to the top bar's left button.
     */
    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain the topbar, rv and fl views that the binding class looks up.
        return R.layout.activity_wallpaper;
    }

    @Override
    protected void initViews() {
        // The title is a fixed string here, unlike MoreActivity, which titles its bar with the
        // intent's type.
        topbar.setTitle("壁纸");
        // Adds a left button with a white back icon under QMUI's left-back item id, instead of the
        // addLeftBackImageButton call that MoreActivity uses.
        topbar.addLeftImageButton(R.mipmap.icon_back_white, R.id.qmui_topbar_item_left_back).setOnClickListener(v -> onBackClick(v));
        // topbar, rv and fl must already be bound when this runs, since all three are used here.
        initRecyclerView();
        showAd(fl);
    }
}
