/*
 * Runs the card game scene on the shared state in gameState. onInit attaches the background, card
 * manager, mark and a black overlay. onEnter fades the overlay out and then calls fn_게임시작 by name,
 * which either resumes a round or deals a new one. fn_게임종료 either restarts a round with no winner
 * or computes results and opens the result popup. That popup's buttons lead to fn_밀기, the
 * bankruptcy handlers, or an ad followed by a restart or an exit. Exiting fades the overlay in and
 * then calls fn_나가기, which reports leaderboards and achievements before switching to D.SCENE.메인.
 */
package com.zalmenia.Scene;

import com.ace.Assist.AceHelper;
import com.ace.Assist.U;
import com.ace.Framework.Effect;
import com.ace.Framework.Listener;
import com.ace.Framework.Popup;
import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.ace.Framework.Scene_Base;
import com.ace.Framework.ToastMessage;
import com.ace.ads.AdsListener;
import com.zalmenia.Activity.AppStartActivity;
import com.zalmenia.Assist.D;
import com.zalmenia.Assist.G;
import com.zalmenia.Assist.S;
import com.zalmenia.Effect.Effect_ub098uac00ub9ac;
import com.zalmenia.Effect.Effect_ub808ubca8uc5c5;
import com.zalmenia.Effect.Effect_ubc00uae30;
import com.zalmenia.Game.Card;
import com.zalmenia.Game.GameMain;
import com.zalmenia.Game.GameManager;
import com.zalmenia.Game.GameMark;
import com.zalmenia.Manager.Manager_ud504ub9acub85cub4dc;
import com.zalmenia.Manager.SceneManager;
import com.zalmenia.Manager.SoundPlayManager;
import com.zalmenia.Popup.Popup_ub9acubdf01;
import com.zalmenia.Popup.Popup_ub9acubdf02;
import com.zalmenia.Popup.Popup_ub9acubdf03;
import com.zalmenia.Popup.Popup_uc77cuc2dcuc815uc9c0;
import com.zalmenia.Popup_Game.Popup_uac8cuc784uacb0uacfc;

import kr.zalmenia.gostop_alpha.R;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCColorLayer;

public class Scene_uac8cuc784 extends Scene_Base
{
	AppStartActivity MainActivity = S.MainActivity;
	SceneManager SceneManager = S.SceneManager;
	G gameState = S.G;
	U util = S.U;
	
	/**
	 * Passed to CCCallFunc as the target, so the name lookup runs against this instance.
	 */
	Scene_uac8cuc784 m_Scene = this;
	/**
	 * Gates onUpdate; set by onPause and cleared by onResume and fn_게임새로하기.
	 */
	boolean m_bPause;
	
	@Override
	public void onInit()
	{
		// Touch input starts disabled, so onKeyBack ignores the back key until game logic turns
		// the flag on.
		gameState.m_b터치입력가능 = false;
		// Sprites are loaded before anything is initialised or attached; onDestroy unloads them.
		Manager_ud504ub9acub85cub4dc.LoadGameSprite();
    			
		m_GameMain.Init(this, m_GameMark);
		
		// Add order sets draw order: background, cards, mark, and the overlay m_layer씬 last, so it
		// covers the whole board while fading.
		AddChild(this, gameState.m_게임백그라운드);
		AddChild(this, gameState.m_카드매니저);
		AddChild(this, m_GameMark);
		AddChild(this, m_layer씬);
	}
	
    @Override
	public void onEnter()
	{
		super.onEnter();
		fn_씬시작액션();
	}
    
    // 씬이 화면에서 교체되어 안보이는 경우
	@Override
	public void onExit()
	{
		super.onExit();
		SoundPlayManager.fn_배경음_중지();
	}
	
