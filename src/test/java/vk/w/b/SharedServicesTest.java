/*
 * Checks several shared services. An ad-show log adds exactly one analytics record carrying its
 * id. The event helper skips blank ids. The device id stays the same across calls. Two first-enter
 * prefs reset and set correctly. The trusted-path database stores, counts and removes rows, and
 * reports failure when it cannot open.
 */
package vk.w.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.os.Looper;

import com.umeng.analytics.MobclickAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kp.k.w.casual.db.CanTrustDBManager;
import vk.w.b.key.ApiContext;
import vk.w.b.key.DeviceUtils;
import vk.w.b.key.SharedPreUtils;
import vk.w.b.key.UMUtils;
import vk.w.b.log.LogRequest;
import vk.w.b.um.UTJ;

@RunWith(RobolectricTestRunner.class)
public class SharedServicesTest {

    /**
     * Collects the attribute values of every recorded event, so a value can be found without
     * knowing its key.
     */
    private static List<Object> attributeValues() {
        List<Object> values = new ArrayList<>();
        for (MobclickAgent.Record record : MobclickAgent.getRecords()) values.addAll(record.attributes.values());
        return values;
    }

    @Test
    public void adShowLogIsCountedAndItsPostToTheHiddenUrlFailsQuietly() throws Exception {
        // Counts are compared with the count taken before the call, so events recorded earlier do
        // not matter.
        int before = MobclickAgent.getRecords().size();
        LogRequest.onAdShow("ad-1", "aid-1", null);
        // The real-time sleep gives background work time to finish. The idle then runs anything it
        // posted to the main thread.
        TimeUnit.MILLISECONDS.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // Only the show event is recorded: no answer of the log server is forwarded.
        assertEquals(before + 1, MobclickAgent.getRecords().size());
        assertTrue(attributeValues().contains("aid-1"));
    }

    @Test
    public void eventsGoToAnalyticsUnlessBlank() {
        int before = MobclickAgent.getRecords().size();
        UTJ.onEvent("exit_app_back_click");
        // Two calls and one new record show the empty id was dropped. The kept record sits at
        // index before.
        UTJ.onEvent("");
        assertEquals(before + 1, MobclickAgent.getRecords().size());
        assertEquals("exit_app_back_click", MobclickAgent.getRecords().get(before).id);
    }

    @Test
    public void deviceIdentityIsKeptOncePerInstall() {
        String umid = UMUtils.getUmId(ApiContext.getContext());
        assertEquals(umid, UMUtils.getUmId(ApiContext.getContext()));
        DeviceUtils.setUmId(umid);
        assertEquals(umid, DeviceUtils.getUmId(ApiContext.getContext()));
        // Setting an empty id afterwards leaves the stored id unchanged.
        DeviceUtils.setUmId("");
        assertEquals(umid, DeviceUtils.getUmId(ApiContext.getContext()));
    }

    @Test
    public void firstEnterIsRememberedInBothPrefs() {
        SharedPreUtils prefs = SharedPreUtils.getInstance();
        // Each of the two SharedPreUtils classes is reset with ClearFirst, then flipped with
        // setFirstEnter. One is a singleton obtained without a context; the other takes the
        // application.
        prefs.ClearFirst();
        assertTrue(prefs.isFirstEnter());
        prefs.setFirstEnter();
        assertFalse(prefs.isFirstEnter());
        vk.w.b.network.utils.SharedPreUtils other = vk.w.b.network.utils.SharedPreUtils.getInstance(RuntimeEnvironment.getApplication());
        other.ClearFirst();
        assertTrue(other.isFirstEnter());
        other.setFirstEnter();
        assertFalse(other.isFirstEnter());
    }

    @Test
    public void trustedPathsAreStoredCountedAndRemoved() {
        // Rows are keyed by file_path. exists matches the whole path, so b.apk is absent; delete
        // also works by path.
        CanTrustDBManager db = new CanTrustDBManager(RuntimeEnvironment.getApplication());
        ContentValues values = new ContentValues();
        values.put("file_path", "/sdcard/a.apk");
        assertTrue(db.insert(values));
        assertTrue(db.exists("/sdcard/a.apk"));
        assertFalse(db.exists("/sdcard/b.apk"));
        assertEquals(1, db.count());
        db.delete("/sdcard/a.apk");
        assertEquals(0, db.count());
    }

    @Test
    public void insertIntoADatabaseThatCannotOpenReportsFailure() {
        // A folder where the database file belongs: opening it throws.
        assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("can_trust.db").mkdirs());
        ContentValues values = new ContentValues();
        values.put("file_path", "/sdcard/a.apk");
        assertFalse(new CanTrustDBManager(RuntimeEnvironment.getApplication()).insert(values));
    }
}
