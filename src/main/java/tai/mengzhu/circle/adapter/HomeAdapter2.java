/*
 * Binds each DataModel to a row from item_home_adapter2, showing the category image and title. The
 * item's nested article list is not read here.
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

import tai.mengzhu.circle.entity.DataModel;

public class HomeAdapter2 extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public HomeAdapter2(@Nullable List<DataModel> data) {
        super(R.layout.item_home_adapter2, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DataModel item) {
        // DataModel keeps its picture in the image field, not img, and that field is what is
        // loaded into R.id.img here.
        Glide.with(getContext()).load(item.image).into((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.title, item.title);
    }
}
