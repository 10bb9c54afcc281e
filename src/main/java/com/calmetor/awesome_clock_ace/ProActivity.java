/*
 * Runs the pro purchase screen. onCreate inflates activity_pro, checks that each required child
 * view exists, builds the binding, then calls setupViews and observeLiveData in that order.
 * setupViews styles the navigation bar, wires click listeners, attaches an arrow animator to the
 * lifecycle, fills a horizontal banner with four feature items and auto-polling turned on, and
 * installs a vertical SkuAdapter for the billing options. observeLiveData subscribes to the shared
 * PurchaseManager's SKU details map and purchase state, both fetched lazily through the two
 * delegates, so the observers react to changes in either value. A missing view ends onCreate with
 * a NullPointerException that names it.
 */
package com.calmetor.awesome_clock_ace;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.picker.ProFunIntroItem;
import app.picker.ProIntroAdapter;
import app.picker.SkuAdapter;

import base.ActivityRef;

import androidx.viewbinding.ViewBindings;
import com.gyf.immersionbar.OSUtils;
import com.calmetor.awesome_clock_ace.utils.ArrowAnimtorHelper;
import com.calmetor.awesome_clock_ace.utils.PurchaseManager;
import com.calmetor.awesome_clock_ace.widget.AutoPollRecyclerView;

import com.gyf.immersionbar.BarParams;
import com.gyf.immersionbar.ImmersionBar;

import databinding.ActivityProBinding;

import java.util.ArrayList;

import kotlin.Lazy;

import app.ui.ProBillingClickListener;
import app.ui.ProCloseClickListener;
import app.ui.ProLinkClickListener;
import app.ui.ProPurchaseClickListener;
import app.ui.ProStateObserver;
import app.ui.ProUserLinkClickListener;
import app.ui.ProVisibilityCallback;
import app.ui.SkuMapObserver;
import app.ui.SpacingItemDecoration;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.core.content.ContextCompat;

public final class ProActivity extends ActivityRef {
    public static final int DEFAULT_CODE;
    public ActivityProBinding binding;
    public ArrowAnimtorHelper mLayoutAnimator;
    public SkuAdapter mSkuAdapter;
    /**
     * Resolved on first use in observeLiveData to the purchasedState of the PurchaseManager
     * instance obtained for this activity.
     */
    public final Lazy primaryLiveData$delegate;
    /**
     * Resolved on first use in observeLiveData to the skuDetailsMap of the same PurchaseManager
     * instance.
     */
    public final Lazy secondaryLiveData$delegate;

    static {
        DEFAULT_CODE = 0;
    }

    public ProActivity() {
        final class ProStatusLoader extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return PurchaseManager.Companion.getInstance(ProActivity.this).purchasedState;
            }

