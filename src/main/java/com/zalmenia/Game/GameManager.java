/*
 * Holds one side's game state and drives its turn through timed callbacks, popups and effects. A
 * turn runs from choosing a card, through playing it and flipping the top deck card, to deciding
 * what it takes. It then moves the cards, plays any queued effects, rechecks scores and asks go or
 * stop. Afterwards it hands the turn to the other side's manager, which it reaches through
 * GetOther and the shared S.G state. Per-turn fields are reset in UserCardSelect and read by later
 * steps, so those steps must run in that order. Steps chained through Call are found by method
 * name and must stay public.
 */
package com.zalmenia.Game;

import com.ace.Framework.Effect;
import com.ace.Framework.Effect_Base;
import com.ace.Framework.Listener;
import com.ace.Framework.Popup;
import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.zalmenia.Assist.D;
import com.zalmenia.Assist.G;
import com.zalmenia.Assist.S;
import com.zalmenia.Effect.EffectBomb;
import com.zalmenia.Effect.EffectDan;
import com.zalmenia.Effect.EffectJabbuk;
import com.zalmenia.Effect.EffectJjok;
import com.zalmenia.Effect.EffectShake;
import com.zalmenia.Effect.EffectSsaksul;
import com.zalmenia.Effect.EffectStop;
import com.zalmenia.Effect.Effect_uace0;
import com.zalmenia.Effect.Effect_uace0ub3c4ub9ac;
import com.zalmenia.Effect.Effect_uad11;
import com.zalmenia.Effect.Effect_ub300ubc15;
import com.zalmenia.Effect.Effect_ub51cub808uc774;
import com.zalmenia.Effect.Effect_ub530ub2e5;
import com.zalmenia.Effect.Effect_ube44uc0c1;
import com.zalmenia.Effect.Effect_ubed1;
import com.zalmenia.Manager.Manager_uac8cuc784uc18dub3c4;
import com.zalmenia.Manager.SoundPlayManager;
import com.zalmenia.Popup_Game.Popup_uace0uc2a4ud1b1uc120ud0dd;
import com.zalmenia.Popup_Game.Popup_uad6duc9c4uc120ud0dd;
import com.zalmenia.Popup_Game.Popup_ud328uc120ud0dd;
import com.zalmenia.Popup_Game.Popup_ud68dub4dduba38ub2c8;
import com.zalmenia.Popup_Game.Popup_ud754ub4e4uae30uc120ud0dd;

import java.util.ArrayList;

/**
 * 한쪽(1 유저, 0 컴)의 판 상태와 턴 진행.
 * 턴: UserTurnStart -> (패 고르기) UserCardSelect -> 패내기 -> fn_뒤집기 -> fn_판정 -> fn_먹기 ->
 * fn_먹기완료 -> fn_점수체크 -> fn_고스톱체크 -> fn_턴종료 -> 상대 UserTurnStart.
 * 규칙(점수, 배수, 컴 선택)은 따로 부를 수 있는 메서드다: CalcScore, CalcScale, AISelectCard, AISelect.
 */
public class GameManager
{
	/**
	 * Snapshot of S.G taken when the manager is built.
	 */
	G G = S.G;

	// 세트 (1 홍단, 2 청단, 3 초단, 4 고도리)
	static final int[][]	SET = { {}, {2, 6, 10}, {22, 34, 38}, {14, 18, 26}, {5, 13, 30} };

	/**
	 * Set by GameMain.Init; fn_게임끝 uses it to reach the scene.
	 */
	public GameMain	m_GameMain;
	public int		m_iUser;

	// 점수, 배수 (GameBackground 와 팝업이 읽는다)
	public int		m_iScore;
	public long		m_lScale = 1;
	/**
	 * Incremented only when a new turn starts, not when a waiting turn is resumed; fn_뻑 uses it to
	 * classify a 뻑.
	 */
	public int		m_iTurnCount;
	public int		m_iGo;
	public int		m_iShake;
	public int		m_iBomb;
	public int		m_iBBuk;
	public boolean	m_bGodori;
	public boolean	m_bHongDan;
	public boolean	m_bChungDan;
	public boolean	m_bChoDan;
	public int		m_iScaleMilgi = 1;
	public int		m_iScaleNagari = 1;
	public int		m_iScaleShake = 1;
	public int		m_iScaleGwangBak = 1;
	public int		m_iScalePeeBak = 1;
	public int		m_iScaleMguri = 1;
	public int		m_iScaleGoBak = 1;
	public int		m_iScaleGo = 1;

	// 판 진행
	public boolean	m_bWaitSelect;			// 패를 고르기를 기다린다
	/**
	 * Go or stop is asked again only after the score rises above this value.
	 */
	public int		m_iGoScore;				// 마지막 고 때의 점수
	/**
	 * The 광 effect plays only when GetGwangType rises above this stage.
	 */
	public int		m_iGwangType;			// 보여 준 광 단계 (2 비3광, 3, 4, 5)
	/**
	 * Indices 1 to 4 match the SET numbers; each flag allows one 비상 effect per game.
	 */
	public boolean[] m_b비상 = new boolean[5];
	/**
	 * Indexed by month 1 to 12, so shaking is offered at most once per month.
	 */
	public boolean[] m_b흔든월 = new boolean[13];

