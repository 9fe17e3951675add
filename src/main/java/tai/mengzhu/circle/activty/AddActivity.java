/*
 * Edits one mBjModel note (title, content, cover image path) in add mode (type 1) or edit mode
 * (type 2), chosen by the "type" extra that startAdd or startEdit puts on the Intent. initViews
 * reads the extras, fills the fields in edit mode and registers the image picker. Tapping the
 * cover asks for READ_MEDIA_IMAGES and then launches the picker, whose result sets coverPath and
 * the preview. saveNote checks all three values, writes through LitePal and posts a ConnectEvent.
 */
package tai.mengzhu.circle.activty;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.l;
import com.quexin.pickmedialib.m;
import com.tdkz.qmaeginteku.vgxdnmrglbd.R;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.ConnectEvent;
import tai.mengzhu.circle.entity.mBjModel;
import tai.mengzhu.circle.util.PermissionHelper;

public class AddActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.et_content)
    EditText et_content;

    @BindView(R.id.ic_add_cover)
    QMUIRadiusImageView2 ic_add_cover;
    /**
     * 1 adds a new row and 2 updates the row noteId; it is -1 when the "type" extra is missing.
     */
    private int type;
    /**
     * Stays 0 in add mode; in edit mode it is copied from the passed note and picks the row that
     * LitePal.update changes.
     */
    private long noteId;
    /**
     * Null until a picture is picked or, in edit mode, copied from the note; saveNote refuses to
     * save while it is null.
     */
    private String coverPath;
    private ActivityResultLauncher<l> pickerLauncher;

    public static void startAdd(Context context, int mode) {
        Intent intent = new Intent(context, AddActivity.class);
        intent.putExtra("type", mode);
        context.startActivity(intent);
    }

    /**
     * The model goes in as a Serializable extra under "bjModel"; initViews dereferences it only
     * when mode is 2, so edit mode needs a non-null model.
     */
    public static void startEdit(Context context, mBjModel bjModel, int mode) {
        Intent intent = new Intent(context, AddActivity.class);
        intent.putExtra("type", mode);
        intent.putExtra("bjModel", bjModel);
        context.startActivity(intent);
    }


    private void onCancelClick(View view) {
        finish();
    }

    private void onSaveClick(View view) {
        saveNote();
    }

    private void saveNote() {
        String title = et_title.getText().toString();
        String content = et_content.getText().toString();

        // Checks run title, then content, then cover, and the first one that fails shows its toast
        // and returns without writing anything.
        if (TextUtils.isEmpty(title)) {
            Toast.makeText(activity, "还未添加标题~", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(content)) {
            Toast.makeText(activity, "还未添加内容~", Toast.LENGTH_SHORT).show();
            return;
        }

        if (coverPath == null) {
            Toast.makeText(activity, "还未添加封面~", Toast.LENGTH_SHORT).show();
            return;
        }

        switch (type) {
            case 1:
                mBjModel newBjModel = new mBjModel();
                newBjModel.title = title;
                newBjModel.content = content;
                newBjModel.img = coverPath;
                newBjModel.id = noteId;
                newBjModel.save();
                break;
            case 2:
                // Keys must match the mBjModel column names; only these three columns change, and
                // the row's other columns keep their values.
                ContentValues values = new ContentValues();
                values.put("content", content);
                values.put("title", title);
                values.put("img", coverPath);
                LitePal.update(mBjModel.class, values, noteId);
                break;
        }
        finish();
        Toast.makeText(activity, "保存成功~", Toast.LENGTH_SHORT).show();
        // BjActivity.onUpdateEvent subscribes to ConnectEvent and reloads its grid from the
        // database.
        EventBus.getDefault().post(new ConnectEvent());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add;
    }

    @Override
    protected void initViews() {
        topbar.addLeftBackImageButton().setOnClickListener(v -> onCancelClick(v));
        type = getIntent().getIntExtra("type", -1);
        mBjModel bjModel = (mBjModel) getIntent().getSerializableExtra("bjModel");
        Button btn = topbar.addRightTextButton("保存", R.id.topbar_right_btn);
        btn.setTextColor(Color.BLACK);

        switch (type) {
            case 1:
                topbar.setTitle("添加笔记");
                break;
            case 2:
                topbar.setTitle("修改笔记");
                et_title.setText(bjModel.title);
                et_content.setText(bjModel.content);
                noteId = bjModel.id;
                coverPath = bjModel.img;
                // Shows the stored cover at once; coverPath already holds it, so saving without a
                // new pick keeps the old image.
                Glide.with(context).load(bjModel.img).into(ic_add_cover);
                break;
        }

        // 添加保存的点击事件
        btn.setOnClickListener(v -> onSaveClick(v));

        // AndroidX requires registration before the activity reaches STARTED, so this belongs in
        // setup; moving it into the click handler would throw.
        pickerLauncher = registerForActivityResult(new PickerMediaContract(), new ActivityResultCallback<m>() {
            @Override
            public void onActivityResult(m result) {
                // Only on this branch are coverPath and the preview replaced; any other result
                // leaves the previous cover in place.
                if (result.d() && result.b() == 1) {
                    coverPath = result.c().get(0).c();
                    Glide.with(context).load(coverPath).into(ic_add_cover);
                }
            }
        });
    }

    /**
     * No ids are listed here; AddActivity_ViewBinding wires this method to ic_add_cover only,
     * behind a debouncing listener.
     */
    @OnClick
    public void onClick(View view) {
        if (view.getId() == R.id.ic_add_cover) {
            // The picker is launched only from onGranted, so nothing opens unless
            // READ_MEDIA_IMAGES is granted through PermissionHelper.
            PermissionHelper.request(activity, "用于图片选择", new PermissionHelper.PermissionCallback() {
                @Override
                public void onGranted() {
                    // 选择封面
                    l options = new l();
                    options.h();
                    options.i(1);
                    pickerLauncher.launch(options);
                }
            }, Manifest.permission.READ_MEDIA_IMAGES);
        }
    }
}
