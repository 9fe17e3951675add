/*
 * Shows DocumentModel rows from check_file_item, choosing an icon from the item's numeric type and
 * writing its title beside it. The constructor passes no list.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tdkz.qmaeginteku.vgxdnmrglbd.R;

import tai.mengzhu.circle.entity.DocumentModel;

public class CheckFileAdapter extends BaseQuickAdapter<DocumentModel, BaseViewHolder> {

    public CheckFileAdapter() {
        super(R.layout.check_file_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, DocumentModel item) {
        // cell_doc is the fallback because the switch has no default branch. Type 0, negative
        // types and any type above 5 keep it. For example, type 9 shows cell_doc, while type 4
        // swaps in cell_pdf.
        int resId = R.mipmap.cell_doc;
        switch (item.getType()) {
            case 1:
                resId = R.mipmap.cell_ppt;
                break;
            case 2:
                resId = R.mipmap.cell_xls;
                break;
            case 3:
                resId = R.mipmap.cell_txt;
                break;
            case 4:
                resId = R.mipmap.cell_pdf;
                break;
            case 5:
                resId = R.mipmap.cell_exe;
                break;
        }
        helper.setImageResource(R.id.img, resId);
        helper.setText(R.id.title, item.getTitle());
    }
}
