/*
 * Static helpers for activities: fetch a view model scoped to an activity, open a link or the
 * upgrade screen, classify purchase identifiers by exact string match, and paint a view's
 * background with a multi-color gradient. The methods share no state and can be called in any
 * order; startProActivity and both gradient helpers do nothing when given a null activity or view.
 */
package com.calmetor.awesome_clock_ace.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.calmetor.awesome_clock_ace.ProActivity;
import com.calmetor.awesome_clock_ace.adapter.MultiColorBean;

import base.ActivityRef;
import kotlin.jvm.internal.Intrinsics;

public final class AppUtils
{
    /**
     * A null activity throws at once from the parameter check. ViewModelProvider.get returns the
     * instance already held in the activity's store for cls, or creates and stores one, so
     * repeated calls on the same activity yield the same view model.
     */
    public static final <T extends ViewModel> T getViewModel(Activity activity, Class<T> cls)
    {
        Intrinsics.checkNotNullParameter(activity, "<this>");

        if(activity instanceof ViewModelStoreOwner)
        {
            ViewModelStore	store	= ((ViewModelStoreOwner) activity).getViewModelStore();
            ViewModelProvider.Factory	factory;

            // An activity with its own default factory uses it; any other shares the single default.
            if(activity instanceof HasDefaultViewModelProviderFactory)
            {
                factory = ((HasDefaultViewModelProviderFactory) activity).getDefaultViewModelProviderFactory();
            }
            else
            {
                // Lazily create the shared default factory
                factory = ViewModelProvider.NewInstanceFactory.getInstance();
            }
            return new ViewModelProvider(store, factory).get(cls);
        }
        // Returns null when the activity is not a ViewModelStoreOwner, so callers must handle a null view model.
        return null;
    }

    /**
     * Parses the text and sends an ACTION_VIEW intent. Any Throwable from parsing or starting the
     * activity is swallowed, so a failure leaves the caller with no signal.
     */
    public static final void openUrl(ActivityRef activity, String url)
    {
        try
        {
            Uri	uri	= Uri.parse(url);
            Intrinsics.checkNotNullExpressionValue(uri, "parse(url)");

            activity.startActivity(new Intent("android.intent.action.VIEW", uri));

        } catch(Throwable e)
        { }
    }

    /**
     * An empty string returns false before any comparison. Matching is exact and case-sensitive,
     * so "One_Time_Purchase" is false, and a null message throws on length().
     */
    public static final boolean isOneTimePurchase(String message)
    {
        if(message.length() == 0)
        {
            return false;
        }
        return Intrinsics.areEqual("one_time_purchase", message) || Intrinsics.areEqual("one_time_purchase_new", message);
    }

    public static final boolean isYearlyPurchase(String message)
    {
        if(message.length() == 0)
        {
            return false;
        }
        return Intrinsics.areEqual("yearly_pro", message);
    }

    /**
     * A null activity is ignored rather than treated as an error.
     */
    public static final void startProActivity(Activity activity)
    {
        if(activity == null)
        {
            return;
        }
        activity.startActivity(new Intent(activity, ProActivity.class));
    }

    public static final void applyVerticalGradient(ImageFilterView view, MultiColorBean bean)
    {
        Intrinsics.checkNotNullParameter(bean, "bean");
        if(view == null)
        {
            return;
        }
        // With zero or one color, e.g. {red}, the method returns before any drawable is built and
        // the view keeps its current background.
        if(bean.getColors().length <= 1)
        {
            return;
        }
        GradientDrawable	gd	= new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, bean.getColors());

        gd.setShape(GradientDrawable.RECTANGLE);
        view.setBackground(gd);
    }

    public static final void applyDiagonalGradient(View view, MultiColorBean bean)
    {
        Intrinsics.checkNotNullParameter(bean, "bean");
        if(view == null)
        {
            return;
        }
        if(bean.getColors().length <= 1)
        {
            return;
        }
        // TL_BR runs the colors from the top-left corner to the bottom-right, where the method
        // above runs them top to bottom.
        GradientDrawable	gd	= new GradientDrawable(GradientDrawable.Orientation.TL_BR, bean.getColors());

        gd.setShape(GradientDrawable.RECTANGLE);
        view.setBackground(gd);
    }
}
