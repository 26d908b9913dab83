/*
 * Pauses shared audio playback when an outgoing call starts or the phone rings, and resumes it
 * once the call state returns to idle. A static flag remembers whether this receiver did the
 * pausing, so idle only restarts playback it interrupted itself.
 */
package com.welvivan.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import com.welvivan.app.media.ServerAudioInfo;

public class PhoneReceiver extends BroadcastReceiver {
	
	private final String CALL_RECEIVED = "android.intent.action.PHONE_STATE";
		
	/**
	 * 1 means this receiver paused playback for a call, 0 otherwise; static so every instance of
	 * the receiver sees the same value.
	 */
	private static int pState = 0;
	Context mContext ;
	
	public void onReceive(Context context, Intent intent) 
	{
		Bundle bundle = intent.getExtras();		
		
		String callState = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
		if(intent.getAction().equals(Intent.ACTION_NEW_OUTGOING_CALL))
		{
			// Only pause and flag when something is playing, so a later idle state won't start
			// audio the user never had on.
			if (ServerAudioInfo.getInstance().isAudioPlaying(context))
			{
				ServerAudioInfo.getInstance().pauseAudio(context);
				pState = 1;
			}
		}
		else 
		{
		    // Checked before the action, so idle from any received action clears the flag.
		    if(callState.equals(TelephonyManager.EXTRA_STATE_IDLE))
		    {
		    	// Call ended: resume playback if this receiver paused it
		    	 if (pState == 1 && !ServerAudioInfo.getInstance().isAudioPlaying(context))
					ServerAudioInfo.getInstance().playAudio(context, null);
		    	pState = 0;
		    }
		    else if (intent.getAction().equals(CALL_RECEIVED))
		    {
			     if(bundle!= null)
			     {
					 String state = bundle.getString(TelephonyManager.EXTRA_STATE);				 
					 
					 if(state.equals(TelephonyManager.EXTRA_STATE_RINGING))
					 {
						 if (ServerAudioInfo.getInstance().isAudioPlaying(context))
						 {
							ServerAudioInfo.getInstance().pauseAudio(context);
							pState = 1;
						 }
					 }
					 else if (!state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK))
					 {
						 bundle.getString(TelephonyManager.EXTRA_STATE).equals(TelephonyManager.EXTRA_STATE_IDLE);
					 }
			     } 
			}	
		}
	}
	
}
