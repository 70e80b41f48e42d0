// Stand-in for the engine's SoundEngine (plain, no audio): records what would play, for tests and the start.
package org.cocos2d.sound;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;

public class SoundEngine {
	private static final SoundEngine s_instance = new SoundEngine();

	private int m_iMusic;				// 0 = 없음
	private boolean m_bMusicPlaying;
	private final ArrayList<Integer> m_effects = new ArrayList<Integer>();

	public static SoundEngine sharedEngine() { return s_instance; }


	/**
	 * Ignores ctx and loop and only records resId as the current music, whereas the engine's
	 * SoundEngine starts playback and honours the loop flag.
	 */
	public synchronized void playSound(Context ctx, int resId, boolean loop) { m_iMusic = resId; m_bMusicPlaying = true; }
	public synchronized void pauseSound() { m_bMusicPlaying = false; }
	public synchronized void resumeSound() { m_bMusicPlaying = m_iMusic != 0; }
	public synchronized void stopSound() { m_iMusic = 0; m_bMusicPlaying = false; }
	public synchronized void playEffect(Context ctx, int resId) { m_effects.add(resId); }

	public synchronized void realesAllSounds() { stopSound(); }
	public synchronized void realesAllEffects() { m_effects.clear(); }

	//-------------------------------- 확인용
	public synchronized int getCurrentMusic() { return m_iMusic; }
	public synchronized boolean isMusicPlaying() { return m_bMusicPlaying; }
	public synchronized List<Integer> getPlayedEffects() { return new ArrayList<Integer>(m_effects); }
}
