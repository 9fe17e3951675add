/*
 * Binds each mBjModel to a row from item_bj_adapter, loading its img into the row image with Glide
 * and writing its title into the title text.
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

import tai.mengzhu.circle.entity.mBjModel;

public class BjAdapter extends BaseQuickAdapter<mBjModel, BaseViewHolder> {

    public BjAdapter(@Nullable List<mBjModel> data) {
        super(R.layout.item_bj_adapter, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, mBjModel item) {
        // The cast needs R.id.img to be an ImageView in the row layout, and Glide fills it later.
        Glide.with(getContext()).load(item.img).into((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.title, item.title);
    }
}