	// 이번 턴
	public Card		m_Play;					// 낸 패 (폭탄패를 냈으면 null)
	public int		m_iPlaySlot = -1;
	/**
	 * Decides what is taken: 0 means an empty slot, 1 a match, 2 a choice, 3 eating a 뻑.
	 */
	public int		m_iPlayCount;			// 낸 패가 놓이기 전 그 자리의 장수
	public boolean	m_bBombPlay;			// 폭탄
	public Card		m_Flip;					// 뒤집은 패 (없으면 null)
	public int		m_iFlipSlot = -1;
	public int		m_iFlipCount;
	/**
	 * Raised by 쪽, 따닥, bombs, 뻑 eating and 싹쓸이; fn_먹기 moves that many pee cards from the other
	 * side.
	 */
	public int		m_iSteal;				// 상대에게서 뺏을 피 장수
	/**
	 * Cards taken off the board this turn; fn_먹기 moves them into the taken pile.
	 */
	public ArrayList<Card>			m_TakeList = new ArrayList<Card>();
	/**
	 * Queued effects played one at a time by fn_이펙트다음.
	 */
	public ArrayList<Effect_Base>	m_EffectList = new ArrayList<Effect_Base>();
	Listener		m_EffectDone;
	/**
	 * Given to every queued effect, so finishing one effect starts the next.
	 */
	Listener		m_NextEffect = new Listener()
	{
		@Override
		public void onComplete()
		{
			fn_이펙트다음();
		}
	};

	Listener		m_점수체크 = new Listener()
	{
		@Override
		public void onComplete()
		{
			fn_점수체크();
		}
	};

	public GameManager(int iUser)
	{
		m_iUser = iUser;
	}

	/**
	 * Resets per-game state; the scale parts are rebuilt the next time CalcScale runs.
	 */
	public void Init()
	{
		m_iScore = m_iTurnCount = m_iGo = m_iShake = m_iBomb = m_iBBuk = 0;
		m_bGodori = m_bHongDan = m_bChungDan = m_bChoDan = false;
		m_lScale = 1;
		m_bWaitSelect = false;
		m_iGoScore = m_iGwangType = 0;
		m_b비상 = new boolean[5];
		m_b흔든월 = new boolean[13];
		m_TakeList.clear();
		m_EffectList.clear();
	}

	public GameManager GetOther()
	{
		return (m_iUser == D.USER.유저) ? G.m_컴게임매니저 : G.m_유저게임매니저;
	}

	public UserClosedSlot GetClosedSlot()
	{
		return (m_iUser == D.USER.유저) ? G.m_카드매니저.m_UserClosedSlot : G.m_카드매니저.m_ComClosedSlot;
	}

	public UserOpenedSlot GetOpenedSlot()
	{
		return (m_iUser == D.USER.유저) ? G.m_카드매니저.m_UserOpenedSlot : G.m_카드매니저.m_ComOpenedSlot;
	}

	//================================================================
	// 규칙
	//================================================================
	/**
	 * 점수: 광, 열끗(5장부터 장수-4), 띠(5장부터 장수-4), 피(10장부터 장수-9), 고도리 5, 단 3씩, 고 횟수.
	 */
	public int CalcScore()
	{
		// Example: m_iGwangScore 3, m_iPeeScore 1, m_iGo 1 and m_iTenCount 6 give 3+1+1+2 = 7. The
		// set flags are also refreshed here for fn_점수체크 to compare.
		UserOpenedSlot slot = GetOpenedSlot();
		m_bGodori	= HasSet(slot, 4);
		m_bHongDan	= HasSet(slot, 1);
		m_bChungDan	= HasSet(slot, 2);
		m_bChoDan	= HasSet(slot, 3);

		m_iScore = slot.m_iGwangScore + slot.m_iPeeScore + m_iGo;
		if(slot.m_iTenCount >= 5) m_iScore += slot.m_iTenCount - 4;
		if(slot.m_iFiveCount >= 5) m_iScore += slot.m_iFiveCount - 4;
		if(m_bGodori) m_iScore += 5;
		if(m_bHongDan) m_iScore += 3;
		if(m_bChungDan) m_iScore += 3;
		if(m_bChoDan) m_iScore += 3;
		return m_iScore;
	}

	static boolean HasSet(UserOpenedSlot slot, int iSet)
	{
		// A set counts only when all three of its card numbers are in the taken pile.
		for(int iNum : SET[iSet])
			if(!slot.Has(iNum)) return false;
		return true;
	}

	// 광 단계: 5광 5, 4광 4, 3광 3 (비가 끼면 2), 아니면 0
	public int GetGwangType()
	{
		// Example: taken 광 cards 1, 9 and 29 give 3; cards 1, 9 and 45 give 2.
		UserOpenedSlot slot = GetOpenedSlot();
		if(slot.m_iGwangCount >= 3 && slot.m_iGwangCount <= 5)
			return (slot.m_iGwangCount == 3 && slot.Has(45)) ? 2 : slot.m_iGwangCount;
		return 0;
	}

