// Stand-in for the engine's CCDirector (plain, no rendering): a frame loop on the main looper that switches scenes and steps actions.
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.Locale;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import org.cocos2d.layers.CCScene;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class CCDirector {
	//--------------------------------------------------------------------------------
	private static CCDirector s_instance;

	private View m_view;
	private Handler m_handler;
	private final Runnable m_frame = new Runnable() {
		public void run() { frame(); }
	};
	private boolean m_bLoop, m_bPaused, m_bCleanupOut, m_bEndNext;
	private long m_lLastMillis;
	private double m_dInterval = 1.0 / 60;
	private float m_fWidth = 480, m_fHeight = 800;
	private final ArrayList<CCScene> m_scenes = new ArrayList<CCScene>();
	private CCScene m_running, m_next;

	public static CCDirector sharedDirector() {
		if (s_instance == null) s_instance = new CCDirector();
		return s_instance;
	}

	// 테스트용: 루프를 멈추고 디렉터를 버린다
	public static void reset() {
		if (s_instance != null) s_instance.stopLoop();
		s_instance = null;
	}

	//-------------------------------- 설정
	public void attachInView(View view) {
		m_view = view;
		stopLoop();
		m_handler = new Handler(Looper.getMainLooper());
		m_bLoop = true;
		m_lLastMillis = SystemClock.uptimeMillis();
		m_handler.postDelayed(m_frame, intervalMillis());
	}

	public void setScreenSize(float w, float h) { m_fWidth = w; m_fHeight = h; }
	public CGSize winSize() { return CGSize.make(m_fWidth, m_fHeight); }
	/**
	 * Both arguments are ignored in this stub. In cocos2d, setLandscape switches the device
	 * orientation, and setDisplayFPS turns the frame-rate display on or off.
	 */
	public void setLandscape(boolean b) {}
	public void setDisplayFPS(boolean b) {}
	public void setAnimationInterval(double seconds) { m_dInterval = seconds; }
	public Activity getActivity() { return m_view == null ? null : (Activity) m_view.getContext(); }

	private long intervalMillis() { return Math.max(1, Math.round(m_dInterval * 1000)); }

	private void stopLoop() {
		m_bLoop = false;
		if (m_handler != null) m_handler.removeCallbacks(m_frame);
	}

	//-------------------------------- 씬 (다음 프레임에 바뀐다)
	public void runWithScene(CCScene scene) { pushScene(scene); }

	public void pushScene(CCScene scene) {
		m_scenes.add(scene);
		m_next = scene;
		m_bEndNext = false;
	}

	public void popScene() {
		if (m_scenes.isEmpty()) return;
		m_scenes.remove(m_scenes.size() - 1);
		m_bCleanupOut = true;
		if (m_scenes.isEmpty()) m_bEndNext = true;	// 마지막 씬이면 다음 프레임에 끝낸다
		else m_next = m_scenes.get(m_scenes.size() - 1);
	}

	public CCScene getRunningScene() { return m_running; }

	public void pause() { m_bPaused = true; }

	public void resume() {
		m_bPaused = false;
		m_lLastMillis = SystemClock.uptimeMillis();	// 멈춰 있던 시간은 건너뛴다
	}

	public boolean isPaused() { return m_bPaused; }

	public void end() {
		stopLoop();
		if (m_running != null) { m_running.onExit(); m_running.cleanup(); }
		m_running = m_next = null;
		m_scenes.clear();
		m_bEndNext = false;
	}

	//-------------------------------- 프레임
	private void frame() {
		if (!m_bLoop) return;
		long now = SystemClock.uptimeMillis();
		float dt = (now - m_lLastMillis) / 1000f;
		m_lLastMillis = now;
		if (!m_bPaused && m_running != null) {
			ArrayList<CCNode> nodes = new ArrayList<CCNode>();
			((CCNode) m_running).collect(nodes);
			for (CCNode n : nodes) n.stepFrame(dt);
		}
		if (m_bEndNext) end();
		if (m_next != null && m_bLoop) setNextScene();
		if (m_bLoop) m_handler.postDelayed(m_frame, intervalMillis());
	}

	private void setNextScene() {
		CCScene out = m_running;
		m_running = m_next;
		m_next = null;
		if (out != null && out != m_running) {
			out.onExit();
			if (m_bCleanupOut) out.cleanup();
		}
		m_bCleanupOut = false;
		if (m_running != out) m_running.onEnter();
	}

	//-------------------------------- 좌표
	// 뷰 픽셀(왼쪽 위 원점) -> 디자인 좌표(왼쪽 아래 원점)
	public CGPoint convertToGL(CGPoint p) {
		float vw = m_view == null ? 0 : m_view.getWidth(), vh = m_view == null ? 0 : m_view.getHeight();
		if (vw <= 0 || vh <= 0) { vw = m_fWidth; vh = m_fHeight; }
		return CGPoint.ccp(p.x * m_fWidth / vw, m_fHeight - p.y * m_fHeight / vh);
	}

	//-------------------------------- 덤프: 보이는 노드마다 한 줄 (클래스, 이미지, 글, 왼쪽 위 위치와 크기)
	public String dumpScene() {
		// cocos2d's CCDirector has no such dump. It reads only the running scene. The dump step
		// below leaves out an invisible node together with its whole subtree.
		StringBuilder sb = new StringBuilder();
		if (m_running != null) dump(m_running, 0, sb);
		return sb.toString();
	}

	private void dump(CCNode n, int depth, StringBuilder sb) {
		if (!n.getVisible()) return;
		for (int i = 0; i < depth; i++) sb.append("  ");
		String name = n.getClass().getSimpleName();
		sb.append(name.isEmpty() ? n.getClass().getName() : name);
		if (n instanceof CCSprite) sb.append(' ').append(((CCSprite) n).getTexture().getPath());
		if (n instanceof CCLabel) sb.append(" \"").append(String.valueOf(((CCLabel) n).getString()).replace("\n", "\\n")).append('"');
		CGRect r = n.worldBox();
		sb.append(String.format(Locale.ROOT, " @%d,%d %dx%d", Math.round(r.origin.x), Math.round(m_fHeight - r.origin.y - r.size.height),
				Math.round(r.size.width), Math.round(r.size.height)));
		if (n.getOpacity() < 255) sb.append(" op=").append(n.getOpacity());
		sb.append('\n');
		for (CCNode c : n.getChildren()) dump(c, depth + 1, sb);
	}
}
