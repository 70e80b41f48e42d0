package com.zalmenia.Assist;

import com.ace.Assist.AceHelper;
import com.ace.Framework.TextPref_UTF8;
import com.ace.Manager.ActionManager;
import com.ace.Manager.EffectManager;
import com.ace.Manager.PopupManager;
import com.zalmenia.Game.CardSlotManager;
import com.zalmenia.Game.GameBackground;
import com.zalmenia.Game.GameManager;

import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;

final public class G
{
	// 싱글톤
	private static G m_instance;
	
	
	// 매니저 객체
	public GameBackground	m_게임백그라운드;
	public CardSlotManager	m_카드매니저;
	public GameManager		m_컴게임매니저;		// 컴퓨터
	public GameManager		m_유저게임매니저;		// 유저
	public PopupManager		m_팝업매니저 = new PopupManager();
	public ActionManager	m_액션매니저 = new ActionManager();
	public EffectManager	m_이펙트매니저 = new EffectManager();
	public boolean			m_b터치입력가능 = true;	// 게임 패닝같은 낮은레벨 터치 입력 처리 설정
	
	// 치트모드 설정
	public boolean m_b올인모드 = false;
	public boolean m_b자동치기 = false;
	public boolean m_b패리스트보기 = true;
	public boolean m_b유저패미니뷰모드 = false;
	public boolean m_b컴패숨기기 = false;
	
	
	// AI전 설정
	public int m_i컴AI난이도 = 0;	// 0:매우쉬움, 1:쉬움, 2:보통, 3:강함
	
	// 현재 진행 중인 게임 정보/설정
	public int m_i현재게임선 = D.USER.유저;		// 게임의 선
	public int m_i현재턴유저 = D.USER.유저;
	public int m_i현재승리자 = D.USER.없음;		// 9 = 없다. 1 또는 2이다.
	public boolean	m_b게임진행중 = false;	
	public boolean	m_b총통 = false;
	public boolean	m_b쓰리뻑 = false;
	public int m_i밀기횟수 = 0;
	public int m_i나가리횟수 = 0;
	

	// 결과 정보
	public long m_l게임결과점수 = 0;
	public long m_l게임결과배수 = 0;
	/**
	 * Not saved, and with no default value.
	 */
	public long m_l게임결과총점수;
	public long m_l게임결과획득머니;
	
	public int m_i총통카드번호 = 0;
	public boolean m_b유저승리 = false;
	public boolean m_b컴승리 = false;
	public boolean m_b유저파산 = false;
	public boolean m_b컴파산 = false;
	
	
	// 판돈 정보
	public int m_i점당판돈 = 100;					// 기본 100
	
	private long m_l유저머니 = 10000;				// 기본 만
	private long m_l컴머니 = 10000;					// 기본 만
	private long m_l유저복구머니 = 0;
	private long m_l컴복구머니 = 0;
	
	
	// 기록 정보
	public int m_i게임수기록 = 0;		// 게임한 횟수
	public int m_i승리기록 = 0;		// 승리한 기록
	public int m_i패배기록 = 0;		// 패배한 기록
	public int m_i현재연승 = 0;		// 몇연승중인지
	public int m_i현재연패 = 0;		// 몇연패중인지
	public int m_i최다연승 = 0;		// 최다연승
	public long m_l획득머니 = 0;		// 현재 게임에서 얻은 돈
	public long m_l최고획득점수 = 0;	// 현재 최고 획득 점수
	public long m_l최고획득금액 = 0;	// 현재 최대 획득 금액
	public boolean m_b최고획득금액 = false;
	public boolean m_b최다연승기록 = false;
	
	public boolean m_b게임번 = false;


	public boolean m_b웰컴 = false;
	
	public int m_i유저레벨 = 1;			// 유저 레벨
	
	public static final int 토스트_유저 = 100;
	public static final int 토스트_컴 = -240;
	
	public static final long 머니최대값 = 9000000000000000000L;
	
	
	public int m_i광고노출빈도 = 1;
	public int m_i광고카운트 = 1;
	
	
	private G()
	{
		
	}
		
	public static G GetInstance()
	{
		if(m_instance == null)
		{
			m_instance = new G();
		}
		
		return m_instance;
	}
	
