/*
 * Tests the notes editor and list against the LitePal BjModel table. edit drives AddBqActivity
 * like a user: it types the content, optionally answers the image picker with a temporary file,
 * then taps save. stored reads the table back directly, so each test can compare the screen with
 * what was written. The cases cover refusing empty text or a missing image, adding, editing in
 * place, copying and a confirmed delete.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.iqalao.kmsoro.ex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import tai.mengzhu.circle.activty.AddBqActivity;
import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.entity.BjModel;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    /**
     * Newest first by id, the same order the notes list is expected to show.
     */
    private static List<BjModel> stored() {
        return LitePal.order("id desc").find(BjModel.class);
    }

    /** Opens the editor as the intent says, fills in content (and an image when pick is set) and saves. */
    private static AddBqActivity edit(Intent intent, String content, boolean pick) throws Exception {
        AddBqActivity editor = Robolectric.buildActivity(AddBqActivity.class, intent).setup().get();
        ((EditText) editor.findViewById(R.id.et_content)).setText(content);
        if (pick) {
            editor.findViewById(R.id.add).performClick();
            // Robolectric keeps the picker intent instead of opening a gallery, and receiveResult
            // below feeds back a file Uri as if an image had been picked.
            Intent picker = shadowOf(editor).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_PICK, picker.getAction());
            // A real empty file in the cache directory, so the Uri points at a file that exists.
            File image = File.createTempFile("note", ".png", editor.getCacheDir());
            shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        }
        editor.findViewById(R.id.topbar_right_btn).performClick();
        // Lets the work that the save posted to the main looper run before the caller checks its
        // results.
        Screen.idle();
        return editor;
    }

    private static Intent newNote() {
        return new Intent(RuntimeEnvironment.getApplication(), AddBqActivity.class);
    }

    @Test
    public void emptyContentIsRefused() throws Exception {
        // An image is picked here, so the empty content is the only thing missing.
        AddBqActivity editor = edit(newNote(), "", true);
        assertEquals("文案内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        assertTrue(stored().isEmpty());
    }

    @Test
    public void missingImageIsRefused() throws Exception {
        // Content is given, so only the absent image can cause the refusal.
        AddBqActivity editor = edit(newNote(), "没有图片", false);
        assertEquals("图片不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        assertTrue(stored().isEmpty());
    }

    @Test
    public void savedNotesShowNewestFirstAndEditInPlace() throws Exception {
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = main.get();
            activity.findViewById(R.id.tab_notes).performClick();
            RecyclerView list = activity.findViewById(R.id.rv_list);
            for (String content : Arrays.asList("第一条", "第二条")) {
                activity.findViewById(R.id.btn_add).performClick();
                Screen.idle();
                Intent intent = shadowOf(activity).getNextStartedActivity();
                // edit returns the editor, whose top bar must read 添加便签 for a new note.
                assertTrue(Screen.texts(edit(intent, content, true)).contains("添加便签"));
                assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
            }
            Screen.idle();
            assertEquals(Arrays.asList("第二条", "第一条"), Screen.column(list, R.id.content));

            // Row 1 holds the older note 第一条, and its intent opens the editor on that note.
            Screen.click(list, 1, 0);
            // No image is picked again, yet the save must still succeed and finish the editor.
            AddBqActivity editor = edit(shadowOf(activity).getNextStartedActivity(), "改过的第一条", false);
            assertTrue(Screen.texts(editor).contains("修改便签"));
            assertTrue(editor.isFinishing());
            Screen.idle();
            assertEquals(Arrays.asList("第二条", "改过的第一条"), Screen.column(list, R.id.content));
            // Still two rows, so the edit replaced the note instead of adding one.
            assertEquals(2, stored().size());
        }
    }

    @Test
    public void copiesAndDeletesAfterConfirm() throws Exception {
        // Saved straight through LitePal before the main screen starts, so the notes tab loads it
        // from the table.
        BjModel note = new BjModel();
        note.content = "要删除的";
        note.save();
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            main.get().findViewById(R.id.tab_notes).performClick();
            RecyclerView list = main.get().findViewById(R.id.rv_list);
            Screen.idle();
            Screen.click(list, 0, R.id.btn_copy);
            assertEquals("要删除的", Screen.clipboard());

            Screen.click(list, 0, R.id.btn_del);
            Dialog dialog = ShadowDialog.getLatestDialog();
            List<String> texts = Screen.texts(dialog.getWindow().getDecorView());
            // Only the start of the title is compared; the next three texts are the message and
            // the two buttons.
            assertTrue(texts.get(0).startsWith("提示"));
            assertEquals(Arrays.asList("确定要删除吗？", "取消", "删除"), texts.subList(1, 4));
            Screen.withText(dialog.getWindow().getDecorView(), "取消").performClick();
            Screen.idle();
            // Cancel must leave the note in the table.
            assertEquals(1, stored().size());

            Screen.click(list, 0, R.id.btn_del);
            dialog = ShadowDialog.getLatestDialog();
            Screen.withText(dialog.getWindow().getDecorView(), "删除").performClick();
            Screen.idle();
            assertEquals(Collections.emptyList(), stored());
            assertEquals(Collections.singletonList("暂无便签"), Screen.texts(list));
        }
    }
}
