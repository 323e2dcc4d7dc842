/*
 * Exercises the home tab against the bundled data.db: the three category rows and the MoreActivity
 * they open, the flag 1 listing by sub-type, the ten random texts with their copy and share
 * buttons, and the two buttons to other screens. One test also calls ModelDatabase from four
 * threads at once with no database file, to check that first use never yields a partial result.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.iqalao.kmsoro.ex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import tai.mengzhu.circle.activty.CircleActivity;
import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.activty.MoreActivity;
import tai.mengzhu.circle.activty.WallpaperActivity;
import tai.mengzhu.circle.util.ModelDatabase;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    /** The contents of data.db. */
    static final List<String> ALL = Arrays.asList("每天进步一点点，就是成功的开始。", "坚持下去，时间会给你答案。",
            "不必羡慕别人的光芒，你只需在自己的路上认真走好每一步。", "所有看似毫不费力的背后，都是日复一日的努力与坚持。",
            "好好吃饭，好好睡觉。", "今天的风很温柔。", "把日子过成诗，把烦恼写成歌，平凡的生活也会闪闪发光。",
            "晚风吹过街角，路灯一盏盏亮起，这就是最普通的幸福。", "有你在，真好。", "真正的朋友，是在你沉默时也能听懂你的人。");

    /**
     * Returns once list1 shows its three category rows, or when idleUntil's ten seconds run out,
     * so each test here starts from a filled home tab.
     */
    private ActivityController<MainActivity> startHome() throws InterruptedException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView categories = controller.get().findViewById(R.id.list1);
        Screen.idleUntil(() -> categories.getChildCount() == 3);
        return controller;
    }

    @Test
    public void categoryTapOpensItsTextsToCopyAndShare() throws Exception {
        try (ActivityController<MainActivity> home = startHome()) {
            RecyclerView categories = home.get().findViewById(R.id.list1);
            assertEquals(Arrays.asList("励志", "友情", "生活"), Screen.column(categories, R.id.title));
            // Row 1 is 友情, whose texts are ALL[8] and ALL[9], the last two entries.
            Screen.click(categories, 1, 0);
            Intent intent = shadowOf(home.get()).getNextStartedActivity();
            assertEquals(MoreActivity.class.getName(), intent.getComponent().getClassName());
            // The default −1 makes a missing flag extra fail the check instead of reading as 0.
            assertEquals(0, intent.getIntExtra("flag", -1));

            try (ActivityController<MoreActivity> more = Robolectric.buildActivity(MoreActivity.class, intent).setup()) {
                RecyclerView list = more.get().findViewById(R.id.list);
                assertTrue(Screen.texts(more.get()).contains("友情"));
                assertEquals(ALL.subList(8, 10), Screen.column(list, R.id.item_tv));
                Screen.click(list, 1, R.id.item_copy);
                assertEquals(ALL.get(9), Screen.clipboard());
                assertEquals("复制完成~", ShadowToast.getTextOfLatestToast());
                Screen.click(list, 0, R.id.item_share);
                assertEquals(ALL.get(8), Screen.sharedText(shadowOf(more.get()).getNextStartedActivity()));
            }
        }
    }

    @Test
    public void flagOneListsBySubType() {
        // With flag 1 the type extra names a sub-type, and 长句 must select the ALL entries 2, 3, 6,
        // 7 and 9 in that order.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreActivity.class).putExtra("type", "长句").putExtra("flag", 1);
        try (ActivityController<MoreActivity> more = Robolectric.buildActivity(MoreActivity.class, intent).setup()) {
            List<String> texts = Screen.column(more.get().findViewById(R.id.list), R.id.item_tv);
            assertEquals(Arrays.asList(ALL.get(2), ALL.get(3), ALL.get(6), ALL.get(7), ALL.get(9)), texts);
        }
    }

    @Test
    public void randomTextsCopyAndShare() throws Exception {
        try (ActivityController<MainActivity> home = startHome()) {
            RecyclerView list = home.get().findViewById(R.id.rv_list2);
            assertEquals(10, list.getAdapter().getItemCount());
            List<String> shown = Screen.column(list, R.id.tv_content);
            // The ten texts are random, so only their membership in ALL is checked, not their
            // order.
            assertTrue(ALL.containsAll(shown));
            Screen.click(list, 0, R.id.item_copy);
            assertEquals(shown.get(0), Screen.clipboard());
            assertEquals("复制完成~", ShadowToast.getTextOfLatestToast());
            Screen.click(list, 1, R.id.item_share);
            assertEquals(shown.get(1), Screen.sharedText(shadowOf(home.get()).getNextStartedActivity()));
        }
    }

    @Test
    public void firstUseFromSeveralThreadsSeesTheWholeDatabase() throws Exception {
        File db = RuntimeEnvironment.getApplication().getDatabasePath("data.db");
        ExecutorService pool = Executors.newFixedThreadPool(4);
        for (int i = 0; i < 200; i++) {
            // Each round starts without the database file, so every call below is a first use.
            db.delete();
            // The barrier's party count must match the pool's four threads and the four tasks;
            // with fewer threads, await would block forever.
            CyclicBarrier barrier = new CyclicBarrier(4);
            Callable<Integer> count = () -> {
                barrier.await();
                return ModelDatabase.getRandomModels().size();
            };
            // invokeAll waits for all four calls, and get rethrows any exception from a call, so a
            // thread that fails also fails the test.
            for (Future<Integer> result : pool.invokeAll(Arrays.asList(count, count, count, count))) {
                // Every caller must get ten rows, the count randomTextsCopyAndShare also sees, and
                // never fewer from a half-made database.
                assertEquals(10, (int) result.get());
            }
        }
        pool.shutdown();
    }

    @Test
    public void buttonsOpenCircleAndWallpaper() throws Exception {
        try (ActivityController<MainActivity> home = startHome()) {
            // Each click is checked through the intent Robolectric records, not through a started
            // screen.
            home.get().findViewById(R.id.btn_circle).performClick();
            assertEquals(CircleActivity.class.getName(), shadowOf(home.get()).getNextStartedActivity().getComponent().getClassName());
            home.get().findViewById(R.id.btn_wallpaper).performClick();
            assertEquals(WallpaperActivity.class.getName(), shadowOf(home.get()).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