	// 씬이 메모리에서 해제되는 경우
	@Override
	public void onDestroy()
	{
		Manager_ud504ub9acub85cub4dc.UnloadGameSprite();
		// Detached with cleanup false, so their running actions are not stopped and the nodes
		// remain held by gameState.
		removeChild(gameState.m_게임백그라운드, false);
		removeChild(gameState.m_카드매니저, false);
	}
	
	// 앱이 일시정지된 경우
	@Override
	public void onPause()
	{
		if(!m_bPause)
		{
			m_bPause = true;
		}
	}
	
	// 다시 앱으로 돌아온 경우
	@Override
	public void onResume()
	{
		if(m_bPause)
		{
			m_bPause = false;
		}
	}	
	
	@Override
	public void onUpdate(float dt)
	{
		super.onUpdate(dt);
		
		// While paused, only super.onUpdate runs; background, mark and game logic do not advance.
		if(!m_bPause)
		{
			gameState.m_게임백그라운드.Update();
			m_GameMark.Update();
			m_GameMain.Update();
		}
	}
	

	
	@Override
	public void onKeyBack()
	{
		// The quit popup is offered only while touch input is enabled, and YES starts the exit
		// fade.
		if(gameState.m_b터치입력가능)
		{
			Popup.Show(new Popup_uc77cuc2dcuc815uc9c0(new PopupListener()
			{
				@Override
				public void onComplete(Popup_Base popup, int iButton)
				{
					if(iButton == Popup.BUTTON_YES)
						fn_씬종료액션();
				}
			}));
		}
	}	
	@Override
	public void onTouchDown(float x, float y)
	{
		super.onTouchDown(x, y);

		// On the user's turn, a press on a closed-slot card gives select feedback; onTouchUp later
		// compares the released card with m_pressNode.
		if(gameState.m_i현재턴유저 == D.USER.유저)
		{
			int iCardIndex = gameState.m_카드매니저.m_UserClosedSlot.TouchCheck(x,y);
		
			if(iCardIndex > -1)
			{
				Card card = gameState.m_카드매니저.m_UserClosedSlot.GetCardReference(iCardIndex);
				ButtonDownEffect(card, R.raw.eff_card_select);
				return;
			}
		}
		// Any other press calls fn_유저패보기세팅(false), paired with true on release.
		m_GameMain.fn_유저패보기세팅(false);
	}
	
	@Override
	public void onTouchUp(float x, float y)
	{
		super.onTouchUp(x, y);
		
		if(gameState.m_i현재턴유저 == D.USER.유저)
		{
			int iCardIndex = gameState.m_카드매니저.m_UserClosedSlot.TouchCheck(x,y);
			if(iCardIndex > -1)
			{
				Card card = gameState.m_카드매니저.m_UserClosedSlot.GetCardReference(iCardIndex);
				// A card is chosen only when it is released on the same card that was pressed;
				// otherwise the release falls through to fn_유저패보기세팅(true).
				if(card.equals(m_pressNode))
				{
					gameState.m_유저게임매니저.UserCardSelect(iCardIndex);
					return;
				}
			}
		}
		m_GameMain.fn_유저패보기세팅(true);
	}
	
	
	
	public void fn_게임이어하기()
	{
		// The resume path skips shuffling and manager Init, resets only the background and mark,
		// and continues whoever's turn is stored.
		gameState.m_게임백그라운드.Init();
		m_GameMark.Init();
		if(gameState.m_i현재턴유저 == D.USER.유저)
			gameState.m_유저게임매니저.UserTurnStart();
		else
			gameState.m_컴게임매니저.UserTurnStart();
		
	}
	
	//***********************************************************
	// 공개 게임 정보 멤버 변수
	//***********************************************************

	public GameMain m_GameMain = new GameMain();
	public GameMark m_GameMark = new GameMark();
	
	
	
	//***********************************************************
	// 비공개 액션 변수
	//***********************************************************
	CCColorLayer m_layer씬 = MakeColorLayer(ccBLACK4);
	/**
	 * Not reset anywhere in this class, so the exit fade runs at most once per scene instance.
	 */
	boolean m_b씬액션;
	
