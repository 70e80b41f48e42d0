/*
 * Tracks 14 achievements in two int arrays indexed by id minus one, stores them in a preference
 * file, and mirrors them to the platform through S.MainActivity. The fn_업적 checks read game state
 * from S.G and update these arrays. Step achievements add to a count through 스텝추가. The others
 * first record a local unlock and then register it, marking it registered only when the platform
 * accepts. Load must run before Save writes anything, and SyncAchievementSteps overwrites the
 * local values with platform values once the platform has loaded them.
 */
package com.zalmenia.Assist;

import com.ace.Framework.Listener;
import com.ace.Framework.TextPref_UTF8;

public class Achievement {
	/**
	 * Load and Save both use this file and the same per-index keys.
	 */
	public final static String SAVE_FILENAME = "achievement.pref";
	
	//---------------------------------------------------------
	// 싱글톤
	//---------------------------------------------------------
	private static Achievement m_instance = null;

	public static Achievement GetInstance() {
		if( m_instance == null )
			m_instance = new Achievement();
		return m_instance;
	}
	
	//---------------------------------------------------------
	// 변수
	//---------------------------------------------------------
	public int 업적수 = 14;
	/**
	 * For step achievements each entry holds the accepted step count; for the others, a value
	 * above zero marks a local unlock.
	 */
	public int[] m_업적;
	/**
	 * Each entry is 1 once the platform has accepted the unlock and 0 otherwise.
	 */
	public int[] m_등록;

	//---------------------------------------------------------
	// Constructor
	//---------------------------------------------------------
	public Achievement() {
		m_업적 = new int[업적수];
		m_등록 = new int[업적수];
	}
	
	//---------------------------------------------------------
	// 파일 입출력
	//---------------------------------------------------------
	public boolean m_bLoadSaveFile;
					
	/**
	 * The flag is set before reading, and each array slot is filled from keys such as am_업적0, with
	 * 0 for a missing key.
	 */
	public void Load() {
		m_bLoadSaveFile = true;
		
		TextPref_UTF8 pref = new TextPref_UTF8(SAVE_FILENAME);
		if( pref != null ) {
			pref.Ready();
			int i;
			for( i=0; i<m_업적.length; ++i )
				m_업적[i] = pref.ReadInt( "am_업적" + i, 0 );
			for( i=0; i<m_등록.length; ++i )
				m_등록[i] = pref.ReadInt( "am_등록" + i, 0 );
			pref.EndReady();
		}
	}
	
	/**
	 * Writes only after a Load has run; otherwise it loads instead, so the first Save call
	 * replaces the in-memory values with stored ones and writes nothing.
	 */
	public void Save() {
		if( m_bLoadSaveFile == false )
			Load();
		else {
			TextPref_UTF8 pref = new TextPref_UTF8(SAVE_FILENAME);
			if( pref != null ) {
				pref.ReadyWrite();
				int i;
				for( i=0; i<m_업적.length; ++i )
					pref.WriteInt( "am_업적" + i, m_업적[i] );
				for( i=0; i<m_등록.length; ++i )
					pref.WriteInt( "am_등록" + i, m_등록[i] );
				pref.CommitWrite();
			}
		}
	}
	
	//---------------------------------------------------------
	// 업적 동기화
	//---------------------------------------------------------
	public void SyncAchievementSteps() {
		// The arrays change inside the callback once the platform finishes loading, not when this
		// method returns.
		S.MainActivity.LoadAchievements(new Listener() {
			@Override
			public void onComplete() {
				// Ids 3, 5, 6, 8, 10, 11 and 13 are the step achievements driven by 스텝추가; the
				// platform step count replaces m_업적, and the local count is passed as the
				// fallback.
				for( int i=1; i<=업적수; ++i ) {
					switch( i ) {
						case 3:
						case 5:
						case 6:
						case 8:
						case 10:
						case 11:
						case 13:
							m_업적[i-1] = S.MainActivity.GetCurrentSteps( i, m_업적[i-1] );
							break;
						default:
							// Every other id takes the platform unlock state, defaulting to the
							// local flag, and stores it in m_등록 as 1 or 0.
							boolean reg = (m_등록[i-1] > 0) ? true : false;
							reg = S.MainActivity.GetCurrentUnlockState( i, reg );
							m_등록[i-1] = reg ? 1 : 0;
							break;
					}
				}
			}
		});
	}
	
	public boolean RegisterUnlock( int id ) {
		return S.MainActivity.RegisterUnlock( id );
	}
	
	public boolean RegisterStep( int id, int addStep ) {
		return S.MainActivity.RegisterStep( id, addStep );
	}
	

	//---------------------------------------------------------
	// 업적 검사
	//---------------------------------------------------------
	public boolean 언락( int id ) { return (m_업적[id-1] > 0) ? true : false; }
	/**
	 * Records the unlock only locally; registering it with the platform is tracked separately in
	 * m_등록.
	 */
	public void 언락기록( int id ) { m_업적[id-1] = 1; }

