/*
 * Builds the shared components directly and checks the rules they are meant to keep.
 * AnimatedRecyclerView and CustomShapeImageView are built from layout attributes. FeatureVersion
 * and CacheKey are checked for equality, hashing and parcel round trips. The work-constraint
 * classes are wired into a tracker to see how they pick matching specs and report met and not met.
 * GestureInsets is checked as a wrapper over the platform WindowInsets. Native graphics mode is on
 * so pixels drawn in the shape test can be read back.
 */
package com.drararia.fingerprintanimationlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Insets;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.WindowInsets;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drararia.fingerprintanimationlive.CustomUis.AnimatedRecyclerView;
import com.drararia.fingerprintanimationlive.CustomUis.CustomShapeImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import app.cachekey.CacheKey;
import app.constraints.ConstraintTracker;
import app.constraints.NetworkMeteredController;
import app.constraints.NetworkNotRoamingController;
import app.constraints.TaskExecutor;
import app.constraints.Trackers;
import app.constraints.WorkConstraint;
import app.constraints.WorkConstraintsCallback;
import app.constraints.WorkConstraintsTracker;
import app.constraints.WorkSpec;
import app.feature.FeatureVersion;
import app.insets.GestureInsets;
import app.insets.WindowInsetsCompat;

/** The shared pieces no screen starts keep their documented rules. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SharedPiecesTest {
    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void animatedRecyclerViewTakesItsLayoutFromItsAttributes() {
        AnimatedRecyclerView grid = (AnimatedRecyclerView) LayoutInflater.from(context()).inflate(R.layout.fragment_tab, null);
        // The attributes in the inflated layout give a two-span grid and a 600 ms layout
        // animation.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(600, grid.getLayoutAnimation().getAnimation().getDuration());

        // Set in code, these attributes give a horizontal, reversed linear manager and a 300 ms
        // animation, as asserted below.
        AnimatedRecyclerView row = new AnimatedRecyclerView(context(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.arv_layoutManager, "0").addAttribute(R.attr.arv_orientation, "0")
                .addAttribute(R.attr.arv_reverse, "true").addAttribute(R.attr.arv_duration, "300").build());
        LinearLayoutManager manager = (LinearLayoutManager) row.getLayoutManager();
        assertEquals(LinearLayoutManager.HORIZONTAL, manager.getOrientation());
        assertTrue(manager.getReverseLayout());
        assertEquals(300, row.getLayoutAnimation().getAnimation().getDuration());
    }

    /**
     * Draws a solid red 40 by 40 image through the view with the given shape type. The centre must
     * stay red, and the top-left pixel is returned so a mask would show up there.
     */
    private static int corner(String shapeType) {
        CustomShapeImageView view = new CustomShapeImageView(context(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.csi_shapeType, shapeType).addAttribute(R.attr.csi_shape, "@drawable/ph_logo").build());
        Bitmap image = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.RED);
        view.setImageBitmap(image);
        view.measure(0, 0);
        view.layout(0, 0, 40, 40);
        Bitmap drawn = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        assertEquals(Color.RED, drawn.getPixel(20, 20));
        return drawn.getPixel(0, 0);
    }

    @Test
    public void customShapeImageViewMasksOnlyWithShapeTypeZero() {
        // Type 0 masks the corner to transparent. Type 1 leaves the image's red corner untouched.
        assertEquals(0, corner("0"));
        assertEquals(Color.RED, corner("1"));
    }

    @Test
    public void featureVersionComparesTheEffectiveVersionAndRoundTripsAParcel() {
        // The version -1 falls back to the second argument, so both objects report 5. They are
        // then equal and hash alike.
        FeatureVersion fallback = new FeatureVersion("maps", 5, -1);
        FeatureVersion explicit = new FeatureVersion("maps", 0, 5);
        assertEquals(5, fallback.getVersion());
        assertEquals(fallback, explicit);
        assertEquals(fallback.hashCode(), explicit.hashCode());
        assertNotEquals(fallback, new FeatureVersion("maps", 0, 6));
        assertNotEquals(fallback, new FeatureVersion("ads", 5, -1));
        // A name alone gives version 1.
        assertEquals(1, new FeatureVersion("maps").getVersion());
        assertEquals("FeatureVersion{name=maps, version=5}", fallback.toString());

        Parcel parcel = Parcel.obtain();
        fallback.writeToParcel(parcel, 0);
        // The read position is reset to the start, or createFromParcel would begin reading at the
        // end of what was written.
        parcel.setDataPosition(0);
        FeatureVersion read = FeatureVersion.CREATOR.createFromParcel(parcel);
        assertEquals("maps", read.name);
        assertEquals(5, read.getVersion());
        assertEquals(fallback, read);
    }

    @Test
    public void cacheKeysAreEqualByCodeAndName() {
        CacheKey a = new CacheKey();
        a.code = 7;
        a.name = "bg";
        CacheKey b = new CacheKey();
        b.code = 7;
        b.name = "bg";
        // Keys with the same code and name are equal and hash alike. Changing the code alone
        // breaks equality.
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        b.code = 8;
        assertNotEquals(a, b);
    }

    private static WorkSpec spec(String id) {
        return new WorkSpec(id);
    }

    @Test
    public void constraintControllersMatchTheirSpecsAndReportMetAndNotMet() {
        WorkSpec metered = spec("metered");
        metered.constraints.requiredNetworkType = 5;
        WorkSpec roaming = spec("roaming");
        roaming.constraints.requiredNetworkType = 4;
        WorkSpec charging = spec("charging");
        charging.constraints.requiresCharging = true;
        // Clears the singleton, so both controllers below get trackers built with this executor.
        Trackers.instance = null;
        TaskExecutor executor = new TaskExecutor();
        // Both controllers take their tracker from the same Trackers instance.
        NetworkMeteredController meteredController = new NetworkMeteredController(Trackers.getInstance(context(), executor).networkStateTracker);
        NetworkNotRoamingController roamingController = new NetworkNotRoamingController(Trackers.getInstance(context(), executor).networkStateTracker);
        WorkConstraint chargingConstraint = new WorkConstraint(context(), executor, 0);
        assertTrue(meteredController.matches(metered));
        assertFalse(meteredController.matches(roaming));
        assertTrue(roamingController.matches(roaming));
        assertTrue(chargingConstraint.matches(charging));
        assertFalse(chargingConstraint.matches(metered));

        List<String> met = new ArrayList<>();
        List<String> notMet = new ArrayList<>();
        new WorkConstraintsTracker(new WorkConstraintsCallback() {
            @Override
            public void onAllConstraintsNotMet(List<String> ids) {
                notMet.addAll(ids);
            }

            @Override
            public void onAllConstraintsMet(List<String> ids) {
                met.addAll(ids);
            }
        }, chargingConstraint);
        ConstraintTracker tracker = chargingConstraint.tracker;
        // Of the two specs only charging matches, so only its id is kept and the constraint
        // registers as a listener on its tracker.
        chargingConstraint.replace(List.of(charging, metered));
        assertTrue(tracker.listeners.contains(chargingConstraint));
        assertEquals(List.of("charging"), chargingConstraint.workSpecIds);
        // Before the state changes, the callback has heard "charging" as not met twice.
        assertEquals(List.of("charging", "charging"), notMet);

        // The met report is posted, so the looper is idled before it is checked.
        tracker.setState(true);
        Host.idle(0);
        assertEquals(List.of("charging"), met);
        // Once no spec matches, the constraint removes itself from the tracker's listeners.
        chargingConstraint.replace(List.of(metered));
        assertFalse(tracker.listeners.contains(chargingConstraint));
    }

    @Test
    public void gestureInsetsWrapThePlatformInsets() {
        WindowInsets platform = new WindowInsets.Builder().setSystemGestureInsets(Insets.of(1, 2, 3, 4))
                .setSystemWindowInsets(Insets.of(10, 20, 30, 40)).build();
        GestureInsets insets = (GestureInsets) WindowInsetsCompat.fromPlatform(null, platform).impl;
        androidx.core.graphics.Insets gestures = insets.getSystemGestureInsets();
        assertEquals(androidx.core.graphics.Insets.of(1, 2, 3, 4), gestures);
        // A second call returns the very same Insets object, so the value is computed once and
        // reused.
        assertSame(gestures, insets.getSystemGestureInsets());
        assertNull(insets.getCutout());
        // Insetting by 5 on each side takes the left system-window inset from 10 to 5.
        WindowInsets inset = insets.inset(5, 5, 5, 5).impl.platformInsets;
        assertEquals(5, inset.getSystemWindowInsetLeft());
        insets.setStableInsets(gestures);
        // setStableInsets leaves the stableInsets field null.
        assertNull(insets.stableInsets);
        // The wrapper compares equal to a fresh wrap of the same platform insets.
        assertEquals(insets, WindowInsetsCompat.fromPlatform(null, platform).impl);
    }
}