	// 메서드 이름은 CCCallFunc에서 문자열로 찾는다
	public void fn_씬시작액션()
	{
		// A 0.7 s fade-out of the overlay reveals the board, and only then does fn_게임시작 run.
		CCFadeOut work1 = CCFadeOut.action(0.7f); 
		CCCallFunc work2 = CCCallFunc.action(m_Scene, "fn_게임시작");
		CCSequence seq = CCSequence.actions(work1,work2);
		m_layer씬.runAction(seq);
	}


	public void fn_씬종료액션()
	{
		// Blocks a second fade and a second fn_나가기 if exit is requested again, for example from
		// both the back popup and the result popup.
		if(!m_b씬액션)
		{
			m_b씬액션 = true;
			CCFadeIn work1 = CCFadeIn.action(0.7f); 
			CCCallFunc work2 = CCCallFunc.action(m_Scene, "fn_나가기");
			CCSequence seq = CCSequence.actions(work1,work2);
			m_layer씬.runAction(seq);
		}
	}
	

	public void fn_게임시작()
	{
		// 파산마크 초기화
		m_GameMark.fn_파산마크초기화();
		
		// The 컴 check resets only 컴 money, while the user check resets both sides; either one
		// forces a new game instead of a resume.
		if(gameState.fn_컴파산체크())
		{
			gameState.fn_컴머니초기화();
			gameState.m_b게임진행중 = false;
		}
		if(gameState.fn_유저파산체크())
		{
			gameState.fn_유저머니초기화();
			gameState.fn_컴머니초기화();
			gameState.m_b게임진행중 = false;
		}
			
		if(gameState.m_b게임진행중)
			fn_게임이어하기();
		else
			fn_게임새로하기();
		
		SoundPlayManager.fn_배경음();
	}
	

	
	
	public void fn_게임새로하기()
	{
		// Clears every per-round flag before managers are re-initialised, so nothing carries over
		// from the previous round.
		SoundPlayManager.fn_게임시작();
		
		m_bPause				= false;
		gameState.m_b게임진행중 = true;
		gameState.m_b터치입력가능 = false;
		gameState.m_b패리스트보기 = true;
		
		gameState.m_b유저패미니뷰모드 = false;
		gameState.m_b컴패숨기기 = false;
		
		gameState.m_b총통 = false;
		gameState.m_b쓰리뻑 = false;
		gameState.m_i현재승리자 = D.USER.없음;
		
		gameState.fn_복구머니기록();
		// The save file is written here only while m_i게임수기록 is still 0.
		if(gameState.m_i게임수기록 == 0)
			gameState.fn_세이브파일저장();
		
		// 카드 매니저 초기화
		gameState.m_카드매니저.Init();
		gameState.m_유저게임매니저.Init();
		gameState.m_컴게임매니저.Init();
		
		gameState.m_유저게임매니저.CalcScale();
		gameState.m_컴게임매니저.CalcScale();
		
		gameState.m_게임백그라운드.Init();
		
		
		m_GameMark.Init();
		gameState.fn_컴AI난이도세팅();
		gameState.m_카드매니저.CardShuffle();
		
		// 패이펙트 돌리기
		m_GameMain.fn_패돌리기이펙트();
	}
	

	

	
	public void fn_게임종료()
	{
		SoundPlayManager.fn_배경음_중지();
		
		// m_i현재승리자 is reset to D.USER.없음 in fn_게임새로하기; if no winner was set since, the round adds
		// to m_i나가리횟수, saves, and restarts through fn_게임시작 without any result calculation.
		if(gameState.m_i현재승리자 == D.USER.없음)
		{
			//나가리인경우
			gameState.m_b게임진행중 = false;
			gameState.m_i나가리횟수++;
			gameState.fn_세이브파일저장();
			
			Effect.Start(new Effect_ub098uac00ub9ac(new Listener(){
				@Override
				public void onComplete()
				{
					fn_게임시작();
				}
			}));
		}
		else
		{
			//유저나 컴이 승리한 경우
			fn_게임결과계산();
			
			gameState.m_i나가리횟수 = 0;
			
			gameState.m_b게임진행중 = false;
			gameState.fn_세이브파일저장();
			
			// Runs after fn_게임결과계산 has set m_b유저파산 and m_b컴파산 for this round.
			m_GameMark.fn_파산마크체크(); 
			
			fn_결과화면보기();
		}		
	}
	
