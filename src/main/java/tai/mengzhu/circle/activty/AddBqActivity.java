/*
 * Edits an existing note or creates a new one, with a title, a required text and a required
 * picture. When the launching intent carries an "item" extra, the screen fills its fields from
 * that BjModel and later updates its row through LitePal.update; otherwise it inserts a new model
 * through save(). Pressing the right top-bar button only shows an ad, and the actual write runs
 * from onAdClosed, posted to the top bar's queue. After either write, an EventModel is posted on
 * the default EventBus and the screen finishes.
 */
package tai.mengzhu.circle.activty;

import android.content.ContentValues;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.iqalao.kmsoro.ex.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.model.MediaPickerResult;
import com.quexin.pickmedialib.param.MediaPickerParameter;
import com.quexin.pickmedialib.result.contract.MediaPickerContract;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.BjModel;
import tai.mengzhu.circle.entity.EventModel;

public class AddBqActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.add)
    QMUIRadiusImageView add;

    /**
     * Set only when the screen was opened with an "item" extra; null means saving inserts a new
     * row instead of updating one.
     */
    private BjModel editingItem;
    /**
     * Path of the picture to store, taken from the edited item or from the picker callback; saving
     * is refused while it is null.
     */
    private String imagePath;
    private ActivityResultLauncher<MediaPickerParameter> mediaLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addbq;
    }

    @Override
    protected void initViews() {
        topbar.addLeftImageButton(R.mipmap.icon_back_white, R.id.qmui_topbar_item_left_back).setOnClickListener(v -> onBackClick(v));
        topbar.addRightTextButton("保存", R.id.topbar_right_btn).setOnClickListener(v -> onSaveClick(v));

        // getSerializableExtra returns null when the extra is absent, which selects add mode.
        editingItem = (BjModel) getIntent().getSerializableExtra("item");
        if (editingItem != null) {
            topbar.setTitle("修改便签");
            et_title.setText(editingItem.title);
            et_content.setText(editingItem.content);
            imagePath = editingItem.path;
            Glide.with(mContext).load(imagePath).into(add);
        } else {
            topbar.setTitle("添加便签");
        }
        // registerForActivityResult has to be called before the activity is started, so the
        // launcher is created here and only launched from the click handler.
        mediaLauncher = registerForActivityResult(new MediaPickerContract(), new ActivityResultCallback<MediaPickerResult>() {
            @Override
            public void onActivityResult(MediaPickerResult result) {
                // A cancelled pick leaves the previous picture and path untouched.
                if (result.isPicked()) {
                    imagePath = result.getPath();
                    Glide.with(mContext).load(imagePath).into(add);
                }
            }
        });
    }

    private void onBackClick(View v) {
        finish();
    }


    private void onSaveClick(View v) {
        // Saving is deferred: the ad is shown here and saveContent runs only once onAdClosed
        // fires.
        showAd();
    }

    @Override
    protected void onAdClosed() {
        // Runs saveContent on the main thread through the top bar's message queue, after the
        // ad-close callback has returned.
        topbar.post(new Runnable() {
            @Override
            public void run() {
                saveContent();
            }
        });
    }

    private void saveContent() {
        String title = et_title.getText().toString();
        String content = et_content.getText().toString();

        // The title may be empty; only the content and the image are required, and either failed
        // check keeps the screen open without writing anything.
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(mActivity, "文案内容不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (imagePath == null) {
            Toast.makeText(mActivity, "图片不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        if (editingItem != null) {
            // Updates by primary key with only the three editable columns, so any other columns of
            // that row keep their values.
            ContentValues values = new ContentValues();
            values.put("title", title);
            values.put("content", content);
            values.put("path", imagePath);
            LitePal.update(BjModel.class, values, editingItem.id);
            Toast.makeText(mActivity, "修改成功", Toast.LENGTH_SHORT).show();
            // Posted with no arguments, as a signal to subscribers that the stored notes changed.
            EventBus.getDefault().post(new EventModel());
            finish();
        } else {
            BjModel bjModel = new BjModel();
            bjModel.title = title;
            bjModel.content = content;
            bjModel.path = imagePath;
            bjModel.save();
            EventBus.getDefault().post(new EventModel());
            finish();
            Toast.makeText(mActivity, "保存成功", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.add})
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.add) {
            // Restricts the picker to images; the result arrives in the callback registered in
            // initViews.
            MediaPickerParameter parameter = new MediaPickerParameter();
            parameter.requestImage();
            mediaLauncher.launch(parameter);
        }

    }
}
