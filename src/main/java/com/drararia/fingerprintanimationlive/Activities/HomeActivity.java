/*
 * Runs the home screen. It builds the drawer, app bar, bottom tabs and an exit dialog from the
 * layout, loads the home items into two adapters, and sends item taps either to a reward prompt or
 * to WallpaperSettingAndPreview. It also gets an update manager, asks it for update info and
 * reports update-flow results, and can show an install snackbar. State shared across callbacks
 * lives in fields: items backs the adapters and onItemClick, unlockedFrames and the static
 * purchase flag decide locking, and exitDialog is what back shows. onCreate must run first, since
 * most other methods read the binding or the manager it sets.
 */
package com.drararia.fingerprintanimationlive.Activities;

import adapters.AnimationAdapter;
import adapters.ItemAdapter;
import adapters.PreviewAdapter;

import adrequest.AdRequestBuilder;

import p2.g_2;

import appupdate.UpdateComponentHolder;
import app.appupdate.UpdateManager;
import app.appupdate.UpdateTask;
import app.appupdate.UpdateService;

import barconfig.BarInsets;
import barconfig.BarParams;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import bindings.ViewBindings;

import app.bindings.AppBarBinding;
import app.listeners.ActionClickListener;
import app.listeners.DialogClickHandler;
import app.listeners.DismissHandler;
import app.listeners.DrawerSlideListener;
import app.listeners.HomeActionListener;
import app.listeners.HomeClickListener;
import app.listeners.UpdateInfoListener;

import com.airbnb.lottie.LottieAnimationView;
import com.drararia.fingerprintanimationlive.Ads.AppControllerGgl;
import com.drararia.fingerprintanimationlive.MainActivity;
import com.drararia.fingerprintanimationlive.R;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.SnackbarContentLayout;

import common.ObjectBundle;

import compat.BarStyler;
import compat.ComponentBuilder;
import compat.DialogBuilder;
import compat.DialogParams;

import home.AdCallback;
import home.AdPreferenceHelper;
import home.ItemFragment;
import app.tasks.HomeDataTask;
import app.toggle.ToggleDelegate;

import databinding.CardItemBinding;

import app.updateerrors.UpdateException;

import app.drawable.ArrowDrawable;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import home.ImageItem;
import app.callbacks.ItemClickCallback;
import listeners.ItemPreviewListener;
import listeners.ItemSelectListener;

import loaders.DataLoadListener;

import app.logging.Logger;

import modules.ContextModule;

import navigation.NavigationItemListener;

import playcore.LazyProvider;
import app.updateservice.ServiceConnector;

import snackbar.AppSnackbar;
import snackbar.SnackbarCallback;
import snackbar.SnackbarEntry;
import snackbar.SnackbarQueue;

import systembar.SystemBarStyler;
import systembar.SystemBars;

public class HomeActivity extends MainActivity implements NavigationItemListener, DataLoadListener, ItemSelectListener, ItemPreviewListener, ItemClickCallback, ItemFragment, AdCallback, AdPreferenceHelper {
    public static int displayMode;
    public CardItemBinding binding;
    public AnimationAdapter animationAdapter;
    public PreviewAdapter previewAdapter;
    /**
     * Home items from loadHomeScreenData. Both adapters are built over this list and onItemClick
     * indexes into it by position, so it is replaced together with the adapters.
     */
    public ArrayList items;
    /**
     * Filled from AnimationCatalog.load in onCreate; nothing else in this class reads it.
     */
    public ArrayList catalog;
    public UpdateManager updateManager;
    public ItemAdapter itemAdapter;
    public SystemBarStyler systemBars;
    /**
     * Built in onCreate and null before that. Back presses show it, and its dismiss listener is
     * set near the end of onCreate.
     */
    public Dialog exitDialog;
    /**
     * The item last passed to onItemSelected, kept whether it opened directly or went to the
     * reward prompt.
     */
    public ImageItem selectedItem;
    /**
     * Same object as this; passed where an Activity or Context is wanted.
     */
    public final HomeActivity self = this;
    /**
     * Request code that onActivityResult matches to pick out results of the update flow; it is a
     * mutable static.
     */
    public static int updateRequestCode = 123;
    public ImageItem helper;
    /**
     * Background paths of locked items that are already unlocked. onItemSelected lets a locked
     * item through when its bgPath is here, and a null list counts as empty.
     */
    public ArrayList<String> unlockedFrames;