	public void fn_게임결과계산()
	{
		// All result flags are cleared first, so flags from an earlier round cannot leak into this
		// one.
		gameState.m_b유저승리 = false;
		gameState.m_b컴승리 = false;
		gameState.m_b유저파산 = false;
		gameState.m_b컴파산 = false;
		gameState.m_b최고획득금액 = false;
		gameState.m_b최다연승기록= false;
		
		// 승리자를 구하고
		if(gameState.m_i현재승리자 == D.USER.유저) gameState.m_b유저승리 = true;
		else if(gameState.m_i현재승리자 == D.USER.컴) gameState.m_b컴승리 = true;
		
		// This round's winner becomes m_i현재게임선.
		gameState.m_i현재게임선 = gameState.m_i현재승리자;
		
		// 승리자 매니저 찾고
		GameManager pWinnerManager;
		// If neither side won, this holds the 컴 manager but goes unused because the scoring branch
		// is skipped.
		if(gameState.m_b유저승리) pWinnerManager = gameState.m_유저게임매니저;
		else pWinnerManager = gameState.m_컴게임매니저;
		
		// 승자 매니저 값에따라 점수 배수 계산해주기
		if(gameState.m_b유저승리 || gameState.m_b컴승리)
		{
			// 총통 forces a score of 7; 쓰리뻑 is checked afterwards and overrides it, giving 21 when
			// the winner's m_iTurnCount is 3 and 7 otherwise.
			if(gameState.m_b총통)
				pWinnerManager.m_iScore = 7;
			
			if(gameState.m_b쓰리뻑 && pWinnerManager.m_iTurnCount == 3)
				pWinnerManager.m_iScore = 7*3;
			else if(gameState.m_b쓰리뻑)
				pWinnerManager.m_iScore = 7;
			
			
			gameState.m_l게임결과배수 = pWinnerManager.m_lScale; 
			gameState.m_l게임결과점수 = pWinnerManager.m_iScore;
			// For example, a score of 7 at a scale of 2 gives a total of 14, and at 100 per point
			// the money is 1400.
			gameState.m_l게임결과총점수 = pWinnerManager.m_iScore * pWinnerManager.m_lScale;
			gameState.m_l게임결과획득머니 = gameState.m_l게임결과총점수 * gameState.m_i점당판돈;
			
			// 올인모드 일경우 획득점수 보정처리해주기
			if(gameState.m_b올인모드)
			{
				if(gameState.m_b유저승리)
					gameState.m_l게임결과획득머니 = gameState.fn_Get컴머니();
				else 
					gameState.m_l게임결과획득머니 = gameState.fn_Get유저머니();
			}
		}
		else
		{
			gameState.m_l게임결과배수 = 1;
			gameState.m_l게임결과점수 = 0;
			gameState.m_l게임결과총점수 = 0;
			gameState.m_l게임결과획득머니 = 0;
		}
		
			
		// 승리자 머니에 추가
		if(gameState.m_l게임결과획득머니 > 0)
		{
			if(gameState.m_b유저승리)
				gameState.m_l게임결과획득머니 = gameState.fn_Add유저승리머니(gameState.m_l게임결과획득머니);
			else if(gameState.m_b컴승리)
				gameState.m_l게임결과획득머니 = gameState.fn_Add컴승리머니(gameState.m_l게임결과획득머니);
		}
		
		// 패자 파산업데이트 체크
		if(gameState.m_b유저승리)
			gameState.m_b컴파산= gameState.fn_컴파산체크();
		else if(gameState.m_b컴승리)
			gameState.m_b유저파산 = gameState.fn_유저파산체크();
		
		gameState.m_i게임수기록++;
		if(gameState.m_b유저승리)
		{
			gameState.m_i승리기록++;
			gameState.m_i현재연패 = 0;
			gameState.m_i현재연승++;
			if(gameState.m_i현재연승 > gameState.m_i최다연승)
			{
				gameState.m_i최다연승 = gameState.m_i현재연승;
				gameState.m_b최다연승기록 = true;
			}
			
			
			if(gameState.m_l게임결과획득머니 > gameState.m_l최고획득금액)
			{						
				gameState.m_l최고획득금액 = gameState.m_l게임결과획득머니;
				// The flag is only raised from the second win onward, so the first win sets the
				// record without flagging it.
				if(gameState.m_i승리기록 > 1)
					gameState.m_b최고획득금액 = true;
			}
			
			
			if(gameState.m_l게임결과총점수 > gameState.m_l최고획득점수)
				gameState.m_l최고획득점수 = gameState.m_l게임결과총점수;
		}
		else if(gameState.m_b컴승리)
		{
			gameState.m_i패배기록++;
			gameState.m_i현재연승 = 0;
			gameState.m_i현재연패++;
		}
	}
	