	/**
	 * Nulls the managers, so a second call throws NullPointerException.
	 */
	public void Destroy()
	{
		m_팝업매니저.Destroy();
		m_팝업매니저 = null;
		m_액션매니저.Destroy();
		m_액션매니저 = null;
		m_이펙트매니저.Destroy();
		m_이펙트매니저 = null;
	}
	
	// 유저 저장 데이터 로드
	public void fn_세이브파일로드()
	{
		// Set before reading, so a save from here on writes instead of reloading.
		AceHelper.m_bLoadSaveFile = true;
		
		TextPref_UTF8 pref = new TextPref_UTF8(D.BASE.세이브_파일명);
		pref.Ready();

		fn_데이터로드(pref);

		pref.EndReady();
		
		// Achievements load after the pref file is closed.
		S.Achievement.Load();
	}
	
	// 데이터로드
	private void fn_데이터로드(TextPref_UTF8 pref)
	{
		// A missing UID gets a fresh one, which is kept on the next save.
		AceHelper.m_sUID = pref.ReadString("m_sUID", null);
		if( AceHelper.m_sUID == null )	AceHelper.m_sUID = S.U.GetUUID();
		AceHelper.m_iSaveVer = pref.ReadInt("m_iSaveVer", 0);

		
		AceHelper.m_bMessageAlarm = pref.ReadBoolean("m_bMessageAlarm", true);
		
		AceHelper.m_bSound = pref.ReadBoolean("m_bSound", true);
		AceHelper.m_bBGM = pref.ReadBoolean("m_bBGM", true);
		AceHelper.m_bVibrate = pref.ReadBoolean("m_bVibrate", true);
		AceHelper.m_bReview = pref.ReadBoolean("m_bReview", false);
		
		AceHelper.m_iGameSpeed = pref.ReadInt("m_iGameSpeed", 3);
		
		m_i유저레벨 = pref.ReadInt("m_i유저레벨", 1);
		m_i나가리횟수 = pref.ReadInt("m_i나가리횟수", 0);
		
		m_l유저머니 = pref.ReadLong("m_l유저머니", 10000);
		m_l컴머니 = pref.ReadLong("m_l컴머니", 10000);
		
		m_i게임수기록 = pref.ReadInt("m_i게임수기록", 0);
		m_i승리기록 = pref.ReadInt("m_i승리기록", 0);
		m_i패배기록 = pref.ReadInt("m_i패배기록", 0);
		m_i현재연승 = pref.ReadInt("m_i현재연승", 0);
		m_i현재연패 = pref.ReadInt("m_i현재연패", 0);
		m_i최다연승 = pref.ReadInt("m_i최다연승", 0);
		m_l획득머니 = pref.ReadLong("m_l획득머니", 0);
		m_l최고획득점수 = pref.ReadLong("m_l최고획득점수", 0);
		m_l최고획득금액 = pref.ReadLong("m_l최고획득금액", 0);
		m_b웰컴 = pref.ReadBoolean("m_b웰컴", false);
	}
	
