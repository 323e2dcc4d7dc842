/*
 * Opens one article in its own screen. launch puts the ArticleModel into the intent as a
 * Serializable extra, and initViews, which AdActivity.onCreate runs after the layout is set, reads
 * it back to fill the top bar and the body text.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.iqalao.kmsoro.ex.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.ArticleModel;
import tai.mengzhu.circle.util.AssetShareUtils;

/**
 * Shows the article passed as the "article" extra: its title in the top bar and the text of its
 * asset file.
 */
public class ArticleDetailActivity extends AdActivity {

    public static void launch(Context context, ArticleModel article) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("article", article);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void initViews() {
        // Expects the extra that launch puts; without it article is null and the next line throws.
        ArticleModel article = (ArticleModel) getIntent().getSerializableExtra("article");
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle(article.title);
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_content)).setText(AssetShareUtils.readAsset(article.url));
    }
}
