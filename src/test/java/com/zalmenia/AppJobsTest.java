// The app's jobs (launch, logo, menu, exit, lifecycle, saves), each driven as the user does.
package com.zalmenia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Process;
import android.view.KeyEvent;

import com.ace.Assist.AceHelper;
import com.ace.googleplayservice.GooglePlayGameService;
import com.ace.igaworks.LiveOps;
import com.zalmenia.Assist.S;
import com.zalmenia.Popup.Popup_uc124uc815;
import com.zalmenia.Popup.Popup_uc6f0ucef4;
import com.zalmenia.Popup.Popup_ud06cub85cuc2a4;
import com.zalmenia.Popup.Popup_ud1b5uacc4;
import com.zalmenia.Scene.SceneLogo;
import com.zalmenia.Scene.SceneMenu;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.sound.SoundEngine;
import org.junit.Test;
import org.robolectric.shadows.ShadowProcess;

import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import kr.zalmenia.gostop_alpha.R;

//--------------------------------------------------------------------------------
public class AppJobsTest extends AppTestBase {
	/**
	 * A set.pref line that marks the welcome as already seen, so the menu opens with no first-run
	 * popup; the last test shows that popup when no set.pref exists.
	 */
	static final String 웰컴본 = "m_b웰컴=true\n";
	SoundEngine m_Sound = SoundEngine.sharedEngine();

	/**
	 * NextIntent pops the oldest started activity, so each call checks and consumes exactly one
	 * intent.
	 */
	void AssertView(String url) {
		Intent intent = NextIntent();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(url, intent.getDataString());
	}

	/**
	 * The home track stays the current music whether playing or paused, so this tells a pause
	 * apart from sound being switched off, which the tests check as a current music of 0.
	 */
	void AssertMusic(boolean bPlaying) {
		assertEquals(R.raw.bgm_home, m_Sound.getCurrentMusic());
		assertEquals(bPlaying, m_Sound.isMusicPlaying());
	}

	//--------------------------------------------------------------------------------
	@Test
	public void Launch_LoadsSaves_SignsIn_LogoAfterFade() throws Exception {
		WriteAppFile("set.pref", "m_i승리기록=4\nm_iGameSpeed=2\n");
		WriteAppFile("achievement.pref", "am_업적0=1\n");
		// Progress held on the account side; signing in at launch copies it into slot 2 of
		// S.Achievement.m_업적.
		GooglePlayGameService.m_Step.put("YOUR_ACHIEVEMENT_ID_3", 5);	// 계정 쪽 진행: 로그인하면 맞춘다
		// Launch reads both save files and signs in before the first frame, so every assert up to
		// the logo check runs with no frames passed.
		Launch();

		assertEquals(4, S.G.m_i승리기록);
		assertEquals(2, AceHelper.m_iGameSpeed);
		assertEquals(1, S.Achievement.m_업적[0]);
		assertTrue(GooglePlayGameService.isLogin());
		assertEquals(5, S.Achievement.m_업적[2]);

		Frames(1);
		assertTrue(Scene() instanceof SceneLogo);
		// The SceneManager's scene is a child of the director's running scene, not the running
		// scene itself.
		assertSame(CCDirector.sharedDirector().getRunningScene(), Scene().getParent());
		List<CCNode> nodes = Scene().getChildren();
		// The fade cover is the logo scene's last child; opacity 0 after one second means the
		// fade-in has finished.
		assertEquals(0, nodes.get(nodes.size() - 1).getOpacity());	// 검은 막이 다 걷혔다
	}

	@Test
	public void Logo_PrivacyOpensBrowser_ElsewhereFadesToMenu_From10AsksLiveOps() throws Exception {
		Launch();
		Frames(1);
		// The base class sets the hour to 15, so the logo asks LiveOps for its popup space and
		// opens no cross popup.
		assertEquals("popupspace_main", LiveOps.m_sLastPopupSpace);
		assertTrue(Popups().isEmpty());

		Tap(240, 510);	// 개인정보처리방침
		AssertView("https://examplestudio.example/privacy/");
		Frames(1);
		assertTrue(Scene() instanceof SceneLogo);

		// A tap away from the privacy link starts no intent and begins a fade that lasts between
		// 0.3 and 1.0 seconds.
		Tap(240, 200);
		assertNull(NextIntent());
		Frames(0.3);
		assertTrue(Scene() instanceof SceneLogo);	// 어두워지는 중
		Frames(0.7);
		assertTrue(Scene() instanceof SceneMenu);
	}