	public boolean 등록( int id ) { return (m_등록[id-1] > 0) ? true : false; }
	public void 등록기록( int id ) { m_등록[id-1] = 1; }
	
	public int 스텝( int id ) {
		return m_업적[id-1];
	}
	
	/**
	 * Clamps the value to maxStep and sends only the increase, e.g. stored 7, wins 12, max 10
	 * gives value 10 and addStep 3, so the stored count becomes 10.
	 */
	public void 스텝추가( int id, int maxStep, int value ) {
		if( value > maxStep )
			value = maxStep;
		
		int prevStep = 스텝( id );
		if( value > prevStep ) {
			int addStep = value - prevStep;
			// The local count moves only when the platform accepts, so a refused call retries with
			// the same difference next time.
			if( RegisterStep( id, addStep ) )
				m_업적[id-1] += addStep;
		}
	}

	/**
	 * Pattern shared by the single-unlock achievements: skip once registered, record an unlock
	 * when the condition holds, then register any recorded unlock; a failed registration retries
	 * on the next call even if the condition no longer holds.
	 */
	public void fn_업적01_첫승() {
		int id = 1;
		if( 등록(id) == false ) {
			if( S.G.m_i승리기록 > 0 )
				언락기록( id );
			if( 언락(id) ) {
				if( RegisterUnlock( id ) )
					등록기록( id );
			}
		}
	}
	
	public void fn_업적02_첫번째상대파산() {
		int id = 2;
		if( 등록(id) == false ) {
			// The unlock condition here is a user level above 1.
			if( S.G.m_i유저레벨 > 1 )
				언락기록( id );
			if( 언락(id) ) {
				if( RegisterUnlock( id ) )
					등록기록( id );
			}
		}
	}
	
	/**
	 * Steps follow the win count capped at 10; ids 5, 8 and 11 use caps of 100, 1000 and 10000.
	 */
	public void fn_업적03_10승달성() {
		int id = 3;
		스텝추가( id, 10, S.G.m_i승리기록 );
	}
	
	public void fn_업적04_재산10만냥돌파() {
		int id = 4;
		if( 등록(id) == false ) {
			// Ids 7, 9, 12 and 14 repeat this check with 1000000, 10000000, 100000000 and
			// 1000000000.
			if( S.G.fn_Get유저머니() >= 100000 )
				언락기록( id );
			if( 언락(id) ) {
				if( RegisterUnlock( id ) )
					등록기록( id );
			}
		}
	}
	
	public void fn_업적05_100승달성() {
		int id = 5;
		스텝추가( id, 100, S.G.m_i승리기록 );
	}
	
	/**
	 * Steps follow the user level capped at 10; ids 10 and 13 use caps of 100 and 1000.
	 */
	public void fn_업적06_레벨10달성() {
		int id = 6;
		스텝추가( id, 10, S.G.m_i유저레벨 );
	}
	
	public void fn_업적07_재산100만냥돌파() {
		int id = 7;
		if( 등록(id) == false ) {
			if( S.G.fn_Get유저머니() >= 1000000 )
				언락기록( id );
			if( 언락(id) ) {
				if( RegisterUnlock( id ) )
					등록기록( id );
			}
		}
	}
	
	public void fn_업적08_1000승달성() {
		int id = 8;
		스텝추가( id, 1000, S.G.m_i승리기록 );
	}
	
	public void fn_업적09_재산1000만냥돌파() {
		int id = 9;
		if( 등록(id) == false ) {
			if( S.G.fn_Get유저머니() >= 10000000 )
				언락기록( id );
			if( 언락(id) ) {
				if( RegisterUnlock( id ) )
					등록기록( id );
			}
		}
	}
	
	public void fn_업적10_레벨100달성() {
		int id = 10;
		스텝추가( id, 100, S.G.m_i유저레벨 );
	}
	
	public void fn_업적11_10000승달성() {
		int id = 11;
		스텝추가( id, 10000, S.G.m_i승리기록 );
	}
	
	public void fn_업적12_재산1억냥돌파() {
		int id = 12;
		if( 등록(id) == false ) {
			if( S.G.fn_Get유저머니() >= 100000000 )
				언락기록( id );
			if( 언락(id) ) {
				if( RegisterUnlock( id ) )
					등록기록( id );
			}
		}
	}
	
	public void fn_업적13_레벨1000달성() {
		int id = 13;
		스텝추가( id, 1000, S.G.m_i유저레벨 );
	}
	
	public void fn_업적14_재산10억냥돌파() {
		int id = 14;
		if( 등록(id) == false ) {
			if( S.G.fn_Get유저머니() >= 1000000000 )
				언락기록( id );
			if( 언락(id) ) {
				if( RegisterUnlock( id ) )
					등록기록( id );
			}
		}
	}

}
