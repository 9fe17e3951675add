/*
 * Binds each BookModel to an item_home_adapter3 row, reading the picture and title through getImg
 * and getTitle rather than through public fields.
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

import tai.mengzhu.circle.entity.BookModel;

public class HomeAdapter3 extends BaseQuickAdapter<BookModel, BaseViewHolder> {

    public HomeAdapter3(@Nullable List<BookModel> data) {
        super(R.layout.item_home_adapter3, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BookModel item) {
        // Glide loads asynchronously into R.id.img, which must be an ImageView in the row layout
        // for this cast to succeed.
        Glide.with(getContext()).load(item.getImg()).into((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.title, item.getTitle());
    }
}