	// 유저 저장 데이터 저장
	public void fn_세이브파일저장()
	{
		
		// Until a load has run, saving only loads and returns, so defaults are never written over
		// an existing set.pref.
		if( AceHelper.m_bLoadSaveFile == false )
		{
			// 뭔가 문제현상이 있다.. 로드를 해준다.
			fn_세이브파일로드();
			return;
		}
		
		TextPref_UTF8 pref = new TextPref_UTF8(D.BASE.세이브_파일명);
		pref.ReadyWrite();
		
		// 설정
		pref.WriteString("m_sUID", AceHelper.m_sUID);
		// Always writes version 114, whatever version the load read.
		pref.WriteInt("m_iSaveVer", Integer.parseInt(B.빌드넘버));

		
		pref.WriteBoolean("m_bMessageAlarm", AceHelper.m_bMessageAlarm);
		
		pref.WriteBoolean("m_bSound", AceHelper.m_bSound);
		pref.WriteBoolean("m_bBGM", AceHelper.m_bBGM);
		pref.WriteBoolean("m_bVibrate", AceHelper.m_bVibrate);
		pref.WriteBoolean("m_bReview", AceHelper.m_bReview);
		
		pref.WriteInt("m_iGameSpeed", AceHelper.m_iGameSpeed);
		
		pref.WriteInt("m_i유저레벨", m_i유저레벨);
		pref.WriteInt("m_i나가리횟수", m_i나가리횟수);
		
		pref.WriteLong("m_l유저머니", m_l유저머니);
		pref.WriteLong("m_l컴머니", m_l컴머니);
		
		pref.WriteInt("m_i게임수기록", m_i게임수기록);
		pref.WriteInt("m_i승리기록", m_i승리기록);
		pref.WriteInt("m_i패배기록", m_i패배기록);
		pref.WriteInt("m_i현재연승", m_i현재연승);
		pref.WriteInt("m_i현재연패", m_i현재연패);
		pref.WriteInt("m_i최다연승", m_i최다연승);
		pref.WriteLong("m_l획득머니", m_l획득머니);
		pref.WriteLong("m_l최고획득점수", m_l최고획득점수);
		pref.WriteLong("m_l최고획득금액", m_l최고획득금액);
		
		pref.WriteBoolean("m_b웰컴", m_b웰컴);

		pref.CommitWrite();
		
		S.Achievement.Save();
	}
	
	
	// 유저 머니 겟
	public long fn_Get유저머니()
	{
		return m_l유저머니;
	}
	
	/**
	 * Adds only while below 머니최대값 and then clamps to it. At 머니최대값 - 10 plus 50 the result is
	 * 머니최대값.
	 */
	public void fn_Add유저머니(long money)
	{
		// 현재머니가 최대치보다 적으면 더 넣는다. 저장머니 계산에서의 약간의 제한을 둔다.
		if( m_l유저머니 < G.머니최대값 )
		{
			m_l유저머니 += money;
			if( m_l유저머니 > G.머니최대값 )		m_l유저머니 = G.머니최대값;
		}
	}
	
	/**
	 * Subtracts only while positive and floors at zero. At 300 minus 500 the result is 0.
	 */
	public void fn_Del유저머니(long money)
	{
		if( m_l유저머니 > 0 )
		{
			m_l유저머니 -= money;
			if( m_l유저머니 < 0 )		m_l유저머니 = 0;
		}
	}
	
	// 유저 승리 머니
	public long fn_Add유저승리머니(long money)
	{
		// 애초에 딸수 있는 금액에는 ,컴퓨터의 현재 소지금을 초과해서는 않된다.
		{
			if( money > m_l컴머니 )		money = m_l컴머니;
		}
		fn_Add유저머니(money);
		fn_Del컴머니(money);
		
		m_l획득머니 += money;
		
		return money;
	}	

	// 파산 체크
	public boolean fn_유저파산체크()
	{
		if( m_l유저머니 <= 0 )							return true;
		
		return false;
	}
	
	// 컴퓨터 머니 겟
	public long fn_Get컴머니()
	{
		return m_l컴머니;
	}
	
	// 컴퓨터 머니 셋
	public void fn_Set컴머니(long money)
	{
		m_l컴머니 = money;
	}
	
	public void fn_Add컴머니(long money)
	{
		// 현재머니가 최대치보다 적으면 더 넣는다. 저장머니 계산에서의 약간의 제한을 둔다.
		if( m_l컴머니 < G.머니최대값 )
		{
			m_l컴머니 += money;
			if( m_l컴머니 > G.머니최대값 )		m_l컴머니 = G.머니최대값;
		}
	}
	
	public void fn_Del컴머니(long money)
	{
		if( m_l컴머니 > 0 )
		{
			m_l컴머니 -= money;
			if( m_l컴머니 < 0 )		m_l컴머니 = 0;
		}
	}
	
	// 컴퓨터 승리 머니
	public long fn_Add컴승리머니(long money)
	{
		if( money > m_l유저머니 )	money = m_l유저머니;
		
		fn_Add컴머니(money);
		fn_Del유저머니(money);
		
		m_l획득머니 -= money;
		
		return money;
	}	
	
	// 컴퓨터 파산 체크
	public boolean fn_컴파산체크()
	{
		if( m_l컴머니 <= 0 )							return true;
		
		return false;
	}
	