	public void CalcScale()
	{
		// G.m_i현재승리자 must be set first, since it decides whether the win-only multipliers apply.
		CalcScale(G.m_i현재승리자 == m_iUser);
	}

	/**
	 * 배수 = 밀기 x 나가리 x 흔들기(폭탄 포함) x (이긴 쪽만) 광박, 피박, 멍박, 고박, 3고부터의 고.
	 */
	public void CalcScale(boolean bWin)
	{
		UserOpenedSlot slot = GetOpenedSlot();
		UserOpenedSlot other = GetOther().GetOpenedSlot();

		// Each count doubles the factor: two 밀기 give 4, and one shake plus one bomb give
		// m_iScaleShake 4.
		m_iScaleMilgi		= 1 << G.m_i밀기횟수;
		m_iScaleNagari		= 1 << G.m_i나가리횟수;
		m_iScaleShake		= 1 << (m_iShake + m_iBomb);
		m_iScaleGwangBak	= (bWin && slot.m_iGwangScore > 0 && other.m_iGwangCount == 0) ? 2 : 1;
		m_iScalePeeBak		= (bWin && slot.m_iPeeScore > 0 && other.m_iPeeCount < 6) ? 2 : 1;
		m_iScaleMguri		= (bWin && slot.m_iTenCount >= 7) ? 2 : 1;
		m_iScaleGoBak		= (bWin && GetOther().m_iGo > 0) ? 2 : 1;
		// Go starts doubling at the third: 3 go gives 2, 4 gives 4, 5 gives 8.
		m_iScaleGo			= (bWin && m_iGo >= 3) ? 1 << (m_iGo - 2) : 1;

		// Cast to long before multiplying, so the product is computed in long arithmetic.
		m_lScale = (long)m_iScaleMilgi * m_iScaleNagari * m_iScaleShake * m_iScaleGwangBak
				* m_iScalePeeBak * m_iScaleMguri * m_iScaleGoBak * m_iScaleGo;
	}

	/**
	 * 컴이 낼 패: 보너스패가 있으면 그것, 아니면 먹는 값어치가 가장 큰 패, 먹을 게 없으면 값어치가 가장 낮은 패.
	 */
	public int AISelectCard()
	{
		UserClosedSlot hand = GetClosedSlot();
		BadakOpenedSlot badak = G.m_카드매니저.m_BadakOpenedSlot;
		// The best value starts at 0, so a card is chosen as best only when it matches something
		// on the board.
		int iBest = -1, iBestValue = 0, iLow = 0, iLowWorth = 99;

		for(int i = 0; i < hand.GetCardCount(); ++i)
		{
			Card card = hand.GetCardReference(i);
			// A bonus card is returned at once; playing it costs no turn.
			if(card.IsBonus()) return i;

			int iValue = 0;
			int iSlot = badak.FindSlot(card.GetMonth());
			if(iSlot >= 0)
			{
				ArrayList<Card> list = badak.GetCards(iSlot);
				iValue = card.GetWorth();
				// With two cards on the board only one is taken, so only the better one counts.
				// With one or three, all are taken and all are added. Example: a 광 (6) against a
				// single 띠 (4) gives 10.
				if(list.size() == 2) iValue += Math.max(list.get(0).GetWorth(), list.get(1).GetWorth());
				else for(Card c : list) iValue += c.GetWorth();
			}
			// The comparison is strict, so among equal values the earlier hand index wins.
			if(iValue > iBestValue)
			{
				iBestValue = iValue;
				iBest = i;
			}
			if(card.GetWorth() < iLowWorth)
			{
				iLowWorth = card.GetWorth();
				iLow = i;
			}
		}
		// With no match, the lowest-worth card is chosen; a bomb card's worth of -1 makes it go
		// first.
		return (iBest >= 0) ? iBest : iLow;
	}

	// 두 장 중 컴이 먹을 패: 값어치가 큰 쪽
	public Card AISelect(Card a, Card b)
	{
		// On equal worth, a is chosen.
		return (a.GetWorth() >= b.GetWorth()) ? a : b;
	}

	//================================================================
	// 턴 시작, 패 고르기
	//================================================================
	/**
	 * 턴 시작. 패를 고르기를 기다리던 중이면 (판을 나갔다 돌아온 경우) 그 턴을 잇는다.
	 */
	public void UserTurnStart()
	{
		G.m_i현재턴유저 = m_iUser;
		// True only when a turn was left waiting; the turn count is not raised again and the 게임번
		// mark is shown again if either side has 3 or more go.
		if(m_bWaitSelect)
		{
			if(m_iGo >= 3 || GetOther().m_iGo >= 3) fn_게임번표시();
		}
		else
			m_iTurnCount++;

		fn_선택대기();
	}

