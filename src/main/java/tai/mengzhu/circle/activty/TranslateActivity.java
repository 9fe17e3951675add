/*
 * Fills the spinner with the titles from languages in list order, so the selected position indexes
 * straight back into languages to find the code. The top bar's right button reads the text,
 * refuses empty input with a toast, and hands the text to Translator with source "auto" and the
 * chosen code. The callback then shows the translation or toasts the error message.
 */
package tai.mengzhu.circle.activty;

import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tdkz.qmaeginteku.vgxdnmrglbd.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.LanguageModel;
import tai.mengzhu.circle.translate.TranslateCallback;
import tai.mengzhu.circle.translate.Translator;

/**
 * Translates the typed text into the language chosen in the spinner and shows the translation.
 */
public class TranslateActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.sp_language)
    Spinner sp_language;
    @BindView(R.id.tv_result)
    TextView tv_result;

    // The codes are those of the translate service.
    private final List<LanguageModel> languages = Arrays.asList(new LanguageModel("英语", "en"),
            new LanguageModel("中文", "zh"), new LanguageModel("日语", "jp"), new LanguageModel("韩语", "kor"));

    /**
     * One callback serves every request. A success replaces the result text, while a failure
     * leaves the result text as it was and toasts the message.
     */
    private final TranslateCallback callback = new TranslateCallback() {
        @Override
        public void onSuccess(String result) {
            tv_result.setText(result);
        }

        @Override
        public void onError(String message) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    };

    private void onBackClick(View view) {
        finish();
    }

    private void onTranslateClick(View view) {
        String content = et_content.getText().toString();
        // isEmpty is true only for a length of zero, so text made only of spaces is still sent.
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(activity, "请输入内容~", Toast.LENGTH_SHORT).show();
            return;
        }
        // A spinner that has items keeps position 0 selected until the user changes it, so by
        // default the target is the first entry, "en".
        LanguageModel language = languages.get(sp_language.getSelectedItemPosition());
        Translator.translate(this, content, "auto", language.getCode(), callback);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_translate;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("翻译");
        // Both top bar buttons are attached here rather than by the view binding.
        topbar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));
        topbar.addRightTextButton("翻译", R.id.topbar_right_btn).setOnClickListener(v -> onTranslateClick(v));
        List<String> titles = new ArrayList<>();
        for (LanguageModel language : languages) {
            titles.add(language.getTitle());
        }
        // The titles are in the same order as languages, which onTranslateClick relies on to map a
        // position back to a code.
        sp_language.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, titles));
    }
}
