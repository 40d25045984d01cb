/*
 * Tests PermissionHelper's result callback. Each test builds a FragmentActivity and creates a
 * helper whose callback records (access, requested) pairs. It launches the helper's request and
 * then feeds a result back through onRequestPermissionsResult. A grant answers (true, false). A
 * denial with no rationale answers (false, true), which counts as never ask again. A denial with a
 * rationale answers (false, false).
 */
package com.landarix.yxslib.helper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {

    /**
     * Each callback call appends one pair: [0] is access and [1] is the second flag. Every test
     * expects exactly one answer per request.
     */
    private final List<boolean[]> answers = new ArrayList<>();

    /**
     * The callback is set before launching, so the answer cannot arrive unobserved. The launch
     * uses the helper's own permissions array.
     */
    private PermissionHelper request(ComponentActivity activity, String... permissions) {
        PermissionHelper helper = new PermissionHelper(activity, permissions);
        helper.callback = (access, requested) -> answers.add(new boolean[]{access, requested});
        helper.launcher.launch(helper.permissions);
        return helper;
    }

    @Test
    public void grantedRequestAnswersAccessOnce() {
        ComponentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PermissionHelper helper = request(activity, Manifest.permission.CAMERA);
        // Before any result arrives, the shadow application has not granted CAMERA.
        assertFalse(helper.hasPermissions());

        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, asked.requestedPermissions);
        // Marks CAMERA as granted in the application itself, because the result array passed next
        // does not change the shadow's grant state that hasPermissions later sees.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});

        assertTrue(helper.hasPermissions());
        assertEquals(1, answers.size());
        assertTrue(answers.get(0)[0]);
        // After a grant, the second flag is false.
        assertFalse(answers.get(0)[1]);
    }

    @Test
    public void denialWithoutRationaleCountsAsNeverAskAgain() {
        ComponentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Two permissions are requested; the result grants one and denies the other.
        request(activity, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});

        // A mixed result still produces a single answer, and access is false because one
        // permission was denied.
        assertEquals(1, answers.size());
        assertFalse(answers.get(0)[0]);
        // No rationale was set for either permission, so the denial is read as permanent.
        assertTrue(answers.get(0)[1]);
    }

    @Test
    public void denialWithRationaleMayAskAgain() {
        ComponentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // With a rationale set for CAMERA, the denial counts as one that may be asked again, so
        // the second flag stays false.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        request(activity, Manifest.permission.CAMERA);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});

        assertEquals(1, answers.size());
        assertFalse(answers.get(0)[0]);
        assertFalse(answers.get(0)[1]);
    }
}