	public String fn_머니스트링(long money)
	{
		return String.format("%s냥", S.U.GetNumString(money, 2));
	}

	public String fn_숫자스트링(long money)
	{
		return S.U.GetNumString(money, 2);
	}

	public String fn_유저머니스트링()
	{
		return fn_머니스트링(m_l유저머니);
	}
	
	public String fn_컴머니스트링()
	{
		return fn_머니스트링(m_l컴머니);
	}

	public String fn_판돈스트링()
	{
		return fn_머니스트링(m_i점당판돈);
	}
	
	public String fn_유저복구머니스트링()
	{
		return fn_머니스트링(m_l유저복구머니);
	}
	
	// 유저 획득 머니 스트링
	public String fn_유저획득머니스트링()
	{
		if( m_l획득머니 == 0 )		return "0냥";
		if( m_l획득머니 > 0 )		return String.format("+%s냥", S.U.GetNumString(Math.abs(m_l획득머니), 2));
		
		return String.format("-%s냥", S.U.GetNumString(Math.abs(m_l획득머니), 2));
	}
	
	// 컴 획득 머니 스트링
	public String fn_컴획득머니스트링()
	{
		if( m_l획득머니 == 0 )		return "0냥";
		if( m_l획득머니 > 0 )		return String.format("-%s냥", S.U.GetNumString(Math.abs(m_l획득머니), 2));
		
		return String.format("+%s냥", S.U.GetNumString(Math.abs(m_l획득머니), 2));
	}
	
	// 유저가 획득가능한 금액 
	public long fn_획득가능금액(long money)
	{
		if( money > m_l컴머니 )		return m_l컴머니;
		return money;
	}
	
	// 파산으로 인한 머니 지급 전 지금 현재 돈 (복구돈)
	public void fn_복구머니기록()
	{
		// Snapshot of both balances; fn_복구머니지급 puts back exactly these values.
		m_l유저복구머니 = m_l유저머니;
		m_l컴복구머니 = m_l컴머니;
	}
	
	// 복구머니 적용
	public void fn_복구머니지급()
	{
		m_l유저머니 = m_l유저복구머니;
		m_l컴머니 = m_l컴복구머니;
	}
	
	// 유저 머니 초기화
	public void fn_유저머니초기화()
	{
		m_l유저머니 = 10000;
	}
	
	public String fn_개평머니()
	{
		return fn_머니스트링(10000);
	}

	// 컴 머니 초기화
	public void fn_컴머니초기화()
	{
		// Computer money scales with level. Level 3 gives 30000.
		m_l컴머니 = m_i유저레벨*10000;
		
		// 컴퓨터의 초기 자산이 초기화 되면서 획득머니의 변동이 생긴다. 기록할 필요는 없어서 0으로 초기화 해준다.
		m_l획득머니 = 0;
	}
	
	// 컴퓨터 AI난이도 설정
	public void fn_컴AI난이도세팅()
	{
		m_i컴AI난이도 = 2;	// 보통
	}
	
	// 현재 레벨에 대한 판돈
	public int fn_점당판돈(int level)
	{
		return 100;
	}
	
	// 레벨업 시도
	public void fn_유저레벨업()
	{
		// Order matters: the level goes up first so the stake and the computer's money are
		// computed from the new level, and the save then records the new level.
		++m_i유저레벨;
		
		// 판돈도 오른다.
		m_i점당판돈 = fn_점당판돈(m_i유저레벨);

		// 컴퓨터의 초기 자산을 변경해준다.
		fn_컴머니초기화();
		
		// 저장한다.
		fn_세이브파일저장();
	}
	
	
	public void TestCardShuffle()
	{
	}
	
	
	public void fn_팝업시작액션(CCSprite popup)
	{
		// The popup starts at 0.8, grows to 1.1 over 0.25s, then settles to 1.0 over 0.25s, 0.5s
		// in all.
		CCScaleTo scaleTo1 = CCScaleTo.action(0.25F, 1.1F);
		CCScaleTo scaleTo2 = CCScaleTo.action(0.25F, 1.0F);
		CCSequence sequence = CCSequence.actions(scaleTo1, scaleTo2);
		
		popup.setScale(0.8F);
		popup.runAction(sequence);
	}
}
