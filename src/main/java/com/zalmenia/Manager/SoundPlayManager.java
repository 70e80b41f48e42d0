/*
 * Static wrappers that map game events to raw sound resources played through Sound. Most event
 * methods play a shared eff_soundN cue and then an event clip with two PlayEffect calls in a row;
 * some pick the clip from S.G.m_b게임번 or from an int argument, and none of them reads iUser.
 * Background music is chosen from S.SceneManager.m_iSceneID, so it depends on SceneManager having
 * built a scene first. The two Set methods only store resource ids in AceHelper fields and play
 * nothing.
 */
package com.zalmenia.Manager;

import com.ace.Assist.AceHelper;
import com.ace.Framework.Sound;
import com.zalmenia.Assist.D;
import com.zalmenia.Assist.S;

import kr.zalmenia.gostop_alpha.R;

/* 
 * 사운드 재생 모음.
 * 
 * 기본적으로 초기화에서 하도록만들것들 : 공통팝업리소스, 메인버튼클릭
 * 각 사운드는 메소드로 만들어서 사용가능하도록 할것
 * 
 * */

public final class SoundPlayManager
{

	public static void SetPopupResID()
	{
		// Only the resource id is stored; nothing is played here.
		AceHelper.m_iPopupSoundResID = R.raw.eff_popup;
	}

	public static void SetButtonResID()
	{
		AceHelper.m_iButtonSoundResID = R.raw.eff_button;
	}

	/** 버튼 */
	public static void fn_버튼()
	{
		Sound.PlayEffect(R.raw.eff_button);
	}

	/** 배경음 (메인 / 게임 씬) */
	public static void fn_배경음()
	{
		// For the loading or logo scene id neither branch matches, so nothing is started and this
		// method stops nothing either.
		if(S.SceneManager.m_iSceneID == D.SCENE.메인)
		{
			Sound.PlayBgm(R.raw.bgm_home);
		}
		else if(S.SceneManager.m_iSceneID == D.SCENE.게임)
		{
			// When m_b게임번 is true the game scene gets the burn track instead of bgm_game.
			if(S.G.m_b게임번)
			{
				Sound.PlayBgm(R.raw.bgm_game_burn);
			}
			else
			{
				Sound.PlayBgm(R.raw.bgm_game);
			}
		}
	}

	/** 배경음 중지 */
	public static void fn_배경음_중지()
	{
		Sound.StopBgm();
	}

	/** 패 기본 */
	public static void fn_패_기본()
	{
		// fn_패_기본, fn_패_강함 and fn_패_빈곳 follow the same rule: the _burn clip while m_b게임번 is true,
		// else the plain clip.
		if(S.G.m_b게임번)
		{
			Sound.PlayEffect(R.raw.eff_card_basic_burn);
		}
		else
		{
			Sound.PlayEffect(R.raw.eff_card_basic);
		}

	}

	/** 패 강함 */
	public static void fn_패_강함()
	{
		if(S.G.m_b게임번)
		{
			Sound.PlayEffect(R.raw.eff_card_strong_burn);
		}
		else
		{
			Sound.PlayEffect(R.raw.eff_card_strong);
		}

	}

	/** 패를 빈 곳에 내림 */
	public static void fn_패_빈곳()
	{
		if(S.G.m_b게임번)
		{
			Sound.PlayEffect(R.raw.eff_card_empty_burn);
		}
		else
		{
			Sound.PlayEffect(R.raw.eff_card_empty);
		}

	}

	/** 카드 자리 이동 */
	public static void fn_패_이동()
	{
		Sound.PlayEffect(R.raw.eff_card_move);
	}

	/** 카드 돌리기 */
	public static void fn_패_돌리기()
	{
		// Uses the same clip as fn_패_이동.
		Sound.PlayEffect(R.raw.eff_card_move);
	}

	/** 카드 뒤집기 (소리 없음) */
	public static void fn_패_뒤집기()
	{
	}

