/*
 * Binds ArticleModel items to item_tab4_adapter rows with a Glide-loaded image and the title text.
 * HomeAdapter1 does the same binding with a different layout.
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

public class Tab4Adapter extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {

    public Tab4Adapter(@Nullable List<ArticleModel> data) {
        super(R.layout.item_tab4_adapter, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ArticleModel item) {
        // R.id.img must be an ImageView in item_tab4_adapter, and Glide fills it asynchronously.
        Glide.with(getContext()).load(item.img).into((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.title, item.title);
    }
}
