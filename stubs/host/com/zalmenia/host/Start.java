// The start: stands in for the device. Runs the app under Robolectric and plays a script of taps,
// keys and waits (system property host.script), with saves kept in host.data between runs.
package com.zalmenia.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ace.Framework.Popup_Base;
import com.ace.googleplayservice.GooglePlayGameService;
import com.zalmenia.Activity.AppStartActivity;
import com.zalmenia.Assist.S;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.sound.SoundEngine;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.List;

//--------------------------------------------------------------------------------
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class Start {
	ActivityController<AppStartActivity> m_Controller;
	AppStartActivity m_Activity;

	//--------------------------------------------------------------------------------
	@Test
	public void start() throws Exception {
		List<String> script = Files.readAllLines(new File(System.getProperty("host.script")).toPath());
		String sData = System.getProperty("host.data");
		File filesDir = RuntimeEnvironment.getApplication().getFilesDir();
		if(sData != null)	Copy(new File(sData), filesDir);

		try {
			m_Controller = Robolectric.buildActivity(AppStartActivity.class).setup();
			m_Activity = m_Controller.get();
			// 기기가 화면을 준비하는 동안처럼 0.5초 (알림 가져오기 등이 도착하도록).
			Thread.sleep(500);
			Idle();

			for(String line : script) {
				String[] a = line.trim().split("\\s+");
				if(a[0].isEmpty() || a[0].startsWith("#"))	continue;
				System.out.println("> " + line.trim());
				if(a[0].equals("quit"))	break;
				Step(a);
				if(ShadowProcess.wasKilled(Process.myPid()) || m_Activity.isFinishing()) {
					System.out.println("(the app ended its process)");
					break;
				}
			}
		}
		finally {
			if(sData != null)	Copy(filesDir, new File(sData));
		}
	}

	//--------------------------------------------------------------------------------
	void Step(String[] a) {
		switch(a[0]) {
			case "wait":
				for(long t = Math.round(Double.parseDouble(a[1]) * 1000); t > 0; t -= 16)
					shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(16, t)));
				break;
			case "tap": {
				View view = ((ViewGroup) m_Activity.findViewById(android.R.id.content)).getChildAt(0);
				float w = view.getWidth() > 0 ? view.getWidth() : 480, h = view.getHeight() > 0 ? view.getHeight() : 800;
				float x = Float.parseFloat(a[1]) * w / 480, y = Float.parseFloat(a[2]) * h / 800;
				long t = SystemClock.uptimeMillis();
				view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
				Idle();
				view.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
				break;
			}
			case "back":
				// Only a key-down goes out here, straight to onKeyDown rather than through
				// dispatchKeyEvent, and no key-up follows. A device's back press instead sends
				// both a down and an up event through the activity's dispatch.
				m_Activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
				break;
			case "button": {
				AlertDialog dlg = ShadowAlertDialog.getLatestAlertDialog();
				if(dlg == null || !dlg.isShowing())	{ System.out.println("no dialog"); break; }
				dlg.getButton(a[1].equals("positive") ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
				break;
			}
			case "pause":	m_Controller.pause();	break;
			case "resume":	m_Controller.resume();	break;
			case "dump":	Dump();	break;
			default:	System.out.println("unknown step: " + a[0]);
		}
		Idle();
	}

	void Idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	//--------------------------------------------------------------------------------
	void Dump() {
		System.out.print(CCDirector.sharedDirector().dumpScene());
		if(S.G.m_팝업매니저 != null)
			for(Popup_Base popup : S.G.m_팝업매니저.GetPopupList())
				System.out.println("popup: " + popup.getClass().getSimpleName());
		int music = SoundEngine.sharedEngine().getCurrentMusic();
		System.out.println("music: " + (music == 0 ? "none" : m_Activity.getResources().getResourceEntryName(music) + (SoundEngine.sharedEngine().isMusicPlaying() ? " playing" : " paused")));
		AlertDialog dlg = ShadowAlertDialog.getLatestAlertDialog();
		if(dlg != null && dlg.isShowing()) {
			System.out.println("dialog: " + shadowOf(dlg).getTitle() + " | " + shadowOf(dlg).getMessage());
			for(int i : new int[] { AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE })
				if(dlg.getButton(i) != null && dlg.getButton(i).getVisibility() == View.VISIBLE)
					System.out.println("  button " + (i == AlertDialog.BUTTON_POSITIVE ? "positive: " : "negative: ") + dlg.getButton(i).getText());
		}
		for(Intent intent; (intent = shadowOf(m_Activity).getNextStartedActivity()) != null; )
			System.out.println("intent: " + intent.getAction() + " " + intent.getDataString());
		if(GooglePlayGameService.m_sLastShown != null)	System.out.println("play games: " + GooglePlayGameService.m_sLastShown);
		GooglePlayGameService.m_sLastShown = null;
	}

	static void Copy(File from, File to) throws Exception {
		to.mkdirs();
		File[] files = from.listFiles();
		if(files != null)
			for(File f : files)
				if(f.isFile())	Files.copy(f.toPath(), new File(to, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
	}
}
