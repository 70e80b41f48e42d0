package com.zalmenia.Manager;

import com.ace.Assist.AceHelper;

/**
 * Timing values for the game's card and effect animations. Most of them pass through GetSpeed, so
 * the game speed setting scales them. A few return fixed values that stay the same at every speed.
 */
public final class Manager_uac8cuc784uc18dub3c4
{
	/**
	 * These are multipliers used by GetSpeed. A smaller factor gives a shorter duration and a
	 * faster animation. For example, 0.15 becomes 0.105 at speed 2 and 0.06 at speed 3.
	 */
	public final static float	SPEED_2		= 0.7f;
	public final static float	SPEED_3		= 0.4f;
	
	
	// 속도조정
	// 스피드가 높으면 빨라지고, 낮으면 느려진다.
	public static float GetSpeed(float speed)
	{
		// Speed 1 returns the value unchanged. Speed 2 multiplies it by SPEED_2. Every other
		// value, including 0 or anything above 3, falls through to SPEED_3.
		if(AceHelper.m_iGameSpeed == 1)
		{
		}
		else if(AceHelper.m_iGameSpeed == 2)
		{
			speed = speed * SPEED_2;
		}
		else
		{
			// With this branch, GetSpeed(1.0f) yields 1.0, 0.7 and 0.4 for speeds 1, 2 and 3.
			speed = speed * SPEED_3;
		}
		
		return speed;
	}
	
	
	// 팝업창 속도
	public static float PopupSpeed()						{ return 0.4f; }
	
	// 시작단계
	public static float GameReadySortDelay()				{ return 0.3f; }	// 카드정렬후 대기
	/**
	 * This value and the sort delay above skip GetSpeed, so they stay at 0.3 at every game speed.
	 */
	public static float GameReadyBadakCardMove()			{ return 0.3f; }	// 바닥패 가져올때
	public static float GameReadyCardSend()					{ return GetSpeed(0.1f); }	// 카드배분
	public static float GameReadyEnd()						{ return GetSpeed(0.3f); }	// 카드배분 완료

	// 턴 프로세스
	public static float BadakClosedCardTurn()				{ return GetSpeed(0.15f); }	// 고스톱치고 돌아오는시간 걸리는 시간
	public static float BadakClosedCardTurnDelay()			{ return GetSpeed(0.20f); }	// 뒷패 뒤집고 대기시간
	public static float BadakClosedToUserClosed()			{ return GetSpeed(0.15f); }	// 목표뒷패로 가는 속도

	// 패 프로세스
	public static float SelectCardPutDown()					{ return GetSpeed(0.05f); }	// 카드내릴때
	public static float SelectCardPutDownNone()				{ return GetSpeed(0.10f); }	// 카드빈공간에 내릴때
	public static float BadakOpenedAddAnimation()			{ return GetSpeed(0.10f); }	// 뒷패가 열릴때 펼처지는 애니메이션
	public static float CardToUserOpened()					{ return GetSpeed(0.15f); }	// 패가 열린상태로 애니메이션
	public static float ComClosedGet()						{ return GetSpeed(0.15f); }	// 뒷패 가져오는시간
	public static float UserClosedGet()						{ return GetSpeed(0.15f); }	// 사용자 뒷패 가져오는시간
	public static float UserClosedGetDelay()				{ return GetSpeed(0.20f); }	// 사용자 뒷패 가져오고 대기시간
	public static float SelectBonusCardPutDown()			{ return GetSpeed(0.15f); } //손패 보너스패 선택했을때 애니메이션
	public static float BombCardMove()						{ return GetSpeed(0.15f); }	// 폭탄 자리이동
	public static float BombCardMoveDelay()					{ return GetSpeed(0.20f); }	// 자리이동후 대기