	/** 피빼앗기 (소리 없음) */
	public static void fn_피뺏기(int iUser, int StealPi)
	{

	}

	/** 못먹을때 (소리 없음) */
	public static void fn_못먹음(int iUser)
	{
	}

	/** 바닥 보너스패 뒤집기 (소리 없음) */
	public static void fn_바닥보너스패뒤집기(int iUser)
	{

	}

	/** 손패 보너스패 내기 (소리 없음) */
	public static void fn_손패보너스패내기(int iUser)
	{
	}

	/** 게임시작 (소리 없음) */
	public static void fn_게임시작()
	{

	}

	/** 나의 턴 */
	public static void fn_내턴()
	{
		Sound.PlayEffect(R.raw.eff_turn);
	}

	/** 뻑 - 네 가지 중 하나를 무작위로 재생 */
	public static void fn_뻑(int iUser, int BBUKTYPE)
	{

		Sound.PlayEffect(R.raw.eff_sound5);
		// eff_sound5 always plays first; the switch covers only 1 to 4, so any other result of
		// S.U.GetRandom plays the cue alone. BBUKTYPE plays no part in the choice.
		switch(S.U.GetRandom(1, 4))
		{

			case 1:
				Sound.PlayEffect(R.raw.eff_bbuk1);
				break;
			case 2:
				Sound.PlayEffect(R.raw.eff_bbuk2);
				break;
			case 3:
				Sound.PlayEffect(R.raw.eff_bbuk3);
				break;
			case 4:
				Sound.PlayEffect(R.raw.eff_bbuk4);
				break;
		}
	}

	/** 비상 */
	public static void fn_비상(int iUser)
	{
		Sound.PlayEffect(R.raw.eff_bisang);
	}

	/** 총통 */
	public static void fn_총통(int iUser)
	{
		// The shared cue eff_sound8 is also used by fn_밀기, fn_레벨업 and fn_대박.
		Sound.PlayEffect(R.raw.eff_sound8);
		Sound.PlayEffect(R.raw.eff_chongtong);
	}

	/** 초단 */
	public static void fn_초단(int iUser)
	{
		// 초단, 청단 and 홍단 share eff_sound3 and differ only in clip: dan3, dan2 and dan1.
		Sound.PlayEffect(R.raw.eff_sound3);
		Sound.PlayEffect(R.raw.eff_dan3);
	}

	/** 청단 */
	public static void fn_청단(int iUser)
	{
		Sound.PlayEffect(R.raw.eff_sound3);
		Sound.PlayEffect(R.raw.eff_dan2);
	}

	/** 홍단 */
	public static void fn_홍단(int iUser)
	{
		Sound.PlayEffect(R.raw.eff_sound3);
		Sound.PlayEffect(R.raw.eff_dan1);
	}

	/** 따닥 */
	public static void fn_따닥(int iUser)
	{
		Sound.PlayEffect(R.raw.eff_sound4);
		Sound.PlayEffect(R.raw.eff_ddadak);
	}

	/**
	 * 고 횟수(1~9)에 맞는 소리
	 * 
	 */
	public static void fn_고(int iUser, int GOTYPE)
	{
		Sound.PlayEffect(R.raw.eff_sound1);
		// GOTYPE picks eff_go1 to eff_go9; a value outside 1 to 9, for example 10, plays only
		// eff_sound1.
		switch(GOTYPE)
		{
			case 1:
				Sound.PlayEffect(R.raw.eff_go1);
				break;
			case 2:
				Sound.PlayEffect(R.raw.eff_go2);
				break;
			case 3:
				Sound.PlayEffect(R.raw.eff_go3);
				break;
			case 4:
				Sound.PlayEffect(R.raw.eff_go4);
				break;
			case 5:
				Sound.PlayEffect(R.raw.eff_go5);
				break;
			case 6:
				Sound.PlayEffect(R.raw.eff_go6);
				break;
			case 7:
				Sound.PlayEffect(R.raw.eff_go7);
				break;
			case 8:
				Sound.PlayEffect(R.raw.eff_go8);
				break;
			case 9:
				Sound.PlayEffect(R.raw.eff_go9);
				break;
		}
	}

