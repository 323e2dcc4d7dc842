/*
 * Checks the daily tab. After switching to it, the header must read the current year, month and
 * weekday, and the large field the day of month. The text shown at first, the text after refresh
 * and the copied text must all come from the database list in HomeTabTest.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.iqalao.kmsoro.ex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import tai.mengzhu.circle.activty.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class DailyTabTest {

    @Test
    public void showsTodayAndARandomTextThatRefreshesAndCopies() throws Exception {
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = main.get();
            activity.findViewById(R.id.tab_daily).performClick();
            Screen.idle();
            // Index 1 is the second fragment MainActivity adds, the one behind tab_daily.
            View daily = activity.getSupportFragmentManager().getFragments().get(1).requireView();
            String[] weekdays = {"星期天", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
            Date today = new Date();
            // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1
            // indexes weekdays; a Tuesday gives 3 − 1 = 2, 星期二.
            String weekday = weekdays[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1];
            assertEquals(new SimpleDateFormat("yyyy年MM月").format(today) + " " + weekday, ((TextView) activity.findViewById(R.id.tv_time)).getText().toString());
            assertEquals(new SimpleDateFormat("dd").format(today), ((TextView) activity.findViewById(R.id.tv_date)).getText().toString());
            TextView content = daily.findViewById(R.id.tv_content);
            assertTrue(HomeTabTest.ALL.contains(content.getText().toString()));

            // Cleared first so the next check proves that refresh wrote a text, even if it picks
            // the same one again.
            content.setText("");
            activity.findViewById(R.id.btn_refresh).performClick();
            Screen.idle();
            assertTrue(HomeTabTest.ALL.contains(content.getText().toString()));

            activity.findViewById(R.id.btn_copy_text).performClick();
            assertEquals(content.getText().toString(), Screen.clipboard());
            assertEquals("复制完成~", ShadowToast.getTextOfLatestToast());
        }
    }
}
