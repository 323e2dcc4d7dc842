/*
 * Checks tab switching on MainActivity. At start the home tab is selected, its texts are shown and
 * the daily views are hidden. Each tab click must then show that tab's views and hide the others,
 * down to the notes tab's empty text.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.iqalao.kmsoro.ex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import tai.mengzhu.circle.activty.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnHomeTabAndSwitchesTabs() throws Exception {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            // Waits for 励志 because the category rows fill in only after setup.
            Screen.idleUntil(() -> Screen.texts(activity).contains("励志"));
            assertTrue(Screen.texts(activity).containsAll(java.util.Arrays.asList("首页", "每日", "便签", "朋友圈文案", "壁纸", "励志", "友情", "生活")));
            assertTrue(activity.findViewById(R.id.tab_home).isSelected());
            // isShown is false when any ancestor is hidden, so it tells which fragment showTab
            // left visible.
            assertFalse(activity.findViewById(R.id.tv_date).isShown());

            activity.findViewById(R.id.tab_daily).performClick();
            Screen.idle();
            assertTrue(activity.findViewById(R.id.tv_date).isShown());
            assertFalse(activity.findViewById(R.id.list1).isShown());

            activity.findViewById(R.id.tab_notes).performClick();
            Screen.idle();
            assertTrue(activity.findViewById(R.id.tab_notes).isSelected());
            // With no notes stored, the first visible text in rv_list is the empty-state text.
            assertEquals("暂无便签", Screen.texts(activity.findViewById(R.id.rv_list)).get(0));
            assertFalse(activity.findViewById(R.id.tv_date).isShown());
        }
    }
}
