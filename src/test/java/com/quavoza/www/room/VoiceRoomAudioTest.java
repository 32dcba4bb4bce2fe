/*
 * Tests drive the singleton VoiceRoomTRTCService under Robolectric and check its effect by reading
 * role, mute and in-room state back from the TRTCCloud shared instance for the same application
 * context. Each test calls init before enterRoom. Result callbacks append to a local list, and the
 * main looper is idled before the list is read, because enter and exit results are queued rather
 * than delivered during the call. Bad input is the exception: it is expected to report its error
 * at once, before any idling.
 */
package com.quavoza.www.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import com.quavoza.www.room.model.impl.trtc.VoiceRoomTRTCService;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

/** The room's audio: entering the audio room, taking the mic, leaving, and a bad room number. */
@RunWith(RobolectricTestRunner.class)
public class VoiceRoomAudioTest {

    /**
     * Runs every task already queued on the main looper; the service's enter and exit callbacks
     * fire only here.
     */
    private static void idleMain() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void enterAsAudienceThenAnchorThenExit() {
        Context context = RuntimeEnvironment.getApplication();
        // The service and the cloud are both shared instances, so the assertions on cloud below
        // observe what the service asked of the engine.
        VoiceRoomTRTCService service = VoiceRoomTRTCService.getInstance();
        service.init(context);
        TRTCCloud cloud = TRTCCloud.sharedInstance(context);
        List<String> results = new ArrayList<>();

        // A numeric room id with the audience role; the callback records "enter <code>" so order
        // and code can be checked together.
        service.enterRoom("10086", "u1", "sig", TRTCCloudDef.TRTCRoleAudience, (code, msg) -> results.add("enter " + code));
        assertTrue("the engine reports the room entered later", results.isEmpty());
        idleMain();
        // Index 0 holds the enter result, and code 0 is the success the test expects once the
        // looper has run.
        assertEquals("enter 0", results.get(0));
        assertTrue(service.isEnterRoom());
        assertEquals(TRTCCloudDef.TRTCRoleAudience, cloud.getRole());

        // No idling follows these two calls: the role change to anchor and the mute are expected
        // to reach the cloud at once.
        service.switchToAnchor();
        service.muteLocalAudio(true);
        assertEquals(TRTCCloudDef.TRTCRoleAnchor, cloud.getRole());
        assertTrue(cloud.isLocalAudioMuted());

        // The exit result lands at index 1, after the enter result already recorded at index 0.
        service.exitRoom((code, msg) -> results.add("exit " + code));
        idleMain();
        assertEquals("exit 0", results.get(1));
        assertFalse(service.isEnterRoom());
        assertFalse(cloud.isInRoom());
    }

    @Test
    public void leavingBeforeTheEngineReportsTheEntryLeavesTheAudioRoom() {
        Context context = RuntimeEnvironment.getApplication();
        VoiceRoomTRTCService service = VoiceRoomTRTCService.getInstance();
        service.init(context);
        TRTCCloud cloud = TRTCCloud.sharedInstance(context);
        List<String> results = new ArrayList<>();

        // The user leaves at once, before the engine has reported the room entered.
        service.enterRoom("10087", "u1", "sig", TRTCCloudDef.TRTCRoleAnchor, (code, msg) -> results.add("enter " + code));
        // Exit is called with no idle after enterRoom, so the entry has not been reported yet when
        // the leave starts.
        service.exitRoom((code, msg) -> results.add("exit " + code));
        idleMain();
        assertFalse("the engine leaves the room", cloud.isInRoom());
        assertFalse(service.isEnterRoom());
        // The last entry is read because an enter result may or may not have been queued before
        // the exit's own result.
        assertEquals("exit 0", results.get(results.size() - 1));
    }

    @Test
    public void badRoomNumberOrUserFailsAtOnce() {
        VoiceRoomTRTCService service = VoiceRoomTRTCService.getInstance();
        service.init(RuntimeEnvironment.getApplication());
        List<Integer> codes = new ArrayList<>();
        // A non-numeric room id and, on the next line, an empty user id; both are expected to fail
        // synchronously with code -1, since no idle runs before the size check.
        service.enterRoom("not-a-room", "u1", "sig", TRTCCloudDef.TRTCRoleAudience, (code, msg) -> codes.add(code));
        service.enterRoom("10086", "", "sig", TRTCCloudDef.TRTCRoleAudience, (code, msg) -> codes.add(code));
        assertEquals(2, codes.size());
        assertEquals(-1, (int) codes.get(0));
        assertEquals(-1, (int) codes.get(1));
        // Neither failed attempt may leave the shared engine in a room.
        assertFalse(TRTCCloud.sharedInstance(RuntimeEnvironment.getApplication()).isInRoom());
    }
}
