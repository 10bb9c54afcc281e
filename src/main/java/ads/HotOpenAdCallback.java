/*
 * Reacts to events for the manager's ad. o marks the ad as showing and records the time. m clears
 * the stored ad and the showing flag, then asks the manager to load a replacement. n ignores its
 * error.
 */
package ads;

import androidx.fragment.app.s_2;

import com.calmetor.awesome_clock_ace.GlobalApp;
import com.calmetor.awesome_clock_ace.ad.HotOpenAdManeger;

import java.util.Date;

public final class HotOpenAdCallback extends s_2 {


    public final HotOpenAdManeger adManager;


    public HotOpenAdCallback(HotOpenAdManeger hotOpenAdManeger) {
        this.adManager = hotOpenAdManeger;
    }


    @Override
    public final void m() {
        // Both fields are reset before loadAd, so the manager is no longer marked as showing an ad
        // that has gone.
        adManager.appOpenAd = null;
        adManager.isShowingAd = false;
        adManager.loadAd();
    }

    @Override
    public final void n(r5.b_2 adError) {
    }

    @Override
    public final void o() {
        // Marks the ad as showing and records the current time in milliseconds as the app's
        // lastColdOpenAdTime.
        adManager.isShowingAd = true;
        GlobalApp.AppHolder.getApplication().lastColdOpenAdTime = new Date().getTime();
    }
}
