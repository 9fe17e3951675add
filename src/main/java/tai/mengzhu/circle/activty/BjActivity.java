/*
 * Shows every saved mBjModel note in a three-column grid, highest id first. The top bar's add
 * button opens AddActivity in add mode, and tapping a cell opens it in edit mode with that note.
 * When a ConnectEvent arrives, loadNotes queries the database again and replaces the list.
 */
package tai.mengzhu.circle.activty;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tdkz.qmaeginteku.vgxdnmrglbd.R;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.BjAdapter;
import tai.mengzhu.circle.decoration.GridSpaceItemDecoration;
import tai.mengzhu.circle.entity.ConnectEvent;
import tai.mengzhu.circle.entity.mBjModel;

public class BjActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.rv)
    RecyclerView rv;

    private BjAdapter adapter;

    private void onBackClick(View view) {
        finish();
    }

    private void loadNotes() {
        // Sorts by id descending, so the highest id shows first; setList replaces the whole
        // adapter content each time.
        List<mBjModel> bjModels = LitePal.order("id desc").find(mBjModel.class);
        adapter.setList(bjModels);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bj;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("笔记本");
        topbar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));
        Button btn = topbar.addRightTextButton("添加", R.id.topbar_right_btn);
        btn.setTextColor(Color.BLACK);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddActivity.startAdd(context, 1);
            }
        });
        rv.setLayoutManager(new GridLayoutManager(context, 3));
        // Its first argument, 3, matches the GridLayoutManager's span count; the two spacings are
        // converted from dp to pixels for the current screen.
        rv.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(context, 10), QMUIDisplayHelper.dp2px(context, 12)));
        adapter = new BjAdapter(null);
        rv.setAdapter(adapter);
        // The empty layout appears whenever the list loaded below has no rows.
        adapter.setEmptyView(R.layout.empty_ui);
        loadNotes();

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The listener's own adapter parameter is a wildcard BaseQuickAdapter, so the
                // field is used to get a typed mBjModel.
                mBjModel model = BjActivity.this.adapter.getItem(position);
                AddActivity.startEdit(context, model, 2);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(ConnectEvent event) {
        loadNotes();
    }

}
