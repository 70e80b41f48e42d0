/*
 * Lazily created singleton that builds cocos2d scenes by integer id and passes Android pause,
 * resume, back-key and touch events to the current scene. NewScene makes the Scene_Base for an id,
 * tags it with that id and wraps it in a CCScene, and PushScene hands that to the director.
 * CallScene, on the UI thread, pops the old scene, resets the three S.G managers and pushes the
 * new one. m_iSceneState goes DESTROY, INIT, then RUNNING around each switch, and every event
 * handler acts only while it is RUNNING and a scene exists, so events during a switch are dropped.
 */
package com.zalmenia.Manager;

import android.view.MotionEvent;

import com.ace.Framework.Scene_Base;
import com.ace.Framework.Sound;
import com.ace.Interface.SceneManager_Interface;
import com.zalmenia.Assist.D;
import com.zalmenia.Assist.S;
import com.zalmenia.Scene.Scene_uac8cuc784;
import com.zalmenia.Scene.SceneLogo;
import com.zalmenia.Scene.SceneBlank;
import com.zalmenia.Scene.SceneMenu;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGPoint;

public class SceneManager implements SceneManager_Interface
{
	/**
	 * Destroy nulls this reference, so the next GetInstance call builds a fresh manager with no
	 * scene.
	 */
	private static SceneManager	m_instance		= null;
	private Scene_Base			m_Scene			= null;
	private SceneBlank			m_SceneLoading	= null;		// 로딩씬을 따로 보관했다가 사용(필요없을 경우 삭제요함)
	public int					m_iSceneID;
	/**
	 * Event handlers compare this against D.SCENESTATE.RUNNING; any other state makes them do
	 * nothing.
	 */
	public int					m_iSceneState	= D.SCENESTATE.INIT;		// 0:일반상태,1:Push,Pop진행중,2:Push,Pop완료상태

	private SceneManager()
	{
		m_Scene = null;
	}

	public static SceneManager GetInstance()
	{
		if(m_instance == null)
		{
			m_instance = new SceneManager();
		}

		return m_instance;
	}

	@Override
	public void Destroy()
	{
		m_instance = null;
	}

	@Override
	public Scene_Base GetScene()
	{
		return m_Scene;
	}

	public int GetSceneID()
	{
		// Reads the tag that NewScene set, so it equals the id passed in; with no scene created
		// yet m_Scene is null and this throws NullPointerException.
		return m_Scene.getTag();
	}
	
	// 씬생성 (0:로딩, 1:로고, 2:메인, 3:게임)
	private CCScene NewScene(int sceneid)
	{
		// Touch input is re-enabled on every scene build, so a scene that turned it off does not
		// pass that to the next one.
		S.G.m_b터치입력가능 = true;
		CCScene scene = CCScene.node();
		
		// Cleared first so an id outside the four cases leaves m_Scene null and the setup block
		// below is skipped.
		m_Scene = null;
		
		switch(sceneid)
		{
			case D.SCENE.로딩:
				m_Scene = new SceneBlank();
				break;
			case D.SCENE.로고:
				m_Scene = new SceneLogo();
				break;
			case D.SCENE.메인:
				m_Scene = new SceneMenu();
				break;
			case D.SCENE.게임:
				m_Scene = new Scene_uac8cuc784();
				break;
			default:
				break;
		}

		if(m_Scene != null)
		{
			m_Scene.setTag(sceneid);
			m_Scene.scheduleUpdate();
			m_Scene.setIsTouchEnabled(true);
			// onInit runs last, after the tag, update schedule and touch flag are set.
			m_Scene.onInit();
		}
		
		scene.addChild(m_Scene);
		// Set even when the id matched no case; SoundPlayManager.fn_배경음 reads this field to choose
		// music.
		m_iSceneID = sceneid;
		
		return scene;
	}
	
	// 씬별 배경음 재생 (현재 비어 있음)
	public void SoundBgmPlay(int sceneid)
	{
	}

	// 시작씬 로딩 생성(로딩에 필요없는 경우, 삭제요함)
	public void StartLoadingScene()
	{
		CCScene scene = NewScene(D.SCENE.로딩);
		// runWithScene starts the director with this first scene; later scenes are stacked with
		// pushScene.
		CCDirector.sharedDirector().runWithScene(scene);
		// This is read after NewScene because NewScene replaces m_Scene. The cast holds because id
		// 0 creates SceneBlank.
		m_SceneLoading = (SceneBlank)m_Scene;
	}

	@Override
	public void StartFirstScene()
	{
		// 첫씬 시작
		m_iSceneState = D.SCENESTATE.INIT;
		// The logo scene is pushed over whatever the director already runs, such as the loading
		// scene.
		PushScene(D.SCENE.로고);	// 로고에서부터 시작
		m_iSceneState = D.SCENESTATE.RUNNING;
	}
	
