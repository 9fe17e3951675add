package tai.mengzhu.circle.ad;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The base of every screen: sets the layout, binds its views, registers the screen with EventBus
 * when it has @Subscribe methods, then hands on to initViews.
 * The ad service is not rebuilt here; its part is a plain stand-in: showAd shows no ad and goes
 * straight on to onFinishing, no banner loads, and nothing loads that hideLoading would hide.
 */
public abstract class AdActivity extends AppCompatActivity {

    protected AdActivity activity;
    protected Context context;
    protected AdActivity thisActivity;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        thisActivity = this;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        for (Method method : getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                EventBus.getDefault().register(this);
                break;
            }
        }
        initViews();
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /** Shows an ad, then onFinishing; with no ad service, onFinishing at once. */
    protected void showAd() {
        onFinishing();
    }

    /** Called when the ad shown by showAd is over. */
    protected void onFinishing() {
    }

    /** Stand-in: no banner service, so both containers stay empty. */
    protected void showBannerAd(ViewGroup bannerView, ViewGroup bannerView2) {
    }

    /** Stand-in: no ad loads, so there is no loading view to hide. */
    protected void hideLoading() {
    }
}