	public void fn_선택대기()
	{
		// An empty hand ends the turn at once, so the other side plays or the game ends as 나가리.
		if(GetClosedSlot().GetCardCount() == 0)
		{
			fn_턴종료();
			return;
		}

		m_bWaitSelect = true;
		if(m_iUser == D.USER.유저)
		{
			SoundPlayManager.fn_내턴();
			G.m_b터치입력가능 = true;
		}
		else
		{
			G.m_b터치입력가능 = false;
			// The computer chooses after a short delay effect, and its choice goes through the
			// same guard in UserCardSelect.
			Effect.Start(new Effect_ub51cub808uc774(Manager_uac8cuc784uc18dub3c4.GetSpeed(0.5f), new Listener()
			{
				@Override
				public void onComplete()
				{
					UserCardSelect(AISelectCard());
				}
			}));
		}
	}

	/**
	 * 손패 i 번을 낸다. 이쪽이 패 고르기를 기다릴 때만 받는다.
	 */
	public void UserCardSelect(int i)
	{
		UserClosedSlot hand = GetClosedSlot();
		// Rejects repeated taps, out-of-turn calls and bad indices; m_bWaitSelect is cleared at
		// once so a second call is ignored.
		if(!m_bWaitSelect || G.m_i현재턴유저 != m_iUser || i < 0 || i >= hand.GetCardCount()) return;
		m_bWaitSelect = false;
		G.m_b터치입력가능 = false;

		// Per-turn state is reset before any branch, so later steps never see values from the
		// previous turn.
		m_Play = m_Flip = null;
		m_iPlaySlot = m_iFlipSlot = -1;
		m_iPlayCount = m_iFlipCount = m_iSteal = 0;
		m_bBombPlay = false;
		m_TakeList.clear();
		m_EffectList.clear();

		final Card card = hand.GetCardReference(i);
		if(card.IsBonus())
		{
			// Playing a hand bonus does not end the turn; the side chooses again.
			fn_보너스패내기(card);
			return;
		}
		// m_Play stays null, so fn_판정 handles only the flipped card.
		if(card.IsBomb())
		{
			// 폭탄패: 버리고 뒤집기만 한다
			hand.RemoveCard(card);
			G.m_카드매니저.removeChild(card, true);
			hand.Arrange(Manager_uac8cuc784uc18dub3c4.BadakOpenedAddAnimation());
			G.m_카드매니저.Call(Manager_uac8cuc784uc18dub3c4.BadakOpenedAddAnimation(), this, "fn_뒤집기");
			return;
		}

		int iMonth = card.GetMonth();
		final ArrayList<Card> list = hand.GetMonthCards(iMonth);
		int iSlot = G.m_카드매니저.m_BadakOpenedSlot.FindSlot(iMonth);
		int iBadak = (iSlot < 0) ? 0 : G.m_카드매니저.m_BadakOpenedSlot.GetCardCount(iSlot);

		// Example: three cards of one month in hand and the fourth alone on the board make a bomb.
		if(list.size() == 3 && iBadak == 1)
		{
			fn_폭탄(list, iSlot);
		}
		else if(list.size() >= 3 && iBadak == 0 && !m_b흔든월[iMonth])
		{
			m_b흔든월[iMonth] = true;
			if(m_iUser == D.USER.유저)
			{
				Popup.Show(new Popup_ud754ub4e4uae30uc120ud0dd(list.get(0).m_iNum, list.get(1).m_iNum, list.get(2).m_iNum, new PopupListener()
				{
					@Override
					public void onComplete(Popup_Base popup, int iButton)
					{
						if(iButton == Popup.BUTTON_YES) fn_흔들기(card, list);
						else fn_패내기(card);
					}
				}));
			}
			else
				fn_흔들기(card, list);
		}
		else
			fn_패내기(card);
	}

	public void fn_흔들기(final Card card, ArrayList<Card> list)
	{
		// Each shake doubles m_iScaleShake in CalcScale.
		m_iShake++;
		Effect.Start(new EffectShake(m_iUser, list.get(0).m_iNum, list.get(1).m_iNum, list.get(2).m_iNum, new Listener()
		{
			@Override
			public void onComplete()
			{
				fn_패내기(card);
			}
		}));
	}

	// 손패의 보너스패: 먹은패로 보내고 뒷패 한 장을 손에 받아 다시 고른다
	public void fn_보너스패내기(Card card)
	{
		UserClosedSlot hand = GetClosedSlot();
		hand.RemoveCard(card);
		GetOpenedSlot().AddCard(card);
		GetOpenedSlot().Arrange(Manager_uac8cuc784uc18dub3c4.SelectBonusCardPutDown());
		SoundPlayManager.fn_손패보너스패내기(m_iUser);
		CalcScore();

		Card top = G.m_카드매니저.m_BadakClosedSlot.Pop();
		// The deck can be empty, and then the hand simply shrinks.
		if(top != null) hand.AddCard(top);
		hand.Arrange((m_iUser == D.USER.유저) ? Manager_uac8cuc784uc18dub3c4.UserClosedGet() : Manager_uac8cuc784uc18dub3c4.ComClosedGet());

		// Goes back to waiting for a choice, not to the end of the turn.
		G.m_카드매니저.Call(Manager_uac8cuc784uc18dub3c4.UserClosedGetDelay(), this, "fn_선택대기");
	}

