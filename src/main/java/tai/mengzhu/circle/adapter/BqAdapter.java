/*
 * Binds each BjModel to a bq_item row, showing its image path and content text.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iqalao.kmsoro.ex.R;

import tai.mengzhu.circle.entity.BjModel;

public class BqAdapter extends BaseQuickAdapter<BjModel, BaseViewHolder> {
    public BqAdapter() {
        super(R.layout.bq_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BjModel bean) {
        // Glide loads path in the background, with the launcher icon shown until it arrives; bg
        // must be an ImageView or the cast fails.
        Glide.with(getContext()).load(bean.path).placeholder(R.mipmap.ic_launcher).into((ImageView) holder.findView(R.id.bg));
        holder.setText(R.id.content, bean.content);
    }
}
