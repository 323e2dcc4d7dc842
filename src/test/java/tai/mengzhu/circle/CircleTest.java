/*
 * Checks the article list end to end under Robolectric. CircleActivity must list ten articles
 * whose titles match ArticleModel.getPyq in order, and tapping the third must start
 * ArticleDetailActivity. That screen must show the title and the body read from its asset, and its
 * back button must close it.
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
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.activty.ArticleDetailActivity;
import tai.mengzhu.circle.activty.CircleActivity;
import tai.mengzhu.circle.entity.ArticleModel;

@RunWith(RobolectricTestRunner.class)
public class CircleTest {

    @Test
    public void listsArticlesAndOpensTheTappedOne() throws Exception {
        List<String> titles = new ArrayList<>();
        for (ArticleModel article : ArticleModel.getPyq()) {
            titles.add(article.title);
        }
        try (ActivityController<CircleActivity> circle = Robolectric.buildActivity(CircleActivity.class).setup()) {
            assertTrue(Screen.texts(circle.get()).contains("朋友圈文案"));
            RecyclerView list = circle.get().findViewById(R.id.rv_list);
            assertEquals(10, list.getAdapter().getItemCount());
            // Only laid-out rows are children of the RecyclerView, so the expected titles are cut
            // to that many.
            assertEquals(titles.subList(0, list.getChildCount()), Screen.column(list, R.id.title));

            Screen.click(list, 2, 0);
            // Robolectric records started intents instead of opening them, so the detail screen is
            // built from this intent by hand.
            Intent intent = shadowOf(circle.get()).getNextStartedActivity();
            assertEquals(ArticleDetailActivity.class.getName(), intent.getComponent().getClassName());
            try (ActivityController<ArticleDetailActivity> detail = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup()) {
                List<String> texts = Screen.texts(detail.get());
                assertTrue(texts.contains(titles.get(2)));
                assertTrue(texts.contains("朋友圈文案第3篇愿你眼里有光，心中有爱。日子平淡，也要认真生活。第3篇到此结束。"));
                // This id belongs to the button that addLeftBackImageButton adds, and its listener
                // calls finish().
                detail.get().findViewById(R.id.qmui_topbar_item_left_back).performClick();
                assertTrue(detail.get().isFinishing());
            }
        }
    }
}
