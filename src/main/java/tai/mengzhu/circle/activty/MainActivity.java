/*
 * Builds the home screen's five lists from the category data and the database, and keeps two of
 * them current. The writings list reloads from LitePal on each SaveBjModel event, and the shelf
 * gains one book each time the file picker returns a path. Both handlers use adapters that
 * initViews creates, and AdActivity calls initViews from onCreate after binding the views.
 * AdActivity registers this screen with EventBus because onSaveBjModel carries @Subscribe. A tap
 * on a category replaces the article list's contents with that category's articles.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tdkz.qmaeginteku.vgxdnmrglbd.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.HomeAdapter1;
import tai.mengzhu.circle.adapter.HomeAdapter2;
import tai.mengzhu.circle.adapter.HomeAdapter3;
import tai.mengzhu.circle.adapter.Tab4Adapter;
import tai.mengzhu.circle.adapter.Tab4Adapter2;
import tai.mengzhu.circle.entity.ArticleModel;
import tai.mengzhu.circle.entity.BjModel;
import tai.mengzhu.circle.entity.BookModel;
import tai.mengzhu.circle.entity.DataModel;
import tai.mengzhu.circle.entity.SaveBjModel;

/**
 * The home screen: the categories and the articles of the chosen one, the shelf of imported .txt
 * files, the writings (highest id first) and every article, with the ways to the notebook, to
 * writing, to importing a file and to translating.
 */
public class MainActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.rv_category)
    RecyclerView rv_category;
    @BindView(R.id.rv_article)
    RecyclerView rv_article;
    @BindView(R.id.rv_shelf)
    RecyclerView rv_shelf;
    @BindView(R.id.rv_writing)
    RecyclerView rv_writing;
    @BindView(R.id.rv_all)
    RecyclerView rv_all;

    private HomeAdapter3 shelfAdapter;
    private Tab4Adapter2 writingAdapter;
    private ActivityResultLauncher<Intent> importLauncher;

    /**
     * Every list gets a vertical LinearLayoutManager here, because a RecyclerView with no layout
     * manager shows no rows.
     */
    private void show(RecyclerView rv, BaseQuickAdapter<?, ?> adapter) {
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
    }

    /**
     * Reads every saved BjModel, highest id first, and replaces the writings list with them. It
     * runs once at start and again on each SaveBjModel event, so a note saved on another screen
     * appears here.
     */
    private void loadWritings() {
        List<BjModel> writings = LitePal.order("id desc").find(BjModel.class);
        writingAdapter.setList(writings);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        topbar.setTitle(getString(R.string.app_name));
        // All categories' articles are joined into one list for rv_all, in category order. With
        // four categories of three articles each, that gives the twelve rows MainActivityTest
        // counts.
        List<DataModel> categories = DataModel.getData();
        List<ArticleModel> articles = new ArrayList<>();
        for (DataModel category : categories) {
            articles.addAll(category.mModels);
        }
        HomeAdapter2 categoryAdapter = new HomeAdapter2(categories);
        // A copy, as setList empties the adapter's own list before it fills it again.
        HomeAdapter1 articleAdapter = new HomeAdapter1(new ArrayList<>(categories.get(0).mModels));
        // The position indexes the category adapter's items, which are the categories list in its
        // original order.
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> articleAdapter.setList(categoryAdapter.getItem(position).mModels));
        // Both lists start empty. The shelf fills only from picker results, and the writings only
        // through loadWritings below.
        shelfAdapter = new HomeAdapter3(null);
        writingAdapter = new Tab4Adapter2(null);
        // The tapped note is passed with type 2, whereas the write button passes null with type 1.
        writingAdapter.setOnItemClickListener((adapter, view, position) -> BiJiActivity.startEdit(context, writingAdapter.getItem(position), 2));
        show(rv_category, categoryAdapter);
        show(rv_article, articleAdapter);
        show(rv_shelf, shelfAdapter);
        show(rv_writing, writingAdapter);
        show(rv_all, new Tab4Adapter(articles));
        // This call must come after writingAdapter is created, because loadWritings writes into
        // it.
        loadWritings();

        // registerForActivityResult must be called before the activity is started. initViews runs
        // inside onCreate, so this holds.
        importLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // A cancel or an empty result leaves the shelf as it was. The book's title is only the
            // file's name, so the path .../books/b.txt adds a book titled "b.txt" with the txt
            // cover.
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                String path = result.getData().getStringExtra("path");
                shelfAdapter.addData(new BookModel(new File(path).getName(), R.mipmap.cell_txt));
            }
        });
    }

    /**
     * Any id not matched by the first three branches falls through to the import branch, which
     * here can only be btn_import.
     */
    @OnClick({R.id.btn_notebook, R.id.btn_write, R.id.btn_import, R.id.btn_translate})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_notebook) {
            startActivity(new Intent(context, BjActivity.class));
        } else if (view.getId() == R.id.btn_write) {
            BiJiActivity.startEdit(context, null, 1);
        } else if (view.getId() == R.id.btn_translate) {
            startActivity(new Intent(context, TranslateActivity.class));
        } else {
            // Type 3 is the .txt type of CheckFileAdapter's icons.
            importLauncher.launch(new Intent(context, CheckFileActivity.class).putExtra("type", 3));
        }
    }

    /**
     * MAIN thread mode delivers the event on the main thread whichever thread posts it, which is
     * needed because the handler changes a list adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveBjModel(SaveBjModel event) {
        loadWritings();
    }
}