	//해당 씬으로 변경
	@Override
	public void CallScene(final int sceneid)
	{
		// The switch is posted to the Android UI thread; sceneid is final so the Runnable can
		// capture it.
		S.MainActivity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				// 씬 변경
				m_iSceneState = D.SCENESTATE.DESTROY;
				PopScene();
				CacheClear();
				m_iSceneState = D.SCENESTATE.INIT;
				PushScene(sceneid);
				m_iSceneState = D.SCENESTATE.RUNNING;
			}
		});
	}
	
	// 씬 삭제
	private void PopScene()
	{
		// Actions and children of the old scene are cleared and the popup, action and effect
		// managers reset before the director pops, so none of them carry over to the new scene.
		m_Scene.stopAllActions();
		m_Scene.removeAllChildren(true);
		S.G.m_팝업매니저.Reset();
		S.G.m_액션매니저.Reset();
		S.G.m_이펙트매니저.Reset();
		CCDirector.sharedDirector().popScene();
	}

	// 씬 생성
	private void PushScene(int sceneid)
	{
		CCScene scene = NewScene(sceneid);
		CCDirector.sharedDirector().pushScene(scene);
		SoundBgmPlay(sceneid);
	}
	
	// 캐쉬 삭제 (계속 씬내에서의 사용 이펙트를 없애주어야 한다)
	public void CacheClear()
	{
	}
	
	@Override
	public void onPause()
	{
		if(m_Scene != null && m_iSceneState == D.SCENESTATE.RUNNING)
		{
			Sound.PauseBgm();
			S.G.m_팝업매니저.Pause();
			S.G.m_액션매니저.Pause();
			S.G.m_이펙트매니저.Pause();
			m_Scene.onPause();
		}
	}

	@Override
	public void onPausePopup()
	{
		if(m_Scene != null && m_iSceneState == D.SCENESTATE.RUNNING)
		{
			m_Scene.onPausePopup();
		}
	}

	@Override
	public void onResume()
	{
		if(m_Scene != null && m_iSceneState == D.SCENESTATE.RUNNING)
		{
			Sound.ResumeBgm();
			S.G.m_팝업매니저.Resume();
			S.G.m_액션매니저.Resume();
			S.G.m_이펙트매니저.Resume();
			m_Scene.onResume();
		}
	}

	@Override
	public void onResumePopup()
	{
		if(m_Scene != null && m_iSceneState == D.SCENESTATE.RUNNING)
		{
			m_Scene.onResumePopup();
		}
	}

	@Override
	public void onKeyBack()
	{
		if(m_Scene != null && m_iSceneState == D.SCENESTATE.RUNNING)
		{
			// While a popup is open the back key goes to the popup manager and the scene never
			// sees it.
			if(S.G.m_팝업매니저.IsPopup())
			{
				S.G.m_팝업매니저.KeyBack();
			}
			else
			{
				m_Scene.onKeyBack();
			}
		}
	}

	@Override
	public void onTouchEvent(MotionEvent event)
	{
		if(m_Scene != null && m_iSceneState == D.SCENESTATE.RUNNING)
		{
			int action = event.getAction();

			// Android gives touch positions with a top-left origin; convertToGL turns them into
			// the bottom-left OpenGL space the scenes and popups use.
			CGPoint point = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY()));
			if(S.G.m_팝업매니저.IsPopup()) // 팝업이 떠 있으면 팝업에 터치 전달
			{
				// Only the three plain actions are routed; any other value from getAction, such as
				// ACTION_CANCEL, is dropped.
				if(action == MotionEvent.ACTION_DOWN)
				{
					S.G.m_팝업매니저.TouchDownCheck(point.x, point.y);
				}
				else if(action == MotionEvent.ACTION_UP)
				{
					S.G.m_팝업매니저.TouchUpCheck(point.x, point.y);
				}
				else if(action == MotionEvent.ACTION_MOVE)
				{
					S.G.m_팝업매니저.TouchMoveCheck(point.x, point.y);
				}
			}
			else
			{
				// This flag gates scene touches only; popup touches above pass regardless of it.
				if(S.G.m_b터치입력가능)
				{
					if(action == MotionEvent.ACTION_DOWN)
					{
						m_Scene.onTouchDown(point.x, point.y);
					}
					else if(action == MotionEvent.ACTION_UP)
					{
						m_Scene.onTouchUp(point.x, point.y);
					}
					else if(action == MotionEvent.ACTION_MOVE)
					{
						m_Scene.onTouchMove(point.x, point.y);
					}
				}
			}
		}
	}
}