	// 폭탄: 세 장을 바닥 한 장 위에 내고, 폭탄패 두 장을 손에 받는다
	public void fn_폭탄(ArrayList<Card> list, int iSlot)
	{
		UserClosedSlot hand = GetClosedSlot();
		m_iBomb++;
		// m_bBombPlay makes fn_자리먹기 take the whole slot and steal one pee instead of normal
		// matching.
		m_bBombPlay = true;
		m_Play = list.get(0);
		m_iPlaySlot = iSlot;
		// The board held one card before the three were added, so fn_패내기완료 plays the hit effect.
		m_iPlayCount = 1;
		for(Card card : list)
		{
			hand.RemoveCard(card);
			G.m_카드매니저.m_BadakOpenedSlot.AddCard(iSlot, card, Manager_uac8cuc784uc18dub3c4.BombCardMove());
		}
		for(int i = 0; i < 2; ++i)
		{
			// The two face-down bomb cards (number 0) let the side skip flips on later turns
			// through UserCardSelect.
			Card bomb = new Card(0, false);
			CardSlotManager.AddChild(G.m_카드매니저, bomb, BadakClosedSlot.X, BadakClosedSlot.Y);
			hand.AddCard(bomb);
		}
		hand.Arrange(Manager_uac8cuc784uc18dub3c4.BombCardMove());
		SoundPlayManager.fn_패_강함();

		Effect.Start(new EffectBomb(m_iUser, new Listener()
		{
			@Override
			public void onComplete()
			{
				G.m_카드매니저.Call(Manager_uac8cuc784uc18dub3c4.BombCardMove() + Manager_uac8cuc784uc18dub3c4.BombCardMoveDelay(), GameManager.this, "fn_패내기완료");
			}
		}));
	}

	// 패 한 장을 그 월 자리(없으면 빈자리)에 낸다
	public void fn_패내기(Card card)
	{
		UserClosedSlot hand = GetClosedSlot();
		BadakOpenedSlot badak = G.m_카드매니저.m_BadakOpenedSlot;
		hand.RemoveCard(card);
		hand.Arrange(Manager_uac8cuc784uc18dub3c4.BadakOpenedAddAnimation());

		m_Play = card;
		m_iPlaySlot = badak.GetSlot(card);
		// Counted before the card is added, so 0 means the card landed on an empty slot.
		m_iPlayCount = badak.GetCardCount(m_iPlaySlot);
		float t = (m_iPlayCount == 0) ? Manager_uac8cuc784uc18dub3c4.SelectCardPutDownNone() : Manager_uac8cuc784uc18dub3c4.SelectCardPutDown();
		badak.AddCard(m_iPlaySlot, card, t);

		if(card.GetKind() == Card.종류_광) SoundPlayManager.fn_패_강함();
		else if(m_iPlayCount == 0) SoundPlayManager.fn_패_빈곳();
		else SoundPlayManager.fn_패_기본();

		G.m_카드매니저.Call(t, this, "fn_패내기완료");
	}

	public void fn_패내기완료()
	{
		// The hit effect plays only when the card lands on other cards; a 광 uses the strong
		// version.
		if(m_iPlayCount > 0)
			G.m_카드매니저.fn_타격(m_iPlaySlot, m_Play.GetKind() == Card.종류_광);
		G.m_카드매니저.Call(Manager_uac8cuc784uc18dub3c4.BadakClosedCardTurnDelay(), this, "fn_뒤집기");
	}

	//================================================================
	// 뒤집기
	//================================================================
	public void fn_뒤집기()
	{
		CardSlotManager cm = G.m_카드매니저;
		Card card = cm.m_BadakClosedSlot.Pop();
		// With the deck empty, judging proceeds with m_Flip still null.
		if(card == null)
		{
			fn_판정();
			return;
		}
		card.SetOpen(true);
		SoundPlayManager.fn_패_뒤집기();
		float t = Manager_uac8cuc784uc18dub3c4.BadakClosedCardTurn();

		// A flipped bonus is taken and the flip repeats through Call until a normal card appears
		// or the deck runs out.
		if(card.IsBonus())
		{
			// 뒤집은 보너스패는 이쪽이 먹고 한 장 더 뒤집는다
			GetOpenedSlot().AddCard(card);
			GetOpenedSlot().Arrange(Manager_uac8cuc784uc18dub3c4.CardToUserOpened());
			SoundPlayManager.fn_바닥보너스패뒤집기(m_iUser);
			CalcScore();
			cm.Call(t + Manager_uac8cuc784uc18dub3c4.BadakClosedCardTurnDelay(), this, "fn_뒤집기");
			return;
		}

		m_Flip = card;
		m_iFlipSlot = cm.m_BadakOpenedSlot.GetSlot(card);
		m_iFlipCount = cm.m_BadakOpenedSlot.GetCardCount(m_iFlipSlot);
		cm.m_BadakOpenedSlot.AddCard(m_iFlipSlot, card, t);
		if(m_iFlipCount == 0) SoundPlayManager.fn_패_빈곳();
		else SoundPlayManager.fn_패_기본();

		cm.Call(t + Manager_uac8cuc784uc18dub3c4.BadakClosedCardTurnDelay(), this, "fn_판정");
	}