	public void GooglePlayGameServiceLog()
	{
		// Leaderboards 1 to 4 receive the level, current money, best money won and best total
		// score.
		MainActivity.RegisterLeaderBoard(1, gameState.m_i유저레벨);
		MainActivity.RegisterLeaderBoard(2, gameState.fn_Get유저머니());
		MainActivity.RegisterLeaderBoard(3, gameState.m_l최고획득금액);
		MainActivity.RegisterLeaderBoard(4, gameState.m_l최고획득점수);		
		
		// Every achievement method is called on each exit, in numbered order.
		S.Achievement.fn_업적01_첫승();
		S.Achievement.fn_업적02_첫번째상대파산();
		S.Achievement.fn_업적03_10승달성();		
		S.Achievement.fn_업적04_재산10만냥돌파();
		S.Achievement.fn_업적05_100승달성();
		S.Achievement.fn_업적06_레벨10달성();
		S.Achievement.fn_업적07_재산100만냥돌파();
		S.Achievement.fn_업적08_1000승달성();
		S.Achievement.fn_업적09_재산1000만냥돌파();
		S.Achievement.fn_업적10_레벨100달성();		
		S.Achievement.fn_업적11_10000승달성();
		S.Achievement.fn_업적12_재산1억냥돌파();
		S.Achievement.fn_업적13_레벨1000달성();
		S.Achievement.fn_업적14_재산10억냥돌파();
		
	}
	

	
	/**
	 * BUTTON_SPECIAL leads to fn_밀기. Any other button resets m_i밀기횟수; user bankruptcy exits at
	 * once, 컴 bankruptcy plays an effect before fn_컴파산, and otherwise an ad is shown first.
	 */
	public void fn_결과화면보기()
	{
		Popup.Show(new Popup_uac8cuc784uacb0uacfc(new PopupListener()
		{
			@Override
			public void onComplete(Popup_Base popup, final int iButton)
			{
				if(iButton == Popup.BUTTON_SPECIAL)
					fn_밀기();
				else
				{
					gameState.m_i밀기횟수 = 0;
					
					if(gameState.m_b유저파산)
						fn_유저파산();
					else if(gameState.m_b컴파산)
					{						
						Effect.Start(new Effect_ub808ubca8uc5c5(new Listener(){
							@Override
							public void onComplete()
							{
								fn_컴파산();
							}
						}));
					}
					else
					{
						MainActivity.fn_전면광고보기(new AdsListener(){
							@Override
							public void onClosed()
							{
								// iButton is final so this later ad callback can read it; YES
								// starts the next round and any other button exits.
								if(iButton == Popup.BUTTON_YES)
									fn_게임시작();
								else
									fn_씬종료액션();
							}
						});
					}
				}
			}
		}));	
	}
	
