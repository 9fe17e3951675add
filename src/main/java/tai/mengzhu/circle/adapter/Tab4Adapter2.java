/*
 * Binds each BjModel to an item_tab4_adapter2 row as text only. Its content goes into R.id.neirong
 * and no image is loaded.
 */
package tai.mengzhu.circle.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tdkz.qmaeginteku.vgxdnmrglbd.R;

import java.util.List;

import tai.mengzhu.circle.entity.BjModel;

public class Tab4Adapter2 extends BaseQuickAdapter<BjModel, BaseViewHolder> {

    public Tab4Adapter2(@Nullable List<BjModel> data) {
        super(R.layout.item_tab4_adapter2, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BjModel item) {
        helper.setText(R.id.neirong, item.content);
    }
}
