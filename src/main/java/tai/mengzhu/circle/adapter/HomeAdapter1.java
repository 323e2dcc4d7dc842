/*
 * Shows each DataModel as a home_item1 row, with an image that Glide fetches from img and a title
 * taken from total_type.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iqalao.kmsoro.ex.R;

import tai.mengzhu.circle.entity.DataModel;

public class HomeAdapter1 extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public HomeAdapter1() {
        super(R.layout.home_item1);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DataModel bean) {
        // Recycled rows rebind here, and Glide drops any earlier load on the same view, so a stale
        // image does not replace the new one.
        Glide.with(getContext()).load(bean.img).placeholder(R.mipmap.ic_launcher).into((ImageView) holder.findView(R.id.img));
        holder.setText(R.id.title, bean.total_type);
    }
}