	@Test
	public void Logo_Before10_CrossPopup_CloseClosesElsewhereOpensStore() throws Exception {
		// An hour before 10 must be set before Launch, because the logo picks LiveOps or the cross
		// popup when it starts.
		SetHour(5);
		Launch();
		Frames(1);
		assertNull(LiveOps.m_sLastPopupSpace);
		assertEquals(1, Popups().size());
		assertTrue(Popups().get(0) instanceof Popup_ud06cub85cuc2a4);

		Tap(240, 300);	// 배너
		AssertView("market://details?id=kr.samplepub.gostop_p");
		// The banner opens the store page but leaves the popup open; only the close button at
		// (431, 775) removes it.
		assertEquals(1, Popups().size());

		Tap(431, 775);	// 닫기
		assertTrue(Popups().isEmpty());
		assertNull(NextIntent());
		Frames(1);
		assertTrue(Scene() instanceof SceneLogo);
	}

	//--------------------------------------------------------------------------------
	@Test
	public void Menu_SavedRecordsInBarAndStatistics_NoWelcomeAfterFirstRun() throws Exception {
		WriteAppFile("set.pref", 웰컴본 + "m_i승리기록=7\nm_i패배기록=3\nm_i유저레벨=4\nm_l최고획득점수=1234\nm_l최고획득금액=56000\nm_i최다연승=5\n");
		Launch();
		GoMenu();
		assertTrue(Scene() instanceof SceneMenu);
		assertTrue(Popups().isEmpty());
		// The record bar shows, in order, the player name, the level label, wins and losses.
		assertEquals(Arrays.asList("인류대표", "알파 lv.4", "7", "3"), Texts(Sprites(Scene(), "menu/record_bar.png").get(0)));

		Tap(240, 738);	// 통계
		Frames(0.6);
		assertTrue(Popups().get(0) instanceof Popup_ud1b5uacc4);
		// Win rate is 7 / (7 + 3) = 70.0%, and money and score get thousands separators.
		assertEquals(Arrays.asList("4", "7승/3패", "70.0%", "1,234점", "56,000냥", "5연승"), Texts(Popups().get(0)));
		Tap(240, 522);	// 닫기
		assertTrue(Popups().isEmpty());
	}

	@Test
	public void Menu_ReviewShareMoreStartIntents_RankingAndAchievementsReachPlayGames() throws Exception {
		WriteAppFile("set.pref", 웰컴본);
		Launch();
		GoMenu();

		Tap(96, 316);	// 리뷰
		AssertView("market://details?id=com.examplestudio.gostop");
		Tap(240, 270);	// 공유
		Intent share = NextIntent();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		// Only the end of the share text is checked: it must end with the store link.
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=com.examplestudio.gostop"));
		Tap(388, 352);	// 모어
		AssertView("market://search?q=pub:examplestudio");

		Tap(52, 738);	// 랭킹
		assertEquals("leaderboards", GooglePlayGameService.m_sLastShown);
		Tap(146, 738);	// 업적
		assertEquals("achievements", GooglePlayGameService.m_sLastShown);
		// Ranking and achievements go to Play Games and start no activity of their own.
		assertNull(NextIntent());
		assertTrue(Popups().isEmpty());
	}

	@Test
	public void Menu_SettingsMovesMarks_SetsSpeed_SoundSwitchesMusic() throws Exception {
		WriteAppFile("set.pref", 웰컴본);
		Launch();
		GoMenu();
		AssertMusic(true);

		Tap(334, 738);	// 설정
		Frames(0.6);
		assertTrue(Popups().get(0) instanceof Popup_uc124uc815);
		List<CCSprite> marks = Sprites(Popups().get(0), "popup/check.png");	// 속도, 사운드
		// Each row holds the x to tap, the speed it sets and the x the speed mark moves to; every
		// mark sits 78 left of its tap, as in 306 - 228 = 78.
		float[][] speeds = { { 306, 2, 228 }, { 368, 1, 290 }, { 244, 3, 166 } };	// 누를 곳, 속도, 표시 위치
		for(float[] s : speeds) {
			Tap(s[0], 339);
			assertEquals((int) s[1], AceHelper.m_iGameSpeed);
			assertEquals(s[2], marks.get(0).getPosition().x, 0);
		}

		// Switching sound off clears both m_bSound and m_bBGM and stops the music, and the second
		// mark moves to 276.
		Tap(351, 399);	// 사운드 끄기
		assertFalse(AceHelper.m_bSound);
		assertFalse(AceHelper.m_bBGM);
		assertEquals(0, m_Sound.getCurrentMusic());
		assertEquals(276, marks.get(1).getPosition().x, 0);
		Tap(259, 399);	// 켜기
		assertTrue(AceHelper.m_bSound);
		// Switching sound back on restarts the home track at once, with no scene change needed.
		AssertMusic(true);
		assertEquals(194, marks.get(1).getPosition().x, 0);
	}

