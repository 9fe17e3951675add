package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tdkz.qmaeginteku.vgxdnmrglbd.R;

/**
 * Binds the top bar, the text field, the language spinner and the result by id; the top bar's
 * buttons are attached in initViews.
 */
public class TranslateActivity_ViewBinding implements Unbinder {

  @UiThread
  public TranslateActivity_ViewBinding(TranslateActivity target, View source) {
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.sp_language = Utils.findRequiredViewAsType(source, R.id.sp_language, "field 'sp_language'", Spinner.class);
    target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