	//================================================================
	// 판정: 무엇을 먹는가
	//================================================================
	public void fn_판정()
	{
		// Both cards landed on the same slot. A play onto one card leaves three, which is 뻑. A
		// play onto an empty slot gives 쪽 and other counts give 따닥; both take the slot and steal
		// one pee.
		if(m_Play != null && m_Flip != null && !m_bBombPlay && m_iPlaySlot == m_iFlipSlot)
		{
			if(m_iPlayCount == 1)
			{
				fn_뻑();
				return;
			}
			if(m_iPlayCount == 0)
				m_EffectList.add(new EffectJjok(m_iUser, m_iPlaySlot, m_NextEffect));		// 쪽
			else
				m_EffectList.add(new Effect_ub530ub2e5(m_iUser, m_iPlaySlot, m_NextEffect));	// 따닥
			m_iSteal++;
			fn_모두가져오기(m_iPlaySlot);
			fn_먹기();
			return;
		}

		// The play slot is handled first and the flip slot only in its listener, because a choice
		// popup can pause the chain.
		fn_자리먹기(m_iPlaySlot, m_Play, m_iPlayCount, new Listener()
		{
			@Override
			public void onComplete()
			{
				fn_자리먹기(m_iFlipSlot, m_Flip, m_iFlipCount, new Listener()
				{
					@Override
					public void onComplete()
					{
						fn_먹기();
					}
				});
			}
		});
	}

	// 한 자리에서 card 로 먹는다 (iCount = card 가 놓이기 전 장수)
	public void fn_자리먹기(final int iSlot, final Card card, int iCount, final Listener next)
	{
		BadakOpenedSlot badak = G.m_카드매니저.m_BadakOpenedSlot;
		// A null card means a discarded bomb card or no flip, so nothing is taken here.
		if(card == null)
		{
			next.onComplete();
			return;
		}
		if(m_bBombPlay && card == m_Play)
		{
			m_iSteal++;
			fn_모두가져오기(iSlot);
			next.onComplete();
			return;
		}

		// Nothing is taken from an empty slot; only a flip that lands alone plays the miss sound.
		if(iCount == 0)
		{
			if(card == m_Flip) SoundPlayManager.fn_못먹음(m_iUser);
		}
		else if(iCount == 1)
		{
			fn_모두가져오기(iSlot);
		}
		else if(iCount == 3)
		{
			// 뻑 먹기: 상대 피 한 장, 자기가 싼 뻑이면 (자뻑) 두 장
			m_iSteal++;
			// m_iBBukUser is set in fn_뻑 and reset when the slot empties, so this catches a side
			// eating its own 뻑.
			if(badak.m_iBBukUser[iSlot] == m_iUser)
			{
				m_iSteal++;
				m_EffectList.add(new EffectJabbuk(m_iUser, iSlot, m_NextEffect));
			}
			fn_모두가져오기(iSlot);
		}
		else
		{
			// 두 장 중 하나 고르기 (같은 값어치면 묻지 않는다)
			final Card a = badak.GetCards(iSlot).get(0);
			final Card b = badak.GetCards(iSlot).get(1);
			fn_가져오기(iSlot, card);
			// When both are worth the same, the user gets a without being asked.
			if(m_iUser == D.USER.유저 && a.GetWorth() != b.GetWorth())
			{
				Popup.Show(new Popup_ud328uc120ud0dd(a.m_iNum, b.m_iNum, new PopupListener()
				{
					@Override
					public void onComplete(Popup_Base popup, int iButton)
					{
						fn_가져오기(iSlot, (iButton == Popup.BUTTON_YES) ? a : b);
						next.onComplete();
					}
				}));
				return;
			}
			fn_가져오기(iSlot, (m_iUser == D.USER.유저) ? a : AISelect(a, b));
		}
		next.onComplete();
	}

	void fn_가져오기(int iSlot, Card card)
	{
		// RemoveCard also lays out the cards left in the slot again.
		G.m_카드매니저.m_BadakOpenedSlot.RemoveCard(iSlot, card);
		m_TakeList.add(card);
	}

	void fn_모두가져오기(int iSlot)
	{
		// Works on a copy because fn_가져오기 removes from the slot's own list.
		for(Card card : new ArrayList<Card>(G.m_카드매니저.m_BadakOpenedSlot.GetCards(iSlot))) fn_가져오기(iSlot, card);
	}