	//--------------------------------------------------------------------------------
	@Test
	public void Exit_BackOrButtonOpensFallbackDialog_CancelCloses_ExitSavesAndEnds() throws Exception {
		WriteAppFile("set.pref", 웰컴본);
		Launch();
		GoMenu();

		// Back on the menu opens the app's exit AlertDialog; cancelling closes it, leaves the
		// activity running and keeps the menu.
		Back();
		AlertDialog dlg = Dialog();
		assertEquals("알파 고스톱을 종료합니다.", shadowOf(dlg).getTitle().toString());
		assertEquals("종료", dlg.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		assertEquals("취소", dlg.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
		PressDialog(AlertDialog.BUTTON_NEGATIVE);
		assertNull(Dialog());
		assertFalse(m_Activity.isFinishing());
		Frames(0.5);
		assertTrue(Scene() instanceof SceneMenu);

		Tap(428, 738);	// 종료
		// Confirming kills the process, and set.pref is written first, so it now holds an m_sUID
		// entry.
		PressDialog(AlertDialog.BUTTON_POSITIVE);
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		assertTrue(new String(Files.readAllBytes(AppFile("set.pref").toPath()), "UTF-8").contains("m_sUID="));
	}

	@Test
	public void Lifecycle_PauseResume_VolumeKeys_AudioFocus() throws Exception {
		WriteAppFile("set.pref", 웰컴본);
		Launch();
		GoMenu();
		// This sprite rotates without stopping, so its rotation shows whether frames are
		// advancing.
		CCSprite effect = Sprites(Scene(), "menu/btn_eff1.png").get(0);	// 계속 돈다

		m_Controller.pause();
		float r = effect.getRotation();
		Frames(0.5);
		assertTrue(CCDirector.sharedDirector().isPaused());
		// While paused the director is stopped, so half a second of frames leaves the rotation
		// unchanged and the music paused.
		assertEquals(r, effect.getRotation(), 0);
		AssertMusic(false);
		m_Controller.resume();
		Frames(0.5);
		assertNotEquals(r, effect.getRotation(), 0);
		AssertMusic(true);

		AudioManager audio = m_Activity.getSystemService(AudioManager.class);
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		Key(KeyEvent.KEYCODE_VOLUME_UP);
		// Each volume key moves STREAM_MUSIC by one step: 5 goes to 6, then two downs give 4.
		assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		Key(KeyEvent.KEYCODE_VOLUME_DOWN);
		Key(KeyEvent.KEYCODE_VOLUME_DOWN);
		assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

		// The app requests audio focus for STREAM_MUSIC, and the listener it registered is called
		// directly here.
		AudioManager.OnAudioFocusChangeListener focus = shadowOf(audio).getLastAudioFocusRequest().listener;
		assertEquals(AudioManager.STREAM_MUSIC, shadowOf(audio).getLastAudioFocusRequest().streamType);
		focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
		AssertMusic(false);
		m_Controller.pause();
		m_Controller.resume();
		// A pause and resume after a transient focus loss must not restart the music; only
		// regaining focus does.
		AssertMusic(false);	// 포커스가 없으면 돌아와도 조용히
		focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
		AssertMusic(true);
	}

	@Test
	public void SavesLast_WelcomeOnce_SettingsReadByNextLaunch() throws Exception {
		Launch();
		GoMenu();
		// With no set.pref this is a first run, so the welcome popup opens after the intro.
		assertTrue(Popups().get(0) instanceof Popup_uc6f0ucef4);	// 첫 실행
		Back();
		assertTrue(Popups().isEmpty());
		Tap(334, 738);	// 설정: 속도 1, 사운드 끄기
		Frames(0.6);
		Tap(368, 339);
		Tap(351, 399);
		// The first Back closes the settings popup and the second opens the exit dialog on the
		// menu.
		Back();
		Back();
		PressDialog(AlertDialog.BUTTON_POSITIVE);	// 종료

		// Relaunch resets all statics but keeps the files, so the speed and sound read here can
		// only come from the save written at exit.
		Relaunch();
		assertEquals(1, AceHelper.m_iGameSpeed);
		assertFalse(AceHelper.m_bSound);
		GoMenu();
		assertTrue(Scene() instanceof SceneMenu);
		assertTrue(Popups().isEmpty());
		// Sound stays off after the relaunch, so the menu starts no music and the welcome popup
		// does not open again.
		assertEquals(0, m_Sound.getCurrentMusic());
	}
}
