/*
 * Binds AddBqActivity's annotated view fields to views in its layout, following ButterKnife's
 * Unbinder contract. The constructor looks each view up by id, failing when one is missing or of
 * the wrong type. It also attaches a click listener to the add image that forwards to the
 * activity's onClick.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.iqalao.kmsoro.ex.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AddBqActivity_ViewBinding implements Unbinder {
    @UiThread
    public AddBqActivity_ViewBinding(AddBqActivity target, View source) {
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
        // The add view is fetched once as a plain View, so the same instance is both cast into the
        // field and given the listener.
        View view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onClick'");
        target.add = Utils.castView(view, R.id.add, "field 'add'", QMUIRadiusImageView.class);
        // The debouncing listener drops repeat clicks that arrive before the previous one has been
        // handled, so one tap opens one picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