	// 콤보
	public static float Shake()								{ return 0.1f; }	// 흔들기
	public static float ShakeDelay()						{ return GetSpeed(0.20f); }	// 딜레이시간
	public static float JJok()								{ return GetSpeed(0.1f); }	// 쪽
	/**
	 * The 1.0 delays shrink to 0.7 at speed 2 and 0.4 at speed 3.
	 */
	public static float JJokDelay()							{ return GetSpeed(1.0f); }	// 딜레이시간 
	public static float BBuk()								{ return GetSpeed(0.1f); }	// 뻑
	public static float BBukDelay()							{ return GetSpeed(1.0f); }	// 뻑 딜레이
	public static float JaBBuk()							{ return GetSpeed(0.1f); }	// 자뻑
	public static float JaBBukDelay1()						{ return GetSpeed(1.0f); }	// 자뻑 이미지 나오는 시간
	public static float JaBBukDelay2()						{ return GetSpeed(0.5f); }	// 자뻑 이미지 나온후 빠질때까지의 시간
	public static float SSakssl()							{ return GetSpeed(0.1f); }	// 싹슬이
	public static float SSaksslDelay1()						{ return GetSpeed(1.0f); }	// 싹슬 이미지 나오는 시간
	public static float SSaksslDelay2()						{ return GetSpeed(0.5f); }	// 싹슬 이미지 나온후 빠질때까지의 시간
	public static float DDadak()							{ return GetSpeed(0.1f); }	// 따닥
	public static float DDadakDelay()						{ return GetSpeed(1.0f); }	// 딜레이 시간
	public static float Bisang()							{ return GetSpeed(0.1f); }	// 비상
	public static float BisangDelay()						{ return GetSpeed(1.0f); }	// 딜레이 시간
	public static float ChongTong()							{ return GetSpeed(0.1f); }	// 총통
	public static float ChongTongDelay()					{ return GetSpeed(1.5f); }	// 딜레이 시간
	public static float Nagari()							{ return GetSpeed(0.1f); }	// 나가리
	public static float NagariDelay()						{ return GetSpeed(1.5f); }	// 딜레이 시간
	public static float Pet()								{ return GetSpeed(0.5f); }	// 광팼을때 내려가는 피
	
	public static float Dan()								{ return GetSpeed(0.1f); }	// 단먹기
	public static float DanDelay()							{ return GetSpeed(1.0f); }	// 딜레이
	public static float DanItemStep1Delay()					{ return GetSpeed(0.25f); }	// 단 모을때까지의 시간
	public static float DanItemStep2Delay()					{ return GetSpeed(0.9f); }	// 단 올라갈 단계 시간
	public static float Godori()							{ return GetSpeed(0.1f); }	// 고도리먹기
	public static float GodoriDelay()						{ return GetSpeed(1.0f); }	// 딜레이
	public static float GodoriItemStep1Delay()				{ return GetSpeed(0.25f); }	// 모을때까지의 시간
	public static float GodoriItemStep2Delay()				{ return GetSpeed(0.9f); }	// 모은후 올라갈때까지의 시간
	
	/**
	 * The numbers in these step comments are base values before scaling. For example, GoStep2
	 * returns 1.5 at speed 1 and 0.6 at speed 3.
	 */
	public static float GoStep1()							{ return GetSpeed(0.1f); }	// 고_계란 생성시간 0.1
	public static float GoStep2()							{ return GetSpeed(1.5f); }	// 고_후레쉬 팡 터질때까지의 시간 1.5
	public static float GoStep3()							{ return GetSpeed(0.25f); }	// 고_등장후 사라질때까지의 시간
	public static float StopStep1()							{ return GetSpeed(0.1f); }	// 스톱_계란 생성시간 0.1
	public static float StopStep2()							{ return GetSpeed(1.5f); }	// 스톱_후레쉬 팡 터질때까지의 시간 1.5
	public static float StopStep3()							{ return GetSpeed(0.25f); }	// 스톱_등장후 사라질때까지의 시간
	
	public static float GwangStep1()						{ return GetSpeed(0.1f); }	// 광_계란 생성시간 0.1
	public static float GwangStep2()						{ return GetSpeed(1.0f); }	// 광_후레쉬 팡 터질때까지의 시간 1.0
	public static float GwangStep3()						{ return GetSpeed(0.1f); }	// 광_등장후 사라질때까지의 시간
	public static float Defense()							{ return GetSpeed(0.3f); }	// 방어
	public static float DefenseAnimation()					{ return GetSpeed(1.0f); }	
	public static float DefenseDelay()						{ return GetSpeed(0.2f); }	// 방어후 좌우로 움직이는 시간
	public static float SmogAnimation()						{ return GetSpeed(0.5f); }	// 안개애니메이션
	public static float MissionComplete()					{ return GetSpeed(0.5f); }	// 미션완료
	public static float MissionCompleteDelay()				{ return GetSpeed(0.2f); }	// 미션완료 나가기전 대기시간
	public static float ViewModeChange()					{ return GetSpeed(0.15f); }	// 보기모드 변경 회전속도
	public static float PlusScore()							{ return GetSpeed(0.5f); }	// 플러스 점수 표시
	public static float PlusScoreDelay()					{ return GetSpeed(0.2f); }
	
}
