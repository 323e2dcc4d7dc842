/*
 * Shared dialog action listener whose click only dismisses the dialog it belongs to; Tab3Fragment
 * uses it for the cancel button.
 */
package tai.mengzhu.circle.fragment;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

final class DismissDialogListener implements QMUIDialogAction.ActionListener {
    public static final DismissDialogListener DISMISS = new DismissDialogListener();

    @Override
    public final void onClick(QMUIDialog dialog, int index) {
        dialog.dismiss();
    }
}