	/** 고도리 */
	public static void fn_고도리(int iUser)
	{

		Sound.PlayEffect(R.raw.eff_sound3);
		Sound.PlayEffect(R.raw.eff_godori);
	}

	/** 광 점수(2~5)에 맞는 소리 **/
	public static void fn_광(int iUser, int Score)
	{

		Sound.PlayEffect(R.raw.eff_sound3);
		// Only Score 2 to 5 has a clip; Score 1 or 6 plays just eff_sound3.
		switch(Score)
		{
			case 2:
				Sound.PlayEffect(R.raw.eff_gwang2);
				break;
			case 3:
				Sound.PlayEffect(R.raw.eff_gwang3);
				break;
			case 4:
				Sound.PlayEffect(R.raw.eff_gwang4);
				break;
			case 5:
				Sound.PlayEffect(R.raw.eff_gwang5);
				break;
		}
	}

	/** 자뻑 */
	public static void fn_자뻑(int iUser)
	{
		Sound.PlayEffect(R.raw.eff_sound4);
		Sound.PlayEffect(R.raw.eff_jabbuk);

	}

	/** 쪽 */
	public static void fn_쪽(int iUser)
	{
		Sound.PlayEffect(R.raw.eff_sound4);
		Sound.PlayEffect(R.raw.eff_jjok);

	}

	/** 나가리 */
	public static void fn_나가리(int iUser)
	{

		Sound.PlayEffect(R.raw.eff_sound9);
		Sound.PlayEffect(R.raw.eff_nagari);
	}

	/** 밀기 */
	public static void fn_밀기()
	{
		Sound.PlayEffect(R.raw.eff_sound8);
	}

	/** 흔들기 */
	public static void fn_흔들기(int iUser)
	{
		Sound.PlayEffect(R.raw.eff_sound7);
		Sound.PlayEffect(R.raw.eff_shake);
	}

	/** 싹슬이 */
	public static void fn_싹슬(int iUser)
	{
		Sound.PlayEffect(R.raw.eff_sound6);
		Sound.PlayEffect(R.raw.eff_ssakssl);
	}

	/** 폭탄 */
	public static void fn_폭탄(int iUser)
	{
		Sound.PlayEffect(R.raw.eff_bomb);
	}

	/** 스톱 */
	public static void fn_스톱(int iUser)
	{

		Sound.PlayEffect(R.raw.eff_sound2);
		Sound.PlayEffect(R.raw.eff_stop);
	}

	/** 승리 **/
	public static void fn_승()
	{
		// A win plays the result sound and a cheer; fn_패 plays the result sound only.
		Sound.PlayEffect(R.raw.eff_popup_result);
		Sound.PlayEffect(R.raw.eff_cheer);

	}

	/** 패배 **/
	public static void fn_패()
	{
		Sound.PlayEffect(R.raw.eff_popup_result);
	}

	/** 레벨업 **/
	public static void fn_레벨업()
	{
		Sound.PlayEffect(R.raw.eff_sound8);
		Sound.PlayEffect(R.raw.eff_levelup);
	}

	public static void fn_불꽃애니메이션()
	{
		// Stopping and restarting makes fn_배경음 choose the track again, so if m_b게임번 has just
		// become true in the game scene the music switches from bgm_game to bgm_game_burn.
		fn_배경음_중지();
		fn_배경음();
	}

	/** 대박 **/
	public static void fn_대박()
	{
		Sound.PlayEffect(R.raw.eff_sound8);
		Sound.PlayEffect(R.raw.eff_bigdeal);
	}

	public static void fn_고스톱선택팝업()
	{
		Sound.PlayEffect(R.raw.eff_popup_gostop);
	}
}
