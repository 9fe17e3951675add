/*
 * Finds .txt files on external storage, lets the user pick one and returns its path under "path".
 * Setup shows a banner and then either starts a scan or, when j0.f is false for
 * READ_EXTERNAL_STORAGE, shows an empty view with a grant button. The scan walks the directory
 * tree on a new thread, wraps each file in a DocumentModel tagged with fileType, and shows the
 * list on the UI thread. A tap stores the choice and calls showAd; the result is set only from the
 * post queued in onFinishing.
 */
package tai.mengzhu.circle.activty;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tdkz.qmaeginteku.vgxdnmrglbd.R;

import f.e.a.j0;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.CheckFileAdapter;
import tai.mengzhu.circle.entity.DocumentModel;
import tai.mengzhu.circle.util.PermissionHelper;

public class CheckFileActivity extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;
    @BindView(R.id.empty_picker_media)
    QMUIEmptyView empty_picker_media;
    private CheckFileAdapter adapter;
    /**
     * Null until a row is tapped; while it is null, returnSelectedFile sets no result and does not
     * finish.
     */
    private DocumentModel selectedFile;

    private int fileType;
    private List<DocumentModel> files;

    public static List<File> listTextFiles(Context context) {
        List<File> files = new ArrayList<>();
        File rootDir = Environment.getExternalStorageDirectory();
        collectTextFiles(rootDir, files);
        return files;
    }

    // Recursively collects all .txt files below the given directory
    private static void collectTextFiles(File root, List<File> result) {
        // A null, missing or non-directory root returns quietly and leaves result unchanged.
        if (root == null || !root.exists() || !root.isDirectory()) {
            return;
        }

        // listFiles gives null when the directory cannot be read, for example without storage
        // permission, and that directory is skipped.
        File[] files = root.listFiles();
        if (files == null) {
            return;
        }

        for (File file : files) {
            if (file.isDirectory()) {
                collectTextFiles(file, result);
            } else if (file.isFile() && file.getName().endsWith(".txt")) {
                result.add(file);
            }
        }
    }

    private void returnSelectedFile() {
        if (selectedFile != null) {
            Intent data = new Intent();
            data.putExtra("path", selectedFile.getPath());
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected void onFinishing() {
        super.onFinishing();
        // Posting defers returnSelectedFile until after super.onFinishing has returned.
        topBar.post(new Runnable() {
            @Override
            public void run() {
                returnSelectedFile();
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedFile = this.adapter.getItem(position);
        // The result is not returned here; the tap only records the file and calls showAd.
        showAd();
    }

    private void onPermissionGranted() {
        prepareScan();
    }

    private void onGrantClick(View view) {
        if (j0.f(thisActivity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            prepareScan();
        } else {
            PermissionHelper.request(thisActivity,
                    "选择文件",
                    () -> onPermissionGranted(),
                    Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    private void showScanResult() {
        hideLoading();
        empty_picker_media.hide();
        if (files.size() > 0) {
            adapter.setList(files);
        } else {
            adapter.setEmptyView(R.layout.empty);
        }
    }

    private void scanFiles() {
        List<File> docs = CheckFileActivity.listTextFiles(context);
        for (File doc : docs) {
            // Runs on the worker thread; every file is added before runOnUiThread queues
            // showScanResult, so the UI sees the full list.
            files.add(new DocumentModel(doc.getName(), doc.getAbsolutePath(), fileType));
        }
        runOnUiThread(() -> showScanResult());
    }

    private void startScanThread() {
        new Thread(() -> scanFiles()).start();
    }

    private void prepareScan() {
        empty_picker_media.show("文件", "暂未扫描到文件");
        // Posting to topBar starts the thread only after this call and the current UI work finish.
        topBar.post(() -> startScanThread());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_checkfile_ui;
    }

    @Override
    protected void initViews() {
        topBar.addLeftImageButton(R.mipmap.icon_back_white, R.id.qmui_topbar_item_left_back)
                .setOnClickListener(v -> onBackClick(v));
        // 获取文件类型
        fileType = getIntent().getIntExtra("type", -1);
        topBar.setTitle("文本");

        showBannerAd(bannerView, findViewById(R.id.bannerView2));

        files = new ArrayList<>();
        adapter = new CheckFileAdapter();
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // The lambda's adapter parameter is raw, so onItemClick reads the item from the typed
        // field instead.
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));

        if (j0.f(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            prepareScan();
        } else {
            empty_picker_media.show(false, "未授予存储权限，无法使用该功能，是否需要去授权？", "", "去授权", view -> onGrantClick(view));
        }
    }
}