	// 뻑: 세 장이 남는다. 첫뻑, 연뻑은 바로 돈을 받고, 쓰리뻑은 판이 끝난다.
	public void fn_뻑()
	{
		m_iBBuk++;
		G.m_카드매니저.m_BadakOpenedSlot.m_iBBukUser[m_iPlaySlot] = m_iUser;

		final int iType;
		// Three or more 뻑 end the game (6 on turn 3, otherwise 7). A 뻑 on turn 1 is 1, a second 뻑
		// on turn 2 is 2, and others are 0.
		if(m_iBBuk >= 3) iType = (m_iTurnCount == 3) ? 6 : 7;
		else if(m_iTurnCount == 1) iType = 1;
		else if(m_iBBuk == 2 && m_iTurnCount == 2) iType = 2;
		else iType = 0;

		Effect.Start(new Effect_ubed1(m_iUser, m_iBBuk, m_iPlaySlot, new Listener()
		{
			@Override
			public void onComplete()
			{
				// Type 0 shows no popup; fn_먹기 runs with nothing taken, so the three cards stay.
				if(iType == 0)
				{
					fn_먹기();
					return;
				}
				if(iType < 6)
				{
					// Example: a stake of 100 pays 1400 for type 2 and 700 for type 1.
					long lMoney = (long)G.m_i점당판돈 * ((iType == 2) ? 14 : 7);
					if(m_iUser == D.USER.유저) G.fn_Add유저승리머니(lMoney);
					else G.fn_Add컴승리머니(lMoney);
				}
				else
				{
					G.m_b쓰리뻑 = true;
					// The winner is set before CalcScale for the win-only multipliers.
					G.m_i현재승리자 = m_iUser;
					CalcScale();
				}
				Popup.Show(new Popup_ud68dub4dduba38ub2c8(m_iUser, iType, new PopupListener()
				{
					@Override
					public void onComplete(Popup_Base popup, int iButton)
					{
						if(iType >= 6) fn_게임끝();
						else fn_먹기();
					}
				}));
			}
		}));
	}

	//================================================================
	// 먹기
	//================================================================
	public void fn_먹기()
	{
		CardSlotManager cm = G.m_카드매니저;
		UserOpenedSlot slot = GetOpenedSlot();
		UserOpenedSlot other = GetOther().GetOpenedSlot();

		// 싹쓸이
		if(!m_TakeList.isEmpty() && cm.m_BadakOpenedSlot.IsEmpty() && cm.m_BadakClosedSlot.GetCardCount() > 0)
		{
			m_iSteal++;
			m_EffectList.add(new EffectSsaksul(m_iUser, m_NextEffect));
		}

		if(!m_TakeList.isEmpty()) SoundPlayManager.fn_패_이동();
		for(Card card : m_TakeList) slot.AddCard(card);
		for(int i = 0; i < m_iSteal; ++i)
		{
			Card card = other.RemovePee();
			// Stops early once the other side has no pee left to give.
			if(card == null) break;
			slot.AddCard(card);
			SoundPlayManager.fn_피뺏기(m_iUser, card.GetPee());
		}

		float t = Manager_uac8cuc784uc18dub3c4.CardToUserOpened();
		// Both piles are laid out again because stolen pee leave the other side.
		slot.Arrange(t);
		other.Arrange(t);
		cm.Call(t, this, "fn_먹기완료");
	}

	public void fn_먹기완료()
	{
		final UserOpenedSlot slot = GetOpenedSlot();
		boolean b국진 = false;
		for(Card card : m_TakeList)
			if(card.m_iNum == 33) b국진 = true;

		if(!b국진)
		{
			fn_이펙트실행(m_점수체크);
			return;
		}

		// 국진: 유저는 묻고 (예 = 쌍피), 컴은 열끗이 5장보다 적으면 쌍피
		if(m_iUser == D.USER.유저)
		{
			Popup.Show(new Popup_uad6duc9c4uc120ud0dd(new PopupListener()
			{
				@Override
				public void onComplete(Popup_Base popup, int iButton)
				{
					fn_국진(iButton == Popup.BUTTON_YES);
				}
			}));
		}
		else
			fn_국진(slot.m_iTenCount - 1 < 5);
	}

	public void fn_국진(boolean b쌍피)
	{
		UserOpenedSlot slot = GetOpenedSlot();
		slot.m_b국진피 = b쌍피;
		// Calc recounts the pile with the new 국진 setting before the score check.
		slot.Calc();
		slot.Arrange(Manager_uac8cuc784uc18dub3c4.CardToUserOpened());
		fn_이펙트실행(m_점수체크);
	}

