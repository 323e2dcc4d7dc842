/*
 * Fills one item_home_2 row per DataModel, writing only its content into tv_content and ignoring
 * every other field of the item.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iqalao.kmsoro.ex.R;

import tai.mengzhu.circle.entity.DataModel;

public final class Home2Adapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public Home2Adapter() {
        super(R.layout.item_home_2);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        holder.setText(R.id.tv_content, item.content);
    }
}
