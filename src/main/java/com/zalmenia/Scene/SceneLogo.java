/*
 * Logo screen behind a black cover layer that fades out on entry. On entry it also asks AppSet to
 * show notices and, depending on the current hour, opens either Popup_ud06cub85cuc2a4 or the
 * LiveOps notice popup. A tap on the privacy button opens the browser. Any other tap starts the
 * closing fade, which calls fn_메인시작 once the screen is black, switching to the 메인 scene.
 */
package com.zalmenia.Scene;

import com.ace.Assist.U;
import com.ace.Framework.Popup;
import com.ace.Framework.Scene_Base;
import com.ace.igaworks.LiveOps;
import com.zalmenia.Activity.AppStartActivity;
import com.zalmenia.Assist.AppSet;
import com.zalmenia.Assist.B;
import com.zalmenia.Assist.D;
import com.zalmenia.Assist.G;
import com.zalmenia.Assist.S;
import com.zalmenia.Manager.SceneManager;
import com.zalmenia.Popup.Popup_ud06cub85cuc2a4;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCSprite;

public class SceneLogo extends Scene_Base 
{
	// 기본
	AppStartActivity MainActivity = S.MainActivity;
	SceneManager SceneManager = S.SceneManager;
	G gameState = S.G;
	U utils = S.U;

	// 리소스
	CCSprite m_sprite배경 = MakeSprite("logo/intro.jpg");
	CCSprite m_sprite약관 = MakeSprite("logo/btn_privacy.png");
	/**
	 * Added last in onInit, so it draws over the background and the button. It starts opaque, and
	 * its fades both open and close the scene.
	 */
	CCColorLayer m_layer씬 = MakeColorLayer(ccBLACK4);
	
	// 변수
	boolean m_b씬액션;
	
	@Override
	public void onInit()
	{
		AddChild(this, m_sprite배경);
		AddChild(this, m_sprite약관, 180, 490);
		AddChild(this, m_layer씬);
	}
	
	@Override
	public void onEnter()
	{
		super.onEnter();
		
		// 씬 열어주기
		CCFadeOut fadeOut = CCFadeOut.action(0.7f);
		m_layer씬.runAction(fadeOut);
		
		// 공지사항 보기
		AppSet.GetInstance().fn_공지사항보기();
		
		// 10시 이전이면 팝업 연결, 이후면 라이브옵스 연결
		if(utils.GetCurrentHour() < 10)
		{
			// 크로스 팝업 보여주기
			Popup.Show(new Popup_ud06cub85cuc2a4(null));
		}
		else
		{
			// 노티팝업 보여주기
			LiveOps.GetInstance().ShowNotiPopup(B.팝업스페이스키);
		}
	}
	
	@Override
	public void onExit()
	{
		super.onExit();
	}
	
	@Override
	public void onKeyBack()
	{
	}
	
	@Override
	public void onTouchDown(float dx, float dy)
	{
		super.onTouchDown(dx, dy);
		
		if(TouchDownCheck(m_sprite약관, dx, dy))
		{ 
			S.U.CallWebBrowser("https://examplestudio.example/privacy/");
		}
		else
		{ 
			fn_씬종료액션(); 
		}
	}
	
	@Override
	public void onTouchUp(float dx, float dy)
	{
		super.onTouchUp(dx, dy);
	}
	
	//****************************
	// 메인 시작
	//****************************
	public void fn_메인시작()
	{ SceneManager.CallScene(D.SCENE.메인); }
	
	
	
	
	//****************************
	// 씬종료 액션
	//****************************
	public void fn_씬종료액션()
	{ 
		if(!m_b씬액션)
		{
			m_b씬액션 = true;
			
			CCFadeIn fadeIn = CCFadeIn.action(0.7f);
			// The callback is named by a string, so renaming fn_메인시작 breaks it without any compile
			// error.
			CCCallFunc callFunc = CCCallFunc.action(this, "fn_메인시작");
			CCSequence sequence = CCSequence.actions(fadeIn, callFunc);
			
			// Stops the opening fade-out if the tap lands within its first 0.7 s, so the two fades
			// do not drive the opacity at the same time.
			m_layer씬.stopAllActions();
			m_layer씬.runAction(sequence);
		}
	}
}