	// 새로 된 족보 이펙트와 비상 마크
	public void fn_점수체크()
	{
		CardSlotManager cm = G.m_카드매니저;
		// The other side is rescored because stolen pee changed its pile.
		GetOther().CalcScore();
		// Flags are saved before CalcScore, so only sets completed this turn queue an effect.
		boolean bGodori = m_bGodori, bHong = m_bHongDan, bChung = m_bChungDan, bCho = m_bChoDan;
		CalcScore();

		if(m_bGodori && !bGodori)
		{
			m_EffectList.add(new Effect_uace0ub3c4ub9ac(m_iUser, m_NextEffect));
			((m_iUser == D.USER.유저) ? cm.m_sprite유저_고비상 : cm.m_sprite컴_고비상).setVisible(false);
		}
		if(m_bHongDan && !bHong) m_EffectList.add(new EffectDan(1, m_iUser, m_NextEffect));
		if(m_bChungDan && !bChung) m_EffectList.add(new EffectDan(2, m_iUser, m_NextEffect));
		if(m_bChoDan && !bCho) m_EffectList.add(new EffectDan(3, m_iUser, m_NextEffect));
		int iGwang = GetGwangType();
		if(iGwang > m_iGwangType)
		{
			m_iGwangType = iGwang;
			m_EffectList.add(new Effect_uad11(iGwang, m_iUser, m_NextEffect));
		}

		// 비상: 세트의 두 장을 처음 가졌고 나머지 한 장을 상대가 아직 먹지 않았다
		for(int iSet = 1; iSet <= 4; ++iSet)
		{
			if(m_b비상[iSet]) continue;
			int iHave = 0, iMissing = 0;
			for(int iNum : SET[iSet])
			{
				if(GetOpenedSlot().Has(iNum)) iHave++;
				else iMissing = iNum;
			}
			// Example: for set 4, holding 5 and 13 leaves 30 missing; the mark appears only if the
			// other side has not taken 30.
			if(iHave == 2 && !GetOther().GetOpenedSlot().Has(iMissing))
			{
				m_b비상[iSet] = true;
				m_EffectList.add(new Effect_ube44uc0c1(m_iUser, iSet, m_NextEffect));
			}
		}

		fn_이펙트실행(new Listener()
		{
			@Override
			public void onComplete()
			{
				fn_고스톱체크();
			}
		});
	}

	// 쌓인 이펙트를 하나씩 보이고 done 을 부른다
	public void fn_이펙트실행(Listener done)
	{
		// Only one chain runs at a time, because every queued effect calls back through the shared
		// done listener.
		m_EffectDone = done;
		fn_이펙트다음();
	}

	public void fn_이펙트다음()
	{
		if(m_EffectList.isEmpty())
			m_EffectDone.onComplete();
		else
			Effect.Start(m_EffectList.remove(0));
	}

	//================================================================
	// 고 / 스톱
	//================================================================
	public void fn_고스톱체크()
	{
		// Example: after a go at 8 points, the next question needs 9 or more.
		if(m_iScore < 7 || m_iScore <= m_iGoScore)
		{
			fn_턴종료();
			return;
		}
		// With no cards left, going is pointless, so the side stops.
		if(GetClosedSlot().GetCardCount() == 0)
		{
			fn_스톱();
			return;
		}

		if(m_iUser == D.USER.유저)
		{
			// The scale is computed as if winning, so the popup can read the current multipliers.
			CalcScale(true);
			Popup.Show(new Popup_uace0uc2a4ud1b1uc120ud0dd(new PopupListener()
			{
				@Override
				public void onComplete(Popup_Base popup, int iButton)
				{
					if(iButton == Popup.BUTTON_YES) fn_고();
					else fn_스톱();
				}
			}));
		}
		else if(GetClosedSlot().GetCardCount() >= 3 && GetOther().m_iScore < 5)
			fn_고();
		else
			fn_스톱();
	}

	public void fn_고()
	{
		m_iGo++;
		// m_iGo is part of the score, so each go adds one point before the new threshold is
		// stored.
		CalcScore();
		m_iGoScore = m_iScore;
		Effect.Start(new Effect_uace0(m_iUser, m_iGo, new Listener()
		{
			@Override
			public void onComplete()
			{
				// The 게임번 effect plays once per game, on the first third go by either side.
				if(m_iGo != 3 || G.m_b게임번)
				{
					fn_턴종료();
					return;
				}
				// 세 번째 고: 판이 달아오른다
				fn_게임번표시();
				SoundPlayManager.fn_불꽃애니메이션();
				Effect.Start(new Effect_ub300ubc15(new Listener()
				{
					@Override
					public void onComplete()
					{
						fn_턴종료();
					}
				}));
			}
		}));
	}

	public void fn_게임번표시()
	{
		G.m_b게임번 = true;
		G.m_게임백그라운드.m_sprite잭팟.setVisible(true);
	}

	public void fn_스톱()
	{
		G.m_i현재승리자 = m_iUser;
		CalcScale();
		Effect.Start(new EffectStop(m_iUser, new Listener()
		{
			@Override
			public void onComplete()
			{
				fn_게임끝();
			}
		}));
	}

	//================================================================
	// 턴 끝
	//================================================================
	public void fn_턴종료()
	{
		// Both hands empty with no stop means 나가리, and no side wins.
		if(G.m_카드매니저.m_UserClosedSlot.GetCardCount() == 0 && G.m_카드매니저.m_ComClosedSlot.GetCardCount() == 0)
		{
			// 나가리
			G.m_i현재승리자 = D.USER.없음;
			fn_게임끝();
			return;
		}
		// Passes the turn; the other side's UserTurnStart raises its turn count.
		GetOther().UserTurnStart();
	}

	public void fn_게임끝()
	{
		// Both wait flags are cleared so late choices from either side are ignored.
		m_bWaitSelect = false;
		GetOther().m_bWaitSelect = false;
		G.m_b터치입력가능 = false;
		m_GameMain.m_Scene.fn_게임종료();
	}
}
