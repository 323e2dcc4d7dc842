/*
 * Launches MainActivity under Robolectric with native graphics and waits until the view list1
 * shows text. It then clicks the three tabs in order. After each click it idles, prints every text
 * Screen finds on the screen and saves a screenshot of the whole window as tab1.png to tab3.png.
 */
package tai.mengzhu.circle;

import com.iqalao.kmsoro.ex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import tai.mengzhu.circle.activty.MainActivity;

/**
 * The app's start (README): launches the launcher activity as a phone would, then shows each tab,
 * printing its texts and saving a screenshot to target/screenshots/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            // Clicking before list1 has text would print and capture the first tab before its list
            // content is there.
            Screen.idleUntil(() -> !Screen.texts(activity.findViewById(R.id.list1)).isEmpty());
            int[] tabs = {R.id.tab_home, R.id.tab_daily, R.id.tab_notes};
            for (int i = 0; i < tabs.length; i++) {
                activity.findViewById(tabs[i]).performClick();
                Screen.idle();
                // i + 1 numbers the tabs from 1, so the printed labels and file names run tab1 to
                // tab3, matching the closing message.
                System.out.println("== tab " + (i + 1) + ": " + String.join(" | ", Screen.texts(activity)));
                Screen.screenshot(activity.getWindow().getDecorView(), "tab" + (i + 1) + ".png");
            }
            System.out.println("Screenshots: target/screenshots/tab1.png to tab3.png");
        }
    }
}
