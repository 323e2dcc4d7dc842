package tai.mengzhu.circle.fragment;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.b;

/**
 * Shared stateless listener that only dismisses; the index is ignored.
 */
final class DismissDialogListener implements b.b_2 {
    public static final DismissDialogListener DISMISS = new DismissDialogListener();

    @Override
    public final void a(QMUIDialog dialog, int index) {
        dialog.dismiss();
    }
}
