// The jobs of the notice and ad settings fetched at launch from a local options server that
// serves stubs/options (or a changed copy of it).
package com.zalmenia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import com.ace.ads.Ads;
import com.sun.net.httpserver.HttpServer;
import com.zalmenia.Assist.AppSet;
import com.zalmenia.Assist.S;
import com.zalmenia.Scene.SceneLogo;
import com.zalmenia.Scene.SceneMenu;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

//--------------------------------------------------------------------------------
public class OptionsServerTest extends AppTestBase {
	/**
	 * The path is relative, so it is read from the directory the tests run in.
	 */
	static final Path OPTIONS = Paths.get("stubs/options");
	@Rule public TemporaryFolder m_Temp = new TemporaryFolder();
	HttpServer m_Server;

	// dir 의 파일을 내주는 서버를 빈 로컬 포트에 열고, 앱이 그리로 가게 한다.
	void Serve(Path dir) throws Exception {
		// Stops any earlier server first, because a test may call Serve more than once.
		StopServer();
		// Port 0 lets the system choose a free port, which is read back from getAddress below.
		m_Server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		m_Server.createContext("/", ex -> {
			// Drops the leading slash, so a request for /843/notice maps to dir/843/notice.
			Path f = dir.resolve(ex.getRequestURI().getPath().substring(1));
			byte[] b = Files.isRegularFile(f) ? Files.readAllBytes(f) : null;
			// A missing file or a directory gives 404 with a length of -1, which sends no body.
			ex.sendResponseHeaders(b == null ? 404 : 200, b == null ? -1 : b.length);
			if(b != null)	ex.getResponseBody().write(b);
			ex.close();
		});
		m_Server.start();
		System.setProperty("webtask.base", "http://127.0.0.1:" + m_Server.getAddress().getPort());
	}

	@After
	public void StopServer() {
		// stop(0) closes the server without waiting for exchanges that are still open.
		if(m_Server != null)	m_Server.stop(0);
		m_Server = null;
	}

	// stubs/options 의 사본, file 안의 from 을 to 로 바꾼다.
	Path Changed(String file, String from, String to) throws Exception {
		// A new folder for each call keeps several changed copies in one test apart. The files go
		// under 843 and the parent is returned, so the served paths keep the same 843 prefix as
		// stubs/options.
		Path dir = m_Temp.newFolder().toPath().resolve("843");
		Files.createDirectories(dir);
		// Only these two files are copied, so any other request to a changed copy gets 404.
		for(String name : new String[] { "notice", "ad103" }) {
			String s = new String(Files.readAllBytes(OPTIONS.resolve("843").resolve(name)), StandardCharsets.UTF_8);
			if(name.equals(file)) {
				// Fails at once if the text to replace is not in the file, rather than serving an
				// unchanged copy.
				assertTrue(s.contains(from));
				s = s.replace(from, to);
			}
			Files.write(dir.resolve(name), s.getBytes(StandardCharsets.UTF_8));
		}
		return dir.getParent();
	}

	//--------------------------------------------------------------------------------
	@Test
	public void Notice_DialogWithFileTexts_LinkStartsView_OncePerLaunch() throws Exception {
		Serve(OPTIONS);
		Launch();
		Frames(0.1);
		AlertDialog dlg = Dialog();
		assertEquals("공지사항", shadowOf(dlg).getTitle().toString());
		assertEquals("알파 고스톱을 이용해 주셔서 감사합니다. 새 소식은 홈페이지에서 확인하세요.", shadowOf(dlg).getMessage().toString());
		assertEquals("바로가기", dlg.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		assertEquals("닫기", dlg.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());

		// The positive button must start a VIEW intent for the link and close the dialog.
		PressDialog(AlertDialog.BUTTON_POSITIVE);
		Intent intent = NextIntent();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://examplestudio.example/notice/", intent.getDataString());
		assertNull(Dialog());

		AppSet.GetInstance().fn_공지사항보기();	// 로고가 다시 물어도
		Idle();
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void AdSettings_SetSlotsAndFrequency_AdResetsCountToIt() throws Exception {
		Serve(OPTIONS);
		Launch();
		// With the full ad103 file, all ten slots are set, the frequency is 3 and Ads.카울리실패시광고 is
		// 2.
		assertArrayEquals(new int[] { 1, 2, 3, 1, 2, 3, 1, 2, 3, 1 }, Ads.GetInstance().m_Slot);
		assertEquals(3, S.G.m_i광고노출빈도);
		assertEquals(2, Ads.카울리실패시광고);

		boolean[] closed = new boolean[2];
		m_Activity.fn_전면광고로드체크();	// 패를 돌릴 때: 1 -> 0, 광고 차례
		m_Activity.fn_전면광고보기(() -> closed[0] = true);
		assertTrue(closed[0]);
		// Showing the ad resets m_i광고카운트 to the frequency, 3.
		assertEquals(3, S.G.m_i광고카운트);
		m_Activity.fn_전면광고보기(() -> closed[1] = true);	// 차례가 아니어도 닫힘은 알린다
		assertTrue(closed[1]);
		assertEquals(3, S.G.m_i광고카운트);
	}

	@Test
	public void NoServerOrBadNotice_NoDialog_LaunchGoesOn() throws Exception {
		Path[] cases = {
			null,	// 서버 없음
			Changed("notice", "{노출}1", "{노출}0"),
			Changed("notice", "{제목}공지사항{/제목}", ""),
			Changed("notice", "{버튼개수}2", "{버튼개수}3"),
			Changed("notice", "{버전}0", "{버전}114"),	// 이 빌드(114)는 이미 받았다
		};
		// Each case relaunches the app against its own copy, or with no server. It must show no
		// dialog, and the logo scene must still tap through to the menu.
		for(Path dir : cases) {
			if(dir == null)	StopServer();
			else	Serve(dir);
			Relaunch();
			Frames(1);
			// The case's path is the failure message, so a failing case names itself.
			assertNull(String.valueOf(dir), Dialog());
			assertTrue(Scene() instanceof SceneLogo);
			Tap(240, 200);
			Frames(1);
			assertTrue(Scene() instanceof SceneMenu);
		}
	}

	@Test
	public void AdSettings_MissingSlot_KeepsItAndAllAfter() throws Exception {
		// Without the {전면슬롯5} entry, indexes 5 to 9 stay 0, and the frequency and the fallback are
		// 1 and 0, not the 3 and 2 that the full file gives.
		Serve(Changed("ad103", "{전면슬롯5}3{/전면슬롯5}", ""));
		Launch();
		assertArrayEquals(new int[] { 1, 2, 3, 1, 2, 0, 0, 0, 0, 0 }, Ads.GetInstance().m_Slot);
		assertEquals(1, S.G.m_i광고노출빈도);
		assertEquals(0, Ads.카울리실패시광고);
	}
}