    /**
     * Treats the app as purchased from now on: reloads the items, rebuilds both adapters over the
     * new list, hides the premium animation and empties the banner container. The flag is static,
     * so onItemSelected stops asking for a reward on locked items at once.
     */
    @Override
    public final void onDataLoaded() {
        AppControllerGgl.isInAppPurchased = true;
        ArrayList loadHomeScreenData = MainActivity.loadHomeScreenData(self);
        this.items = loadHomeScreenData;
        this.animationAdapter = new AnimationAdapter(loadHomeScreenData, this, this, this);
        this.previewAdapter = new PreviewAdapter(this.items);
        ((LottieAnimationView) ((AppBarBinding) this.binding.appBar).lottieView).setVisibility(View.GONE);
        ((FrameLayout) ((AppBarBinding) this.binding.appBar).adContainer).removeAllViews();
        // Choosing the shown tab again puts a fresh list, with the new adapters, into main_content.
        BottomNavigationView tabs = (BottomNavigationView) ((AppBarBinding) this.binding.appBar).bottomNavigation;
        tabs.setSelectedItemId(tabs.getSelectedItemId());
    }

    /** A drawer item selects the bottom tab of the same id and closes the drawer. */
    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        ((BottomNavigationView) ((AppBarBinding) this.binding.appBar).bottomNavigation).setSelectedItemId(menuItem.getItemId());
        ((DrawerLayout) this.binding.drawerLayout).closeDrawers();
        return true;
    }

    /**
     * Maps a list position to the entry in items, so the list the adapter shows must be this same
     * list; a position outside it throws IndexOutOfBoundsException.
     */
    @Override
    public final void onItemClick(int position) {
        onItemSelected((ImageItem) this.items.get(position));
    }

    /**
     * A locked item that neither a purchase nor a watched reward has unlocked asks for a reward;
     * any other item opens at once.
     */
    @Override
    public final void onItemSelected(ImageItem item) {
        this.selectedItem = item;
        // Example: a locked item with bgPath p, no purchase and unlockedFrames holding p opens
        // directly; without p in the list the reward prompt appears instead. The null check comes
        // first, so a missing list never throws.
        if (item.locked && !AppControllerGgl.isInAppPurchased && (this.unlockedFrames == null || !this.unlockedFrames.contains(item.bgPath))) {
            showAdDialog(this, item, this, this, this);
        } else {
            onItemPreview(item);
        }
    }

    /**
     * Opens the preview screen with the item's background path, id and animation path, and always
     * sets showAd to true.
     */
    @Override
    public final void onItemPreview(ImageItem item) {
        startActivity(new Intent(this, WallpaperSettingAndPreview.class).putExtra("showAd", true).putExtra("bgImgPath", item.bgPath).putExtra("id", item.id).putExtra("animPath", item.animPath));
    }

    /** The app bar's premium animation opens the premium prompt. */
    public final void onActionClicked() {
        showDialog();
    }

    /**
     * Requests update info for this package and hands a successful result to UpdateInfoListener.
     * updateManager must already be set, which onCreate does just before its first call, or the
     * first line throws.
     */
    public final void checkForUpdate() {
        UpdateManager manager = this.updateManager;
        String packageName = manager.context.getPackageName();
        UpdateService updateService = manager.service;
        ServiceConnector connection = updateService.connector;
        Task task;
        // With no connector the request cannot be sent. Error -9 is logged under the PlayCore tag,
        // only when that tag is loggable at error level, and an already-failed task is used, so
        // the success listener below never fires and no further action follows.
        if (connection == null) {
            Object[] args = {-9};
            Logger logger = UpdateService.logger;
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore", Logger.format(logger.tag, "onError(%d)", args));
            }
            task = Tasks.forException(new UpdateException(-9));
        } else {
            Object[] args = {packageName};
            UpdateService.logger.info("requestUpdateInfo(%s)", args);
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
            // The request runnable is built against the service, then wrapped in a second
            // UpdateTask that is posted to the connector's handler, so the work runs on that
            // handler's thread. The same completion source is passed twice, and its task is the
            // one used below.
            UpdateTask requestRunnable = new UpdateTask(updateService, taskCompletionSource, taskCompletionSource, packageName, 0);
            connection.getHandler().post(new UpdateTask(connection, taskCompletionSource, taskCompletionSource, requestRunnable, 2));
            task = taskCompletionSource.getTask();
        }
        // A listener added to a task that has already succeeded is still called, so attaching it
        // after posting loses no result.
        task.addOnSuccessListener(new UpdateInfoListener(this));
    }

    /**
     * Only results for updateRequestCode are handled. Cancel shows a toast and stops; any other
     * code except RESULT_OK shows a failure toast and asks for update info again; RESULT_OK shows
     * a success toast. Each toast includes the raw result code.
     */
    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == updateRequestCode) {
            if (i2 == RESULT_CANCELED) {
                Toast.makeText(getApplicationContext(), "Update canceled by user! Result Code: " + i2, Toast.LENGTH_LONG).show();
                return;
            }
            if (i2 != RESULT_OK) {
                Toast.makeText(getApplicationContext(), "Update Failed! Result Code: " + i2, Toast.LENGTH_LONG).show();
                checkForUpdate();
            } else {
                Toast.makeText(getApplicationContext(), "Update success! Result Code: " + i2, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Back never finishes the activity here. An open start drawer is closed, and the exit dialog,
     * once onCreate has built it, is shown in the same press even when the drawer was just closed.
     */
    @Override
    public final void onBackPressed() {
        DrawerLayout drawerLayout = (DrawerLayout) this.binding.drawerLayout;
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            ((DrawerLayout) this.binding.drawerLayout).closeDrawers();
        }
        Dialog dialog = this.exitDialog;
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Builds the views by hand and fails fast: each required view is looked up, and a missing one
     * throws NullPointerException naming its resource. i holds the root-level id, i2 the
     * ad-container or exit-dialog id, and i5 the app-bar child being checked, so each throw names
     * the view that was missing. After the views come ads, billing, the exit dialog, the premium
     * prompt, system bars, the drawer, the item list, the update manager and the notification
     * permission, in that order.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_home, (ViewGroup) null, false);
        DrawerLayout drawerLayout = (DrawerLayout) inflate;
        int i = R.id.main_card;
        CardView cardView = (CardView) ViewBindings.findChildViewById(R.id.main_card, inflate);
        if (cardView != null) {
            View appBarView = ViewBindings.findChildViewById(R.id.layout_app_bar, inflate);
            if (appBarView != null) {
                int i2 = R.id.ad_container;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(R.id.ad_container, appBarView);
                if (frameLayout != null) {
                    int i5 = R.id.bottom_navigation;
                    BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(R.id.bottom_navigation, appBarView);
                    if (bottomNavigationView != null) {
                        i5 = R.id.btn_premium;
                        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(R.id.btn_premium, appBarView);
                        if (lottieAnimationView != null) {
                            i5 = R.id.btn_menu_icon;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(R.id.btn_menu_icon, appBarView);
                            if (imageView != null) {
                                i5 = R.id.main_content;
                                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(R.id.main_content, appBarView);
                                if (frameLayout2 != null) {
                                    i5 = R.id.img_logo;
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(R.id.img_logo, appBarView);
                                    if (imageView2 != null) {
                                        ConstraintLayout constraintLayout = (ConstraintLayout) appBarView;
                                        i5 = R.id.toolbar;
                                        MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(R.id.toolbar, appBarView);
                                        if (materialToolbar != null) {
                                            i5 = R.id.toolbar_title;
                                            TextView titleView = (TextView) ViewBindings.findChildViewById(R.id.toolbar_title, appBarView);
                                            if (titleView != null) {
                                                AppBarBinding appBarBinding = new AppBarBinding(constraintLayout, frameLayout, bottomNavigationView, lottieAnimationView, imageView, frameLayout2, imageView2, constraintLayout, materialToolbar, titleView);
                                                NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(R.id.nav_view, inflate);
                                                if (navigationView != null) {
                                                    // The inflated drawer serves as both the binding's
                                                    // root and its drawer layout.
                                                    this.binding = new CardItemBinding(drawerLayout, drawerLayout, cardView, appBarBinding, navigationView, 1);
                                                    // The banner is requested into the app-bar container
                                                    // before the content view is set; onDataLoaded later
                                                    // empties this container.
                                                    AppControllerGgl.loadBannerAd(self, (FrameLayout) appBarBinding.adContainer);
                                                    setContentView((DrawerLayout) this.binding.root);
                                                    startBillingConnection(self, this);
                                                    HomeActivity homeActivity = self;
                                                    View inflate2 = getLayoutInflater().inflate(R.layout.dialog_exit, (ViewGroup) null, false);
                                                    FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(R.id.ad_container, inflate2);
                                                    if (frameLayout3 != null) {
                                                        i2 = R.id.btn_exit;
                                                        TextView textView = (TextView) ViewBindings.findChildViewById(R.id.btn_exit, inflate2);
                                                        if (textView != null) {
                                                            i2 = R.id.text_exit;
                                                            // text_exit is only checked for presence and is not
                                                            // kept.
                                                            if (((TextView) ViewBindings.findChildViewById(R.id.text_exit, inflate2)) != null) {
                                                                this.exitDialog = new Dialog(homeActivity);
                                                                this.exitDialog.setContentView((ConstraintLayout) inflate2);
                                                                this.exitDialog.setCancelable(true);
                                                                // The window is null-checked before the dialog is
                                                                // made full width, given a transparent background
                                                                // and pinned to the bottom of the screen.
                                                                if (this.exitDialog.getWindow() != null) {
                                                                    this.exitDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                                                    this.exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                                                    this.exitDialog.getWindow().setGravity(Gravity.BOTTOM);
                                                                }
                                                                Dialog dialog = this.exitDialog;
                                                                if (dialog != null) {
                                                                    // The exit dialog gets its own banner, with a
                                                                    // request timeout of 6000, only when the app is not
                                                                    // purchased; the exit button listener is set either
                                                                    // way.
                                                                    if (!AppControllerGgl.isInAppPurchased) {
                                                                        AdRequestBuilder requestBuilder = new AdRequestBuilder(18);
                                                                        requestBuilder.params.timeout = 6000;
                                                                        AppControllerGgl.createBannerAd(frameLayout3, requestBuilder, g_2.i);
                                                                    }
                                                                    textView.setOnClickListener(new ActionClickListener(this, 1, homeActivity));
                                                                }
                                                                // Unpurchased users get the premium prompt each time
                                                                // this screen is created; for purchased users the
                                                                // premium animation is hidden instead.
                                                                if (!AppControllerGgl.isInAppPurchased) {
                                                                    bindDialogViews(self);
                                                                    showDialog();
                                                                } else {
                                                                    ((LottieAnimationView) ((AppBarBinding) this.binding.appBar).lottieView).setVisibility(View.GONE);
                                                                }
                                                                MainActivity.logFirebaseEvent(self, "HomeActivity");
                                                                // System bars: not full screen, insets reset to no
                                                                // flags with -1 start and end, a transparent bar
                                                                // colour and a hidden navigation bar, all applied in
                                                                // the single apply call.
                                                                SystemBarStyler styler = SystemBars.with(this);
                                                                this.systemBars = styler;
                                                                BarParams barParams = styler.params;
                                                                barParams.fullScreen = true;
                                                                barParams.fullScreen = false;
                                                                BarInsets barInsets = barParams.insets;
                                                                barInsets.flags = 0;
                                                                barInsets.start = -1;
                                                                barInsets.end = -1;
                                                                styler.setColorRes(android.R.color.transparent);
                                                                BarStyler barStyler = this.systemBars;
                                                                barStyler.params.showNavigation = false;
                                                                barStyler.apply();
                                                                setSupportActionBar((MaterialToolbar) ((AppBarBinding) this.binding.appBar).toolbar);
                                                                // The slide listener receives the toolbar, the main
                                                                // card and the drawer card radius. A transparent
                                                                // scrim and zero drawer elevation leave no dimming
                                                                // or shadow over the content while the drawer
                                                                // slides.
                                                                float dimension = getResources().getDimension(R.dimen.drawer_card_radius);
                                                                CardView cardView2 = (CardView) findViewById(R.id.main_card);
                                                                DrawerSlideListener drawerSlideListener = new DrawerSlideListener(this, self, (DrawerLayout) this.binding.drawerLayout, (MaterialToolbar) ((AppBarBinding) this.binding.appBar).toolbar, cardView2, dimension);
                                                                ((DrawerLayout) this.binding.drawerLayout).addDrawerListener(drawerSlideListener);
                                                                ((DrawerLayout) this.binding.drawerLayout).setScrimColor(0);
                                                                ((DrawerLayout) this.binding.drawerLayout).setScrimColor(getResources().getColor(android.R.color.transparent));
                                                                ((DrawerLayout) this.binding.drawerLayout).setDrawerElevation(0.0f);
                                                                // Sync the toggle with the drawer's current state
                                                                DrawerLayout slideDrawer = drawerSlideListener.drawer;
                                                                // 1.0 is the indicator's fully open position and 0.0
                                                                // its closed one, so the arrow matches the drawer as
                                                                // it is now.
                                                                if (slideDrawer.isDrawerOpen(Gravity.START)) {
                                                                    drawerSlideListener.updateIndicator(1.0f);
                                                                } else {
                                                                    drawerSlideListener.updateIndicator(0.0f);
                                                                }
                                                                // With fadeEnabled, the toolbar icon becomes the
                                                                // arrow drawable, described with closeRes when the
                                                                // drawer is open and openRes when it is closed. A
                                                                // navigation icon that is not visible is warned
                                                                // about once per listener, tracked by warnedNoIcon.
                                                                if (drawerSlideListener.fadeEnabled) {
                                                                    ArrowDrawable arrowDrawable = drawerSlideListener.indicator;
                                                                    int description = slideDrawer.isDrawerOpen(Gravity.START) ? drawerSlideListener.closeRes : drawerSlideListener.openRes;
                                                                    boolean warned = drawerSlideListener.warnedNoIcon;
                                                                    ToggleDelegate toolbarDelegate = drawerSlideListener.drawerToggle;
                                                                    if (!warned && !toolbarDelegate.isNavigationVisible()) {
                                                                        Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                                                                        drawerSlideListener.warnedNoIcon = true;
                                                                    }
                                                                    toolbarDelegate.setNavigationIcon(arrowDrawable, description);
                                                                }
                                                                ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(this);
                                                                ((LottieAnimationView) ((AppBarBinding) this.binding.appBar).lottieView).setOnClickListener(new HomeClickListener(this, 1));
                                                                // The items and adapters are built here and again in
                                                                // onDataLoaded; both places must keep the adapters
                                                                // over the same list that onItemClick reads.
                                                                this.catalog = AnimationCatalog.load();
                                                                ArrayList loadHomeScreenData = MainActivity.loadHomeScreenData(self);
                                                                this.items = loadHomeScreenData;
                                                                this.animationAdapter = new AnimationAdapter(loadHomeScreenData, this, this, this);
                                                                this.previewAdapter = new PreviewAdapter(this.items);
                                                                ArrayList arrayList = this.items;
                                                                // Background loading starts only when there are
                                                                // items; a null or empty list starts nothing.
                                                                // Calling shutdown right after execute still lets
                                                                // that single task run, and then the thread ends.
                                                                if (arrayList != null && arrayList.size() > 0) {
                                                                    ExecutorService executor = Executors.newSingleThreadExecutor();
                                                                    executor.execute(new HomeDataTask(this, 17, new Handler(Looper.getMainLooper())));
                                                                    executor.shutdown();
                                                                }
                                                                ((BottomNavigationView) ((AppBarBinding) this.binding.appBar).bottomNavigation).setOnItemSelectedListener(new UpdateInfoListener(this));
                                                                ((BottomNavigationView) ((AppBarBinding) this.binding.appBar).bottomNavigation).setSelectedItemId(R.id.nav_animations);
                                                                Context applicationContext = getApplicationContext();
                                                                ObjectBundle component;
                                                                // The update component is created once per process
                                                                // under a class lock, from the application context
                                                                // when there is one and from the given context
                                                                // otherwise; later activities reuse it.
                                                                synchronized (UpdateComponentHolder.class) {
                                                                    if (UpdateComponentHolder.component == null) {
                                                                        ComponentBuilder componentBuilder = new ComponentBuilder();
                                                                        Context appContext = applicationContext.getApplicationContext();
                                                                        componentBuilder.module = new ContextModule(appContext != null ? appContext : applicationContext, 3);
                                                                        UpdateComponentHolder.component = componentBuilder.build();
                                                                    }
                                                                    component = UpdateComponentHolder.component;
                                                                }
                                                                // The manager comes from the component's lazy
                                                                // provider and must be stored before checkForUpdate,
                                                                // which reads this field.
                                                                UpdateManager manager = (UpdateManager) ((LazyProvider) component.content).get();
                                                                this.updateManager = manager;
                                                                HomeActionListener homeActionListener = new HomeActionListener(this);
                                                                // Registration happens while holding the manager's
                                                                // lock.
                                                                synchronized (manager) {
                                                                    manager.listenerRegistry.register(homeActionListener);
                                                                }
                                                                checkForUpdate();
                                                                exitDialog.setOnDismissListener(new DismissHandler(this, 1));
                                                                // The answer goes to onRequestPermissionsResult (request 112).
                                                                if (Build.VERSION.SDK_INT >= 33 && checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {
                                                                    requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 112);
                                                                }
                                                                return;
                                                            }
                                                        }
                                                    }
                                                    throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i2)));
                                                }
                                                i = R.id.nav_view;
                                                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    i2 = i5;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(appBarView.getResources().getResourceName(i2)));
            }
            i = R.id.layout_app_bar;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Only request 112 is handled. An empty result array, or a first result that is not granted
     * (0), opens a dialog asking the user to allow notifications, with OK and Cancel sharing one
     * click handler.
     */
    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        if (i == 112) {
            if (iArr.length <= 0 || iArr[0] != 0) {
                DialogClickHandler dialogClickHandler = new DialogClickHandler(this, 3);
                DialogBuilder builder = new DialogBuilder(this);
                DialogParams dialogParams = builder.params;
                dialogParams.message = "Please allow to show important notifications.";
                dialogParams.positiveText = "OK";
                dialogParams.positiveListener = dialogClickHandler;
                dialogParams.negativeText = "Cancel";
                dialogParams.negativeListener = dialogClickHandler;
                builder.create().show();
            }
        }
    }

    /**
     * Shows a snackbar with the Install action and queues it through the app's snackbar classes
     * directly. It finds a host view group, inflates the content layout, sets the message and
     * action, works out the timeout, then hands the snackbar to the shared queue.
     */
    public final void showInstallSnackbar() {
        View view = findViewById(android.R.id.content).getRootView();
        ViewGroup viewGroup = null;
        // Walk up from the root to find a parent that can host the snackbar
        do {
            // A CoordinatorLayout is taken at once. A FrameLayout with the id tested below also
            // ends the search, and any other FrameLayout is kept as a fallback while the walk goes
            // on. The start is already the root view, whose parent is never a View, so only that
            // one view is examined.
            if (view instanceof CoordinatorLayout) {
                viewGroup = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == 16908290) {
                    viewGroup = (ViewGroup) view;
                    break;
                }
                viewGroup = (ViewGroup) view;
            }
            if (view != null) {
                ViewParent parent = view.getParent();
                if (parent instanceof View) {
                    view = (View) parent;
                } else {
                    view = null;
                }
            }
        } while (view != null);
        // Thrown when the root view is neither a CoordinatorLayout nor a FrameLayout.
        if (viewGroup == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = viewGroup.getContext();
        LayoutInflater from = LayoutInflater.from(context);
        // Both theme attributes must resolve for the Material layout; if either is missing (-1),
        // the design layout is inflated.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(AppSnackbar.STYLE_ATTRS);
        int resourceId = obtainStyledAttributes.getResourceId(0, -1);
        int resourceId2 = obtainStyledAttributes.getResourceId(1, -1);
        obtainStyledAttributes.recycle();
        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) from.inflate(resourceId != -1 && resourceId2 != -1 ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include, viewGroup, false);
        AppSnackbar snackbar = new AppSnackbar(context, viewGroup, snackbarContentLayout, snackbarContentLayout);
        ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setText("New app is ready!");
        // timeout stays -2 unless the duration is something else. With duration -2, as set here,
        // the accessibility branch is skipped and the queue gets -2. For another duration on API
        // 29 and above, the system's recommended timeout is used, with the action flag added when
        // there is an action. Below 29 the plain duration is used, unless an action is shown while
        // touch exploration is on, which keeps -2.
        int timeout = -2;
        snackbar.duration = -2;
        HomeClickListener homeClickListener = new HomeClickListener(this, 0);
        Button actionView = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView();
        if (TextUtils.isEmpty("Install")) {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
            snackbar.hasAction = false;
        } else {
            snackbar.hasAction = true;
            actionView.setVisibility(View.VISIBLE);
            actionView.setText("Install");
            // The action listener is built from both the snackbar and the click handler.
            actionView.setOnClickListener(new ActionClickListener(snackbar, 6, homeClickListener));
        }
        actionView.setTextColor(getResources().getColor(R.color.app_accent));
        // The queue is a shared singleton; it stores the timeout computed below for this snackbar.
        SnackbarQueue queue = SnackbarQueue.getInstance();
        int duration = snackbar.duration;
        if (duration != -2) {
            AccessibilityManager accessibilityManager = snackbar.accessibilityManager;
            if (Build.VERSION.SDK_INT >= 29) {
                timeout = accessibilityManager.getRecommendedTimeoutMillis(duration, (snackbar.hasAction ? 4 : 0) | 3);
            } else if (!snackbar.hasAction || !accessibilityManager.isTouchExplorationEnabled()) {
                timeout = duration;
            }
        }
        SnackbarCallback callback = snackbar.managerCallback;
        // All queue changes happen under the queue lock. If this snackbar is already current, its
        // duration is updated and its timeout rescheduled; if it is already next, only its
        // duration changes; otherwise it replaces whatever was next.
        synchronized (queue.lock) {
            if (queue.isCurrent(callback)) {
                SnackbarEntry current = queue.current;
                current.duration = timeout;
                queue.handler.removeCallbacksAndMessages(current);
                queue.scheduleTimeout(queue.current);
            } else {
                SnackbarEntry next = queue.next;
                if (next != null && callback != null && next.callbackRef.get() == callback) {
                    queue.next.duration = timeout;
                } else {
                    queue.next = new SnackbarEntry(timeout, callback);
                }
                SnackbarEntry current = queue.current;
                // The next entry is shown at once when nothing is current or the current one
                // cannot be cancelled; after a successful cancel, showing the next entry is left
                // to the queue.
                if (current == null || !queue.cancel(current, 4)) {
                    queue.current = null;
                    queue.showNext();
                }
            }
        }
    }
}
