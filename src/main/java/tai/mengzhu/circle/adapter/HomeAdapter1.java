/*
 * Binds each ArticleModel to a row from item_home_adapter1, loading its img field through Glide
 * into R.id.img and showing its title. Tab4Adapter does the same binding with another layout.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tdkz.qmaeginteku.vgxdnmrglbd.R;

import java.util.List;

import tai.mengzhu.circle.entity.ArticleModel;

public class HomeAdapter1 extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {

    public HomeAdapter1(@Nullable List<ArticleModel> data) {
        super(R.layout.item_home_adapter1, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ArticleModel item) {
        // The cast requires R.id.img to be an ImageView in item_home_adapter1. Glide loads
        // asynchronously, so the picture can appear after the title.
        Glide.with(getContext()).load(item.img).into((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.title, item.title);
    }
}
