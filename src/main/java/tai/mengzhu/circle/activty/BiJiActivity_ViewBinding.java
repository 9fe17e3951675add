/*
 * Assigns BiJiActivity's top bar and two text fields from its layout by id; it attaches no
 * listeners, because BiJiActivity adds its buttons in code.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tdkz.qmaeginteku.vgxdnmrglbd.R;

public class BiJiActivity_ViewBinding implements Unbinder {

  @UiThread
  public BiJiActivity_ViewBinding(BiJiActivity target, View source) {
    // A missing id, or a view of another type, makes these required lookups throw.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
  }

  @Override
  public void unbind() {
  }
}