            public ProStatusLoader() {
                super(0);
            }
        }
        ProStatusLoader proStatusLoader = new ProStatusLoader();
        primaryLiveData$delegate = LazyKt.lazy(proStatusLoader);
        final class SkuDetailsLoader extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return PurchaseManager.Companion.getInstance(ProActivity.this).skuDetailsMap;
            }

            public SkuDetailsLoader() {
                super(0);
            }
        }
        SkuDetailsLoader skuDetailsLoader = new SkuDetailsLoader();
        secondaryLiveData$delegate = LazyKt.lazy(skuDetailsLoader);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_pro, null, false);
        // missingId is set to each id right before its lookup, so the throw at the end names the first
        // view that was missing.
        int missingId = R.id.btn_close;
        TextView btnClose = (TextView) ViewBindings.findChildViewById(root, R.id.btn_close);
        if (btnClose != null) {
            missingId = R.id.btn_license;
            ImageView btnLicense = (ImageView) ViewBindings.findChildViewById(root, R.id.btn_license);
            if (btnLicense != null) {
                missingId = R.id.btn_pro_detail;
                // btn_pro_detail, pro_top, topBillingLoading, top_header, top_logo, topLogoNotice
                // and user_no_pro_tips are only checked for presence and are not passed to the
                // binding.
                if (((TextView) ViewBindings.findChildViewById(root, R.id.btn_pro_detail)) != null) {
                    missingId = R.id.function_intro_banner;
                    AutoPollRecyclerView functionIntroBanner = (AutoPollRecyclerView) ViewBindings.findChildViewById(root, R.id.function_intro_banner);
                    if (functionIntroBanner != null) {
                        missingId = R.id.line;
                        View line = ViewBindings.findChildViewById(root, R.id.line);
                        if (line != null) {
                            missingId = R.id.pro_link;
                            TextView proLink = (TextView) ViewBindings.findChildViewById(root, R.id.pro_link);
                            if (proLink != null) {
                                missingId = R.id.pro_terms_link;
                                TextView proTermsLink = (TextView) ViewBindings.findChildViewById(root, R.id.pro_terms_link);
                                if (proTermsLink != null) {
                                    missingId = R.id.pro_top;
                                    if (((NestedScrollView) ViewBindings.findChildViewById(root, R.id.pro_top)) != null) {
                                        missingId = R.id.rv_billing_modes;
                                        RecyclerView rvBillingModes = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rv_billing_modes);
                                        if (rvBillingModes != null) {
                                            missingId = R.id.rv_billing_modes_container;
                                            FrameLayout rvBillingModesContainer = (FrameLayout) ViewBindings.findChildViewById(root, R.id.rv_billing_modes_container);
                                            if (rvBillingModesContainer != null) {
                                                missingId = R.id.iv_anim_arrow;
                                                ImageView ivAnimArrow = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_anim_arrow);
                                                if (ivAnimArrow != null) {
                                                    missingId = R.id.sf_pro_intro_mask;
                                                    ImageView sfProIntroMask = (ImageView) ViewBindings.findChildViewById(root, R.id.sf_pro_intro_mask);
                                                    if (sfProIntroMask != null) {
                                                        missingId = R.id.topBillingLoading;
                                                        if (((LinearLayout) ViewBindings.findChildViewById(root, R.id.topBillingLoading)) != null) {
                                                            missingId = R.id.topBillingLoadingContainer;
                                                            FrameLayout topBillingLoadingContainer = (FrameLayout) ViewBindings.findChildViewById(root, R.id.topBillingLoadingContainer);
                                                            if (topBillingLoadingContainer != null) {
                                                                missingId = R.id.top_header;
                                                                if (((LinearLayout) ViewBindings.findChildViewById(root, R.id.top_header)) != null) {
                                                                    missingId = R.id.top_logo;
                                                                    if (((LinearLayout) ViewBindings.findChildViewById(root, R.id.top_logo)) != null) {
                                                                        missingId = R.id.topLogoNotice;
                                                                        if (((RelativeLayout) ViewBindings.findChildViewById(root, R.id.topLogoNotice)) != null) {
                                                                            missingId = R.id.unityAd;
                                                                            FrameLayout unityAd = (FrameLayout) ViewBindings.findChildViewById(root, R.id.unityAd);
                                                                            if (unityAd != null) {
                                                                                missingId = R.id.user_no_pro_tips;
                                                                                if (((TextView) ViewBindings.findChildViewById(root, R.id.user_no_pro_tips)) != null) {
                                                                                    missingId = R.id.user_status;
                                                                                    TextView userStatus = (TextView) ViewBindings.findChildViewById(root, R.id.user_status);
                                                                                    if (userStatus != null) {
                                                                                        missingId = R.id.user_user_id;
                                                                                        TextView userUserId = (TextView) ViewBindings.findChildViewById(root, R.id.user_user_id);
                                                                                        if (userUserId != null) {
                                                                                            FrameLayout rootLayout;
                                                                                            // The root must be a FrameLayout, since it is cast
                                                                                            // to one and used as both the binding root and the
                                                                                            // content view.
                                                                                            this.binding = new ActivityProBinding(rootLayout = (FrameLayout) root, btnClose, btnLicense, functionIntroBanner, line, proLink, proTermsLink, rvBillingModes, rvBillingModesContainer, ivAnimArrow, sfProIntroMask, topBillingLoadingContainer, unityAd, userStatus, userUserId);
                                                                                            setContentView(rootLayout);
                                                                                            // setupViews creates mSkuAdapter and the listeners
                                                                                            // before observeLiveData registers the observers,
                                                                                            // and binding is set before either call.
                                                                                            setupViews();
                                                                                            observeLiveData();
                                                                                            return;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, at which point missingId holds that view's id;
        // for example, a layout without unityAd gives a message ending in that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Both observers are bound to this activity's lifecycle, so they receive values only while it
     * is started and are removed on destroy. Reading the delegates here is what first resolves
     * them.
     */
    public final void observeLiveData() {
        ((MutableLiveData) this.secondaryLiveData$delegate.getValue()).observe(this, new SkuMapObserver(this));
        ((MutableLiveData) this.primaryLiveData$delegate.getValue()).observe(this, new ProStateObserver(this));
    }

    /**
     * Must run after binding is set, because every step after the bar setup reads it.
     */
    public final void setupViews() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        int color = ContextCompat.getColor(this, R.color.palette_dk_grey);
        BarParams barParams = immersionBar.getBarParams();
        // The navigation bar gets the palette_dk_grey colour with dark icons.
        barParams.navigationBarColor = color;
        barParams.navigationBarDarkIcon = true;
        BarParams params;
        float alpha;
        // 0.2 is used below API 26 unless OSUtils.isMIUI6Later() holds. From API 26 on, or when it holds, 0 is
        // used.
        if ((!OSUtils.isMIUI6Later() && Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? 0 : 1) == 0) {
            params = immersionBar.getBarParams();
            alpha = 0.2F;
        } else {
            params = immersionBar.getBarParams();
            params.getClass();
            alpha = 0.0F;
        }
        // Both branches take the BarParams of the same immersionBar, so the alpha lands on the
        // object configured above.
        params.navigationBarAlpha = alpha;
        // init() applies the collected bar settings, so every BarParams change must come before
        // this call.
        immersionBar.init();
        this.binding.userStatus.setOnClickListener(new ProLinkClickListener(this, 0));
        this.binding.userUserId.setOnClickListener(new ProUserLinkClickListener(this, 0));
        this.binding.btnLicense.setOnClickListener(new ProCloseClickListener(this, 0));
        this.binding.proTermsLink.setOnClickListener(new ProPurchaseClickListener(this, 0));
        this.binding.topBillingLoadingContainer.setOnClickListener(new ProBillingClickListener(this, 0));
        // The helper animates ivAnimArrow, is kept in mLayoutAnimator and, as a lifecycle
        // observer, receives this activity's lifecycle events.
        ArrowAnimtorHelper arrowAnimtorHelper = this.mLayoutAnimator = new ArrowAnimtorHelper(this, this.binding.ivAnimArrow);
        getLifecycle().addObserver(arrowAnimtorHelper);
        // The banner lays out sideways and not reversed, with SpacingItemDecoration applied to its
        // items.
        this.binding.functionIntroBanner.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.binding.functionIntroBanner.addItemDecoration(new SpacingItemDecoration());
        ProIntroAdapter adapter = new ProIntroAdapter();
        ArrayList<ProFunIntroItem> list = new ArrayList<>();
        list.add(new ProFunIntroItem(R.string.pro_fun_intro_1, R.drawable.ic_pro_fun_intro_1));
        list.add(new ProFunIntroItem(R.string.pro_fun_intro_2, R.drawable.ic_pro_fun_intro_2));
        list.add(new ProFunIntroItem(R.string.pro_fun_intro_3, R.drawable.ic_pro_fun_intro_3));
        list.add(new ProFunIntroItem(R.string.pro_fun_intro_4, R.drawable.ic_pro_fun_intro_4));
        // The four intro items, each a string and an icon resource, become the adapter's list, and
        // the adapter is notified before it is attached to the banner.
        adapter.items = list;
        adapter.notifyDataSetChanged();
        this.binding.functionIntroBanner.setAdapter(adapter);
        this.binding.functionIntroBanner.setAutoPollingEnable(true);
        this.binding.rvBillingModes.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Billing options are listed vertically. The adapter is also kept in mSkuAdapter, and its
        // listener is set to a ProVisibilityCallback for this activity.
        SkuAdapter skuAdapter = this.mSkuAdapter = new SkuAdapter();
        this.binding.rvBillingModes.setAdapter(skuAdapter);
        if (this.mSkuAdapter != null) {
            this.mSkuAdapter.listener = new ProVisibilityCallback(this);
        }
    }
}
