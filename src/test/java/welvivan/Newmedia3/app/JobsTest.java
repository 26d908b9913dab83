/*
 * Robolectric tests that audio follows call-state broadcasts and that a push intent yields a
 * notification with its message.
 */
package welvivan.Newmedia3.app;

import static android.telephony.TelephonyManager.*;
import static org.junit.Assert.*;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;

import com.welvivan.app.media.ServerAudioInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class JobsTest
{
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * A null state sends an outgoing-call broadcast, otherwise a phone-state change; idling the
	 * main looper delivers it before playback is read.
	 */
	private boolean playingAfter(String state)
	{
		app.sendBroadcast(new Intent(state == null ? Intent.ACTION_NEW_OUTGOING_CALL : ACTION_PHONE_STATE_CHANGED).putExtra(EXTRA_STATE, state));
		ShadowLooper.idleMainLooper();
		return ServerAudioInfo.getInstance().isAudioPlaying(app);
	}

	@Test
	public void callPausesAudio()
	{
		// A default MediaInfo for every source lets the shadow player prepare source "a" so create
		// succeeds.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		ServerAudioInfo.getInstance().playAudio(app, "a");
		assertFalse(playingAfter(null));
		assertTrue(playingAfter(EXTRA_STATE_IDLE));
		assertFalse(playingAfter(EXTRA_STATE_RINGING));
		assertFalse(playingAfter(EXTRA_STATE_OFFHOOK));
		assertTrue(playingAfter(EXTRA_STATE_IDLE));
		// After an explicit pause, idle must not resume playback.
		ServerAudioInfo.getInstance().pauseAudio(app);
		assertFalse(playingAfter(EXTRA_STATE_IDLE));
	}

	@Test
	public void pushNotifies()
	{
		Robolectric.buildIntentService(GCMIntentService.class, new Intent().putExtra("message", "hi")).create().handleIntent();
		// setContentText lands in the android.text extra of notification 1.
		assertEquals("hi", Shadows.shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1).extras.getString("android.text"));
	}
}
