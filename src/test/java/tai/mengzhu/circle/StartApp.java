package tai.mengzhu.circle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric, its host here: launches the activity that the manifest names
 * as the launcher and prints the texts that the screen shows, a line for each list.
 * Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Screens.start(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view instanceof RecyclerView) {
            StringBuilder line = new StringBuilder(view.getResources().getResourceEntryName(view.getId()) + ":");
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                line.append(" [").append(String.join(" ", Screens.texts(((ViewGroup) view).getChildAt(i)))).append(']');
            }
            System.out.println(line);
        } else if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        } else {
            Screens.texts(view).forEach(System.out::println);
        }
    }
}
