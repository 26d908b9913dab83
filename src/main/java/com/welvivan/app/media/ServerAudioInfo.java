/*
 * Holds one MediaPlayer in a process-wide singleton; playAudio replaces it, and the other methods
 * act on the last one created.
 */
package com.welvivan.app.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

public class ServerAudioInfo
{
	private static final ServerAudioInfo instance = new ServerAudioInfo();
	private MediaPlayer player;

	public static ServerAudioInfo getInstance()
	{
		return instance;
	}

	public void playAudio(Context context, String url)
	{
		// A null url skips creation, so the previously held player, if any, is started again.
		if (url != null)
			player = MediaPlayer.create(context, Uri.parse(url));
		if (player != null)
			player.start();
	}

	public boolean isAudioPlaying(Context context)
	{
		return player != null && player.isPlaying();
	}

	public void pauseAudio(Context context)
	{
		player.pause();
	}
}