	/**
	 * Decrements the game, win and streak counters that fn_게임결과계산 raises on a user win. If that
	 * win had just set the best streak, the best drops to match; for example, a new best of 5
	 * falls to 4. The result money is then added to the 컴 side.
	 */
	public void fn_밀기()
	{
		gameState.m_i게임수기록--;
		gameState.m_i승리기록--;
		gameState.m_i현재연승--;
		if(gameState.m_b최다연승기록) gameState.m_i최다연승 = gameState.m_i현재연승; 
		gameState.m_i밀기횟수++;
		gameState.fn_Add컴승리머니(gameState.m_l게임결과획득머니);
		
		MainActivity.fn_전면광고보기(new AdsListener(){
			@Override
			public void onClosed()
			{
				Effect.Start(new Effect_ubc00uae30(new Listener(){
					@Override
					public void onComplete()
					{
						fn_게임시작();
					}
				}));
			}
		});
	}
	
	public void fn_유저파산()
	{
		// Both sides' money is reset before the exit fade, and the toast reports the current
		// m_i유저레벨.
		gameState.fn_유저머니초기화();
		gameState.fn_컴머니초기화();
		fn_씬종료액션();
		ToastMessage.Show(String.format("소지금액이 초기화 됐습니다. 알파 lv.%d에게 다시 도전해보세요.", gameState.m_i유저레벨));
	}
	
	// 유저가 승리해서 컴 파산시키는 경우에는 레벨업 처리를 해준다
	public void fn_컴파산()
	{
		// The level goes up before the check, so the new level decides it: reaching 2, 10, 20 and
		// so on qualifies.
		gameState.fn_유저레벨업();
		
		// The review popup appears only while AceHelper.m_bReview is false; otherwise an ad plays
		// and the next round starts.
		if(!AceHelper.m_bReview  && (gameState.m_i유저레벨 == 2 || gameState.m_i유저레벨 % 10 == 0 ))
			fn_리뷰팝업();
		else
		{
			MainActivity.fn_전면광고보기(new AdsListener(){
				@Override
				public void onClosed()
				{
					fn_게임시작();
				}
			});
		}
	}	
	public void fn_리뷰팝업()
	{
		// Either answer here opens a second popup. YES there sets AceHelper.m_bReview and opens
		// the store page, and any answer then starts the next round.
		Popup.Show(new Popup_ub9acubdf01(new PopupListener()
		{
			@Override
			public void onComplete(Popup_Base popup, int iButton)
			{
				if(iButton == Popup.BUTTON_YES)
				{
					Popup.Show(new Popup_ub9acubdf03(new PopupListener(){
						@Override
						public void onComplete(Popup_Base popup, int iButton)
						{
							if(iButton == Popup.BUTTON_YES)
							{
								AceHelper.m_bReview = true;
								util.CallWebBrowser("market://details?id=com.example.cardgame");
							}
							fn_게임시작();
						}
					}));
				}
				else
				{
					Popup.Show(new Popup_ub9acubdf02(new PopupListener(){
						@Override
						public void onComplete(Popup_Base popup, int iButton)
						{
							if(iButton == Popup.BUTTON_YES)
							{
								AceHelper.m_bReview = true;
								util.CallWebBrowser("market://details?id=com.example.cardgame");
							}
							fn_게임시작();
						}
					}));
				}
			}
		}));
	}
	
	public void fn_나가기()
	{
		// Leaderboards and achievements are reported before the scene switches to D.SCENE.메인.
		GooglePlayGameServiceLog();
		SceneManager.CallScene(D.SCENE.메인);
	}
	
}
