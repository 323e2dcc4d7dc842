/*
 * Binds ArticleModel items to item_tab2 rows. BaseQuickAdapter calls convert for each row it
 * binds, and convert loads the item's img with Glide and sets its title.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iqalao.kmsoro.ex.R;

import tai.mengzhu.circle.entity.ArticleModel;

/**
 * Each row shows an article's image and title.
 */
public class Tab2Adapter extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {
    public Tab2Adapter() {
        super(R.layout.item_tab2);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ArticleModel bean) {
        // The launcher icon fills the ImageView until Glide finishes loading.
        Glide.with(getContext()).load(bean.img).placeholder(R.mipmap.ic_launcher).into((ImageView) holder.findView(R.id.img));
        holder.setText(R.id.title, bean.title);
    }
}
