// Base for the app's tests: launches AppStartActivity under Robolectric and drives it as its user does
// (frames, taps at top-left design coordinates 480 x 800, keys), and puts the app's statics back to
// their first values before and after each test, so every test (and every Relaunch) starts like a
// fresh process. Every test that launches the app must extend this class.
package com.zalmenia;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ace.Assist.AceHelper;
import com.ace.Assist.U;
import com.ace.Framework.Popup_Base;
import com.ace.Framework.Scene_Base;
import com.ace.Framework.Sound;
import com.ace.Manager.AppManager;
import com.ace.Manager.ResourcesManager;
import com.ace.ads.Ads;
import com.ace.googleplayservice.GooglePlayGameService;
import com.ace.igaworks.IGAWorks;
import com.ace.igaworks.LiveOps;
import com.zalmenia.Activity.AppStartActivity;
import com.zalmenia.Assist.Achievement;
import com.zalmenia.Assist.AppSet;
import com.zalmenia.Assist.G;
import com.zalmenia.Assist.S;
import com.zalmenia.Manager.Manager_ud504ub9acub85cub4dc;
import com.zalmenia.Manager.SceneManager;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.sound.SoundEngine;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

//--------------------------------------------------------------------------------
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public abstract class AppTestBase {
	// 정적 상태를 가진 클래스 (Achievement 는 S 보다 먼저: S 가 로드되며 Achievement 를 만든다).
	static final Class<?>[] STATICS = { AceHelper.class, Sound.class, Achievement.class, S.class, G.class, SceneManager.class,
			AppSet.class, U.class, ResourcesManager.class, AppManager.class, GooglePlayGameService.class, LiveOps.class,
			IGAWorks.class, Ads.class, Manager_ud504ub9acub85cub4dc.class };
	static Map<Field, Object> s_Init;	// 첫 테스트 전의 값

	protected ActivityController<AppStartActivity> m_Controller;
	protected AppStartActivity m_Activity;
	TimeZone m_Zone;

	//--------------------------------------------------------------------------------
	@Before
	public void SetUpApp() throws Exception {
		m_Zone = TimeZone.getDefault();
		ResetApp();
		SetHour(15);	// 10시 이후: 로고는 크로스 팝업 대신 LiveOps
		// 옵션 서버 없음 (닫힌 로컬 포트): 코드에 적힌 주소로는 나가지 않는다.
		System.setProperty("webtask.base", "http://127.0.0.1:1");
	}

	@After
	public void TearDownApp() throws Exception {
		ResetApp();
		TimeZone.setDefault(m_Zone);
		System.clearProperty("webtask.base");
	}

	// 새 프로세스처럼: 정적 필드를 첫 값으로, 모아 둔 목록은 비운다. 저장 파일은 그대로 둔다.
	protected static void ResetApp() throws Exception {
		CCDirector.reset();
		SoundEngine.sharedEngine().realesAllSounds();
		SoundEngine.sharedEngine().realesAllEffects();
		if(s_Init == null) {
			s_Init = new LinkedHashMap<Field, Object>();
			for(Class<?> c : STATICS)
				for(Field f : c.getDeclaredFields())
					if(Modifier.isStatic(f.getModifiers())) {
						f.setAccessible(true);
						s_Init.put(f, f.get(null));
					}
		}
		for(Map.Entry<Field, Object> e : s_Init.entrySet()) {
			Object v = e.getValue();
			if(v instanceof Collection)	((Collection<?>) v).clear();
			if(v instanceof Map)	((Map<?, ?>) v).clear();
			if(!Modifier.isFinal(e.getKey().getModifiers()))	e.getKey().set(null, v);
		}
		S.Achievement = Achievement.GetInstance();
	}

	//--------------------------------------------------------------------------------
	// 실행: 기기가 화면을 준비하는 동안처럼 0.5초 (옵션 가져오기가 도착하도록), 첫 프레임은 아직.
	protected AppStartActivity Launch() throws Exception {
		m_Controller = Robolectric.buildActivity(AppStartActivity.class).setup();
		m_Activity = m_Controller.get();
		Thread.sleep(500);
		Idle();
		return m_Activity;
	}

	// 같은 파일로 다시 실행 (앞 실행은 끝났거나 버려진다).
	protected AppStartActivity Relaunch() throws Exception {
		ResetApp();
		return Launch();
	}

	// 로고에서 메뉴로 (인트로와 그 뒤 팝업까지).
	protected Scene_Base GoMenu() throws Exception {
		Frames(1);
		Tap(240, 200);
		Frames(3);
		return Scene();
	}

	protected void Idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	// 시간을 s 초 흘린다, 한 프레임씩.
	protected void Frames(double s) {
		for(long t = Math.round(s * 1000); t > 0; t -= 16)
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(16, t)));
	}

	//--------------------------------------------------------------------------------
	// 입력: 왼쪽 위 기준 디자인 좌표를 뷰 픽셀로 바꾸어 CCGLSurfaceView 에 누르고 뗀다.
	protected void Tap(float x, float y) {
		Touch(MotionEvent.ACTION_DOWN, x, y);
		Touch(MotionEvent.ACTION_UP, x, y);
	}

	protected void Touch(int action, float x, float y) {
		View view = ((ViewGroup) m_Activity.findViewById(android.R.id.content)).getChildAt(0);
		float w = view.getWidth() > 0 ? view.getWidth() : 480, h = view.getHeight() > 0 ? view.getHeight() : 800;
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x * w / 480, y * h / 800, 0));
		Idle();
	}

	protected void Key(int keyCode) {
		m_Activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		m_Activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		Idle();
	}

	protected void Back() {
		Key(KeyEvent.KEYCODE_BACK);
	}

	//--------------------------------------------------------------------------------
	// 보이는 것
	protected Scene_Base Scene() {
		return S.SceneManager.GetScene();
	}

	protected List<Popup_Base> Popups() {
		return S.G.m_팝업매니저.GetPopupList();
	}

	// 열려 있는 시스템 대화상자 (없으면 null).
	protected AlertDialog Dialog() {
		AlertDialog dlg = ShadowAlertDialog.getLatestAlertDialog();
		return (dlg != null && dlg.isShowing()) ? dlg : null;
	}

	protected void PressDialog(int which) {
		Dialog().getButton(which).performClick();
		Idle();
	}

	// 지난번 뒤로 시작된 인텐트 (없으면 null).
	protected Intent NextIntent() {
		return shadowOf(m_Activity).getNextStartedActivity();
	}

	// node 아래 보이는 글 (그려지는 순서).
	protected static List<String> Texts(CCNode node) {
		List<String> out = new ArrayList<String>();
		if(!node.getVisible())	return out;
		if(node instanceof CCLabel)	out.add(((CCLabel) node).getString());
		for(CCNode c : node.getChildren())	out.addAll(Texts(c));
		return out;
	}

	// node 아래 이 이미지의 스프라이트 (그려지는 순서).
	protected static List<CCSprite> Sprites(CCNode node, String path) {
		List<CCSprite> out = new ArrayList<CCSprite>();
		if(node instanceof CCSprite && path.equals(((CCSprite) node).getTexture().getPath()))	out.add((CCSprite) node);
		for(CCNode c : node.getChildren())	out.addAll(Sprites(c, path));
		return out;
	}

	//--------------------------------------------------------------------------------
	// 앱의 files 폴더 (저장 파일)
	protected File AppFile(String name) {
		return new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
	}

	protected void WriteAppFile(String name, String text) throws Exception {
		File f = AppFile(name);
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	// 기본 시간대를 지금 시각이 hour 시인 곳으로 (After 에서 되돌린다).
	protected static void SetHour(int hour) {
		int off = Math.floorMod(hour - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY), 24);
		if(off > 12)	off -= 24;
		TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", off)));
	}
}
