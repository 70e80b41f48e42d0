/*
 * Main menu scene. onInit builds the layout with most pieces hidden (scale 0 or opacity 0) and
 * touch input flagged off. onEnter starts background music and fn_씬시작액션, which fades out a black
 * cover and then fades, scales and slides the pieces in. After 1.5 s fn_메뉴액션 pops in the start
 * button, turns touch back on and shows the welcome popup on the first visit. Touch-down only
 * gives sound or press feedback, and touch-up performs each button's action. The start button
 * fades the screen to black and then calls fn_게임시작 to move to the game scene.
 */
package com.zalmenia.Scene;

import com.ace.Assist.U;
import com.ace.Framework.Popup;
import com.ace.Framework.Scene_Base;
import com.ace.Manager.Cocos2dManager;
import com.zalmenia.Activity.AppStartActivity;
import com.zalmenia.Assist.B;
import com.zalmenia.Assist.D;
import com.zalmenia.Assist.G;
import com.zalmenia.Assist.S;
import com.zalmenia.Manager.SceneManager;
import com.zalmenia.Manager.SoundPlayManager;
import com.zalmenia.Popup.Popup_uc124uc815;
import com.zalmenia.Popup.Popup_uc6f0ucef4;
import com.zalmenia.Popup.Popup_ud1b5uacc4;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCRotateBy;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class SceneMenu extends Scene_Base 
{
	// 기본
	AppStartActivity MainActivity = S.MainActivity;
	SceneManager SceneManager = S.SceneManager;
	G gameState = S.G;
	U utils = S.U;
	
	// 리소스
	CCSprite m_sprite배경 = MakeSprite("menu/main_bg.jpg");
	CCSprite m_sprite타이틀 = MakeSprite("menu/title_logo.png");
	CCSprite m_sprite상단버튼배경 = MakeSprite("menu/btn_back.png");
	CCSprite m_sprite버튼효과1 = MakeSprite("menu/btn_eff2.png");
	CCSprite m_sprite버튼효과2 = MakeSprite("menu/btn_eff1.png");
	CCSprite m_sprite버튼효과3 = MakeSprite("menu/btn_eff2.png");
	CCSprite m_sprite리뷰 = MakeSprite("menu/btn_5.png");
	CCSprite m_sprite공유 = MakeSprite("menu/btn_6.png");
	CCSprite m_sprite모어 = MakeSprite("menu/btn_7.png");
	CCSprite m_sprite랭킹 = MakeSprite("menu/btn_0.png");
	CCSprite m_sprite업적 = MakeSprite("menu/btn_1.png");
	CCSprite m_sprite통계 = MakeSprite("menu/btn_2.png");
	CCSprite m_sprite설정 = MakeSprite("menu/btn_3.png");
	CCSprite m_sprite종료 = MakeSprite("menu/btn_4.png");
	CCSprite m_sprite게임시작 = MakeSprite("menu/btn_play.png");
	
	CCSprite m_sprite기록바 = MakeSprite("menu/record_bar.png");
	CCLabel m_label유저 = MakeLabel("인류대표", 230, 22, CENTER, 18, ccWHITE3);
	/**
	 * Field initializers read gameState when the scene object is built. These labels therefore
	 * show the level and the win/loss counts from that moment and are not refreshed while the
	 * scene lives.
	 */
	CCLabel m_label알파고 = MakeLabel(String.format("알파 lv.%d", gameState.m_i유저레벨), 230, 22, CENTER, 18, ccWHITE3);
	CCLabel m_label유저승 = MakeLabel(Integer.toString(gameState.m_i승리기록), 230, 54, CENTER, 50, ccc3(255, 246, 0));
	CCLabel m_label알파고승 = MakeLabel(Integer.toString(gameState.m_i패배기록), 230, 54, CENTER, 50, ccc3(255, 246, 0));
	
	/**
	 * Container sized to the work resolution, holding the five bottom buttons. It is added at y
	 * 110, and fn_씬시작액션 moves it to y 800, so the whole row moves as one.
	 */
	CCNode m_node하단버튼 = MakeNode(B.작업해상도_가로, B.작업해상도_세로);
	/**
	 * Black cover layer added last in onInit, so it draws above everything. Fading it out reveals
	 * the menu, and fading it back in hides the menu before the scene change.
	 */
	CCColorLayer m_layer씬 = MakeColorLayer(ccBLACK4);
	
	
	// 변수
	boolean m_b씬액션;
	
	/**
	 * Hides everything the entry animation later reveals. The title and start button start at
	 * scale 0, and the top panel, its buttons, the record bar and its labels start fully
	 * transparent. Touch is flagged off until fn_메뉴액션 sets it back.
	 */
	@Override
	public void onInit()
	{
		// 처음 진입했을때 터치인풋 막기
		gameState.m_b터치입력가능 = false;
		
		//*********************
		// 씬에 붙여준다.
		//*********************
		// 배경
		AddChild(this, m_sprite배경);
		// 타이틀
		AddChildCenter(this, m_sprite타이틀, 240, 142).setScale(0.0f);
		// 상단버튼
		AddChild(this, m_sprite상단버튼배경, 0, 222);
		// Each effect sprite sits at the same spot as the 리뷰, 공유 or 모어 button and is added before
		// it, so the rotating effect draws behind its button.
		AddChildCenter(m_sprite상단버튼배경, m_sprite버튼효과1, 96, 94);
		AddChildCenter(m_sprite상단버튼배경, m_sprite버튼효과2, 240, 48);
		AddChildCenter(m_sprite상단버튼배경, m_sprite버튼효과3, 388, 130);
		AddChildCenter(m_sprite상단버튼배경, m_sprite리뷰, 96, 94);
		AddChildCenter(m_sprite상단버튼배경, m_sprite공유, 240, 48);
		AddChildCenter(m_sprite상단버튼배경, m_sprite모어, 388, 130);
		// 게임시작 버튼
		AddChildCenter(this, m_sprite게임시작, 240, 528).setScale(0.0f);
		// 기록바
		AddChild(this, m_sprite기록바, 0, 582);
		// The labels are children of the record bar, so their coordinates are relative to the bar.
		// Each label gets its own opacity and fade because the bar's opacity does not carry over
		// to its children.
		AddChild(m_sprite기록바, m_label유저, 4, 6);
		AddChild(m_sprite기록바, m_label알파고, 248, 6);
		AddChild(m_sprite기록바, m_label유저승, 4, 34);
		AddChild(m_sprite기록바, m_label알파고승, 248, 34);
		
		// 하단버튼 영역
		AddChild(this, m_node하단버튼, 0, 110);
		// Bottom buttons sit 94 apart along one row: 10, 104, 198, 292 and 386.
		AddChild(m_node하단버튼, m_sprite랭킹, 10, 690);
		AddChild(m_node하단버튼, m_sprite업적, 104, 690);
		AddChild(m_node하단버튼, m_sprite통계, 198, 690);
		AddChild(m_node하단버튼, m_sprite설정, 292, 690);
		AddChild(m_node하단버튼, m_sprite종료, 386, 690);
		// 씬
		AddChild(this, m_layer씬);
		
		// 셋팅
		m_sprite상단버튼배경.setOpacity(0);
		// The effects and top buttons are zeroed one by one here; fn_씬시작액션 fades each of them in
		// separately.
		m_sprite버튼효과1.setOpacity(0);
		m_sprite버튼효과2.setOpacity(0);
		m_sprite버튼효과3.setOpacity(0);
		m_sprite리뷰.setOpacity(0);
		m_sprite공유.setOpacity(0);
		m_sprite모어.setOpacity(0);
		
		m_sprite기록바.setOpacity(0);
		m_label유저.setOpacity(0);
		m_label알파고.setOpacity(0);
		m_label유저승.setOpacity(0);
		m_label알파고승.setOpacity(0);
	}
	
	@Override
	public void onEnter()
	{
		super.onEnter();
		
		// 사운드 매니져 배경음 재생
		SoundPlayManager.fn_배경음();
		
		// 액션
		fn_씬시작액션();
	}
	
	/**
	 * Stops the music that onEnter started, keeping the two calls paired across scene changes.
	 */
	@Override
	public void onExit()
	{
		super.onExit();	
		
		// 배경음 중지시키기
		SoundPlayManager.fn_배경음_중지();
	}
	
	/**
	 * Both the hardware back key and the 종료 button end up here and show the exit dialog rather
	 * than closing directly.
	 */
	@Override
	public void onKeyBack()
	{
		MainActivity.ShowTnkExitDialog();
	}
	
	@Override
	public void onUpdate(float dt)
	{
		super.onUpdate(dt);
	}
	
	@Override
	public void onPausePopup()
	{
		super.onPausePopup();
	}
	
	@Override
	public void onResumePopup()
	{
		super.onResumePopup();
	}
	
	/**
	 * Only feedback happens on touch-down, and the first matching sprite wins, so the start button
	 * is checked before the others. The start and top buttons play a sound, and the bottom buttons
	 * get ButtonDownEffect.
	 */
	@Override
	public void onTouchDown(float dx,float dy)
	{
		super.onTouchDown(dx, dy);
		
		if(TouchDownCheck(m_sprite게임시작, dx, dy))
		{ 
			// 사운드 재생
			SoundPlayManager.fn_버튼();
		}
		else if(TouchDownCheck(m_sprite리뷰, dx, dy))
		{ 
			// 사운드 재생
			SoundPlayManager.fn_버튼();
		}
		else if(TouchDownCheck(m_sprite공유, dx, dy))
		{ 
			// 사운드 재생
			SoundPlayManager.fn_버튼();
		}
		else if(TouchDownCheck(m_sprite모어, dx, dy))
		{ 
			// 사운드 재생
			SoundPlayManager.fn_버튼();
		}
		else if(TouchDownCheck(m_sprite랭킹, dx, dy))
		{
			// 버튼 이펙트
			ButtonDownEffect(m_sprite랭킹, true);
		}
		else if(TouchDownCheck(m_sprite업적, dx, dy))
		{
			// 버튼 이펙트
			ButtonDownEffect(m_sprite업적, true);
		}
		else if(TouchDownCheck(m_sprite통계, dx, dy))
		{
			// 버튼 이펙트
			ButtonDownEffect(m_sprite통계, true);
		}
		else if(TouchDownCheck(m_sprite설정, dx, dy))
		{
			// 버튼 이펙트
			ButtonDownEffect(m_sprite설정, true);
		}
		else if(TouchDownCheck(m_sprite종료, dx, dy))
		{
			// 버튼 이펙트
			ButtonDownEffect(m_sprite종료, true);
		}
	}
	
	/**
	 * The actions fire on touch-up, tested in the same order as in onTouchDown.
	 */
	@Override
	public void onTouchUp(float dx,float dy)
	{
		super.onTouchUp(dx, dy);
		
		if(TouchUpCheck(m_sprite게임시작, dx, dy))
		{
			// Does not switch directly. The cover fades to black first, and fn_씬종료액션 then calls
			// fn_게임시작.
			fn_씬종료액션();
		}
		else if(TouchUpCheck(m_sprite리뷰, dx, dy))
		{  
			utils.CallWebBrowser("market://details?id=com.examplestudio.gostop");
		}
		else if(TouchUpCheck(m_sprite공유, dx, dy))
		{  
			// Builds the share text, ending with a store link, and passes it to the utility share
			// call with the activity as context.
			String ment = String.format("[알파 고스톱]\n인공지능과 인간의 고스톱 대결!\nGoogle Play에서 확인하세요!\n%s", "https://play.google.com/store/apps/details?id=com.examplestudio.gostop");
			utils.Share(MainActivity, "알파 고스톱", ment);  
		}
		else if(TouchUpCheck(m_sprite모어, dx, dy))
		{
			utils.CallWebBrowser("market://search?q=pub:examplestudio");
		}
		else if(TouchUpCheck(m_sprite랭킹, dx, dy))
		{
			// Opens the leaderboard at index 0.
			MainActivity.ShowLeaderBoard(0);
		}
		else if(TouchUpCheck(m_sprite업적, dx, dy))
		{
			MainActivity.ShowAchievement();
		}
		else if(TouchUpCheck(m_sprite통계, dx, dy))
		{
			Popup.Show(new Popup_ud1b5uacc4(null));
		}
		else if(TouchUpCheck(m_sprite설정, dx, dy))
		{ 
			Popup.Show(new Popup_uc124uc815(null));
		}
		else if(TouchUpCheck(m_sprite종료, dx, dy))
		{  
			// Reuses the back-key path, so the exit button and the hardware back key behave the
			// same.
			onKeyBack();
		}
	}
	
	
	
	//****************************
	// 게임 시작
	//****************************
	public void fn_게임시작()
	{ SceneManager.CallScene(D.SCENE.게임); }
	
	
	//****************************
	// 씬시작 액션
	//****************************
	public void fn_씬시작액션()
	{
		// 배경
		CCFadeOut fadeOut = CCFadeOut.action(0.7f);
		// Entry timeline: the cover fades out over 0.7 s, and the title grows from 0 to 1.2 in 0.5
		// s, then settles to 1.0 by 0.75 s. The other pieces wait 0.5 s and then fade in over 1.0
		// s, so all of them are visible by 1.5 s.
		m_layer씬.runAction(fadeOut);
		
		// 타이틀 액션
		CCScaleTo scaleTo1 = CCScaleTo.action(0.5f, 1.2f);
		CCScaleTo scaleTo2 = CCScaleTo.action(0.25f, 1.0f);
		CCSequence sequ1 = CCSequence.actions(scaleTo1, scaleTo2);
		m_sprite타이틀.runAction(sequ1);
		
		CCFadeIn fadeIn = CCFadeIn.action(1.0f);
		CCDelayTime delay = CCDelayTime.action(0.5f);
		CCSequence sequ = CCSequence.actions(delay, fadeIn);
		m_sprite상단버튼배경.runAction(sequ);
		
		// 버튼이펙트
		CCRotateBy rotate1 = CCRotateBy.action(5.0f, -360);
		CCRotateBy rotate2 = CCRotateBy.action(5.0f, 360);
		CCRotateBy rotate3 = CCRotateBy.action(5.0f, -360);
		// Effects 1 and 3 turn one way and effect 2 turns the other, one full turn every 5 s,
		// forever. This runs alongside the fade added below, because a node can run several
		// actions at once.
		m_sprite버튼효과1.runAction(CCRepeatForever.action(rotate1));
		m_sprite버튼효과2.runAction(CCRepeatForever.action(rotate2));
		m_sprite버튼효과3.runAction(CCRepeatForever.action(rotate3));
		
		// A fresh delay, fade and sequence is built for every node, since an action instance keeps
		// the state of the one node it runs on.
		fadeIn = CCFadeIn.action(1.0f);
		delay = CCDelayTime.action(0.5f);
		sequ = CCSequence.actions(delay, fadeIn);
		m_sprite버튼효과1.runAction(sequ);
		fadeIn = CCFadeIn.action(1.0f);
		delay = CCDelayTime.action(0.5f);
		sequ = CCSequence.actions(delay, fadeIn);
		m_sprite버튼효과2.runAction(sequ);
		fadeIn = CCFadeIn.action(1.0f);
		delay = CCDelayTime.action(0.5f);
		sequ = CCSequence.actions(delay, fadeIn);
		m_sprite버튼효과3.runAction(sequ);
		
		// The three top buttons pulse forever through Cocos2dManager while their fades run at the
		// same time.
		m_sprite리뷰.runAction(Cocos2dManager.MakeActionScaleDownUpForever(1.0f, 0.2f));
		m_sprite공유.runAction(Cocos2dManager.MakeActionScaleDownUpForever(1.0f, 0.2f));
		m_sprite모어.runAction(Cocos2dManager.MakeActionScaleDownUpForever(1.0f, 0.2f));
		
		fadeIn = CCFadeIn.action(1.0f);
		delay = CCDelayTime.action(0.5f);
		sequ = CCSequence.actions(delay, fadeIn);
		m_sprite리뷰.runAction(sequ);
		fadeIn = CCFadeIn.action(1.0f);
		delay = CCDelayTime.action(0.5f);
		sequ = CCSequence.actions(delay, fadeIn);
		m_sprite공유.runAction(sequ);
		fadeIn = CCFadeIn.action(1.0f);
		delay = CCDelayTime.action(0.5f);
		sequ = CCSequence.actions(delay, fadeIn);
		m_sprite모어.runAction(sequ);
		
		// 기록바
		fadeIn = CCFadeIn.action(1.0f);
		delay = CCDelayTime.action(0.5f);
		sequ = CCSequence.actions(delay, fadeIn);
		m_sprite기록바.runAction(sequ);
		
		// 텍스트 연출
		fadeIn = CCFadeIn.action(1.0f);
		delay = CCDelayTime.action(0.5f);
		sequ = CCSequence.actions(delay, fadeIn);
		m_label유저.runAction(sequ);
		fadeIn = CCFadeIn.action(1.0f);
		delay = CCDelayTime.action(0.5f);
		sequ = CCSequence.actions(delay, fadeIn);
		m_label알파고.runAction(sequ);
		fadeIn = CCFadeIn.action(1.0f);
		delay = CCDelayTime.action(0.5f);
		sequ = CCSequence.actions(delay, fadeIn);
		m_label유저승.runAction(sequ);
		fadeIn = CCFadeIn.action(1.0f);
		delay = CCDelayTime.action(0.5f);
		sequ = CCSequence.actions(delay, fadeIn);
		m_label알파고승.runAction(sequ);
		
		// 하단버튼 영역 올리기
		CCMoveTo moveTo = CCMoveTo.action(0.5f, CGPoint.ccp(0, 800));
		// The bottom row waits 0.5 s and then moves to (0, 800) over 0.5 s, arriving 1.0 s after
		// entry.
		delay = CCDelayTime.action(0.5f);
		sequ = CCSequence.actions(delay, moveTo);
		m_node하단버튼.runAction(sequ);
		
		// 메뉴액션으로...
		delay = CCDelayTime.action(1.5f);
		// Runs on the scene itself: after 1.5 s, when every fade has finished, fn_메뉴액션 is called
		// by name. Renaming that method breaks the callback without a compile error.
		CCCallFunc callFunc = CCCallFunc.action(this, "fn_메뉴액션");
		sequ = CCSequence.actions(delay, callFunc);
		this.runAction(sequ);
	}
	
	
	//****************************
	// 씬종료 액션
	//****************************
	public void fn_씬종료액션()
	{ 
		if(!m_b씬액션)
		{
			m_b씬액션 = true;
			
			// The cover fades back in over 0.7 s, and only then does fn_게임시작 change the scene.
			CCFadeIn fadeIn = CCFadeIn.action(0.7f);
			CCCallFunc callFunc = CCCallFunc.action(this, "fn_게임시작");
			CCSequence sequence = CCSequence.actions(fadeIn, callFunc);
			
			m_layer씬.runAction(sequence);
		}
	}
	
	
	//****************************
	// 메뉴 액션
	//****************************
	public void fn_메뉴액션()
	{
		// 게임시작 버튼 연출
		CCScaleTo scaleTo = CCScaleTo.action(0.5f, 1.0f);
		// The start button grows from 0 to full size in 0.5 s and then hands off to fn_시작버튼액션, so
		// its endless pulse begins about 2.0 s after entry.
		CCCallFunc callFunc = CCCallFunc.action(this, "fn_시작버튼액션");
		CCSequence sequ = CCSequence.actions(scaleTo, callFunc);
		m_sprite게임시작.runAction(sequ);
		
		// 터치 입력 받기 시작
		gameState.m_b터치입력가능 = true;
		
		// 처음시작이라면 보여주기
		if(!gameState.m_b웰컴)
		{
			// The popup is shown only while m_b웰컴 is false. Setting it before Show means later
			// menu visits on the same gameState skip the popup.
			gameState.m_b웰컴 = true;
			Popup.Show(new Popup_uc6f0ucef4(null));
		}
	}
	
	/**
	 * Final stage of the start-button entry: the same endless scale pulse the top buttons use.
	 */
	public void fn_시작버튼액션()
	{ m_sprite게임시작.runAction(Cocos2dManager.MakeActionScaleDownUpForever(1.0f, 0.2f)); }
}
