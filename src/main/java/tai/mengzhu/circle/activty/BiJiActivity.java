/*
 * Creates or edits a BjModel note with only a title and content. The "type" extra selects the mode
 * (1 add, 2 edit), and in edit mode the model comes under "item". initViews sets up the top bar
 * and fills the fields. The save button runs saveNote, which checks the input, writes through
 * LitePal, posts a SaveBjModel event and closes the screen.
 */
package tai.mengzhu.circle.activty;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tdkz.qmaeginteku.vgxdnmrglbd.R;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.BjModel;
import tai.mengzhu.circle.entity.SaveBjModel;

public class BiJiActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.et_content)
    EditText et_content;
    /**
     * Read from the "type" extra in initViews; it is -1 when the extra is absent.
     */
    private int mode;
    /**
     * Left at 0 when adding; in edit mode it is copied from the passed note, so LitePal.update
     * targets that row.
     */
    private long noteId;

    private void onBackClick(View view) {
        finish();
    }

    private void onSaveClick(View view) {
        saveNote();
    }

    private void saveNote() {
        String title = et_title.getText().toString();
        String content = et_content.getText().toString();

        // The title is checked first, so a form missing both fields shows only the title toast.
        if (TextUtils.isEmpty(title)) {
            Toast.makeText(activity, "请添加标题~", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(content)) {
            Toast.makeText(activity, "请添加内容~", Toast.LENGTH_SHORT).show();
            return;
        }

        switch (mode) {
            case 1:
                // 添加一个笔记
                BjModel bjModel = new BjModel();
                bjModel.title = title;
                bjModel.content = content;
                bjModel.id = noteId;
                bjModel.save();
                break;
            case 2:
                // 更新现有的笔记
                ContentValues values = new ContentValues();
                values.put("title", title);
                values.put("content", content);
                // Only title and content are updated; the row's other columns keep their values.
                LitePal.update(BjModel.class, values, noteId);
                break;
        }
        Toast.makeText(activity, "保存成功~", Toast.LENGTH_SHORT).show();
        EventBus.getDefault().post(new SaveBjModel());
        finish();
    }

    /**
     * Mode 2 needs a non-null model, because in that case initViews reads its title, content and
     * id.
     */
    public static void startEdit(Context context, BjModel bjModel, int mode) {
        Intent intent = new Intent(context, BiJiActivity.class);
        intent.putExtra("item", bjModel);
        intent.putExtra("type", mode);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_biji;
    }

    @Override
    protected void initViews() {
        BjModel bjModel = (BjModel) getIntent().getSerializableExtra("item");
        mode = getIntent().getIntExtra("type", -1);
        // Both buttons are added before the mode switch, so they exist in add and edit modes
        // alike.
        topbar.addLeftImageButton(R.mipmap.icon_back_white, R.id.qmui_topbar_item_left_back).setOnClickListener(v -> onBackClick(v));
        topbar.addRightTextButton("保存", R.id.topbar_right_btn).setOnClickListener(v -> onSaveClick(v));

        switch (mode) {
            case 1:
                topbar.setTitle("我的写作");
                break;
            case 2:
                topbar.setTitle("修改写作");
                et_title.setText(bjModel.title);
                et_content.setText(bjModel.content);
                noteId = bjModel.id;
                break;
        }
    }
}
