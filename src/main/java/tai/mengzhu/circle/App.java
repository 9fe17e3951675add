package tai.mengzhu.circle;

import android.app.Application;

import org.litepal.LitePal;

/**
 * The application: opens the database once, before any screen.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        LitePal.initialize(this);
    }
}
