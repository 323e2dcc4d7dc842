/*
 * Hosts the three main fragments in one container and switches between them by hiding and showing
 * rather than replacing. initViews adds every fragment once and wires each tab view to showTab
 * with its index. showTab then shows one fragment, hides the rest and marks only the matching tab
 * selected.
 */
package tai.mengzhu.circle.activty;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.iqalao.kmsoro.ex.R;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.fragment.MainFragment;
import tai.mengzhu.circle.fragment.Tab2Fragment;
import tai.mengzhu.circle.fragment.Tab3Fragment;

/**
 * The launcher: three tabs, 首页, 每日 and 便签, each showing its fragment.
 */
public class MainActivity extends AdActivity {
    /**
     * Index i of fragments belongs to tab view tabs[i]; both loops index tabs by fragments.length,
     * so the two arrays must keep the same length and order.
     */
    private final Fragment[] fragments = {new MainFragment(), new Tab2Fragment(), new Tab3Fragment()};
    private final int[] tabs = {R.id.tab_home, R.id.tab_daily, R.id.tab_notes};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            transaction.add(R.id.fragment_container, fragments[i]);
            final int index = i;
            findViewById(tabs[i]).setOnClickListener(v -> showTab(index));
        }
        // commitNow adds the fragments at once, so the showTab(0) that follows can hide and show
        // them.
        transaction.commitNow();
        showTab(0);
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
            findViewById(tabs[i]).setSelected(i == index);
        }
        transaction.commitNow();
    }
}
