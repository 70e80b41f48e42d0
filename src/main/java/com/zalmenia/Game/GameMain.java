/*
 * Deals and opens a round inside the game scene, then hands play to the two per-side managers.
 * Init creates the shared background, card layer and managers once and rebinds them to this
 * object. A chain of timed callbacks deals cards one by one, sorts both hands and takes any bonus
 * cards from the board. It then checks each side for 총통 and either ends the game or starts the
 * dealer's first turn. Each step schedules the next through the card layer's Call, which invokes
 * the next method by its name.
 */
package com.zalmenia.Game;

import com.ace.Framework.Effect;
import com.ace.Framework.Listener;
import com.ace.Framework.Popup;
import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.zalmenia.Assist.D;
import com.zalmenia.Assist.G;
import com.zalmenia.Assist.S;
import com.zalmenia.Effect.EffectChongtong;
import com.zalmenia.Manager.Manager_uac8cuc784uc18dub3c4;
import com.zalmenia.Manager.SoundPlayManager;
import com.zalmenia.Popup_Game.Popup_ucd1dud1b5uc120ud0dd;
import com.zalmenia.Scene.Scene_uac8cuc784;

/**
 * 게임 씬 안의 진행: 공유 객체 만들기, 패 돌리기, 바닥 보너스패, 총통, 첫 턴.
 * 패 돌리는 순서: 뒷패 0~9번 유저, 10~19번 컴, 20~27번 바닥, 나머지는 뒷패로 남는다.
 */
public class GameMain
{
	/**
	 * Snapshot of S.G taken when this object is built; every later step reads the shared state
	 * through it.
	 */
	G G = S.G;

	public Scene_uac8cuc784	m_Scene;
	public GameMark			m_GameMark;
	/**
	 * Counts dealt cards from 0 to 28 and decides where the next card goes.
	 */
	public int				m_i돌린패;		// 지금까지 돌린 장수

	/**
	 * 배경, 카드매니저, 두 게임매니저는 한 번만 만든다 (씬보다 오래 산다).
	 */
	public void Init(Scene_uac8cuc784 scene, GameMark mark)
	{
		m_Scene = scene;
		m_GameMark = mark;

		// Each object is created only when missing, so it survives scene changes and keeps its
		// cards and state.
		if(G.m_게임백그라운드 == null)	G.m_게임백그라운드 = new GameBackground();
		if(G.m_카드매니저 == null)		G.m_카드매니저 = new CardSlotManager();
		if(G.m_유저게임매니저 == null)	G.m_유저게임매니저 = new GameManager(D.USER.유저);
		if(G.m_컴게임매니저 == null)		G.m_컴게임매니저 = new GameManager(D.USER.컴);

		// The managers outlive this object, so they are pointed at the current GameMain on every
		// Init; fn_게임끝 reaches the scene through this link.
		G.m_유저게임매니저.m_GameMain = this;
		G.m_컴게임매니저.m_GameMain = this;
	}

	public void Update()
	{
	}

	// 유저 손패 보이기/숨기기
	public void fn_유저패보기세팅(boolean bView)
	{
		for(Card card : G.m_카드매니저.m_UserClosedSlot.m_CardList)
			card.setVisible(bView);
	}

	//----------------------------------------------------------------
	// 패 돌리기
	//----------------------------------------------------------------
	public void fn_패돌리기이펙트()
	{
		S.MainActivity.fn_전면광고로드체크();

		// The first turn belongs to the current dealer.
		G.m_i현재턴유저 = G.m_i현재게임선;
		m_i돌린패 = 0;
		// 첫 장도 잠깐 뒤에 돌린다 (그 전까지는 뒷패 순서를 바꿀 수 있다)
		G.m_카드매니저.Call(Manager_uac8cuc784uc18dub3c4.GameReadyCardSend(), this, "fn_패한장돌리기");
	}

	/**
	 * Called by name through Call, so it must stay public under this name. Each call pops the top
	 * card: counts 0 to 9 go to the user's hand, 10 to 19 to the computer's, 20 to 27 to the
	 * board.
	 */
	public void fn_패한장돌리기()
	{
		CardSlotManager cm = G.m_카드매니저;
		Card card = cm.m_BadakClosedSlot.Pop();
		float t = Manager_uac8cuc784uc18dub3c4.GameReadyCardSend();

		if(m_i돌린패 < 20)
		{
			UserClosedSlot slot = (m_i돌린패 < 10) ? cm.m_UserClosedSlot : cm.m_ComClosedSlot;
			// The index is read before AddCard, so the card moves to the position of the new last
			// card.
			int i = slot.GetCardCount();
			slot.AddCard(card);
			cm.MoveCard(card, slot.GetX(i), slot.GetY(i), slot.GetScale(), t);
		}
		else
		{
			// A bonus card has month 0, which FindSlot never matches, so it lands alone in the
			// first empty slot.
			cm.m_BadakOpenedSlot.AddCard(cm.m_BadakOpenedSlot.GetSlot(card), card, t);
		}
		SoundPlayManager.fn_패_돌리기();

		// After the 28th card the chain waits an extra GameReadyEnd before sorting the hands.
		if(++m_i돌린패 < 28)	cm.Call(t, this, "fn_패한장돌리기");
		else				cm.Call(t + Manager_uac8cuc784uc18dub3c4.GameReadyEnd(), this, "fn_패정렬");
	}

	public void fn_패정렬()
	{
		G.m_카드매니저.m_UserClosedSlot.Arrange(Manager_uac8cuc784uc18dub3c4.BadakOpenedAddAnimation());
		G.m_카드매니저.m_ComClosedSlot.Arrange(Manager_uac8cuc784uc18dub3c4.BadakOpenedAddAnimation());
		G.m_카드매니저.Call(Manager_uac8cuc784uc18dub3c4.GameReadySortDelay(), this, "fn_바닥보너스");
	}

	// 바닥의 보너스패는 선이 가져가고 뒷패에서 한 장 채운다 (한 장씩 되풀이)
	public void fn_바닥보너스()
	{
		CardSlotManager cm = G.m_카드매니저;
		// Runs once per bonus card and reschedules itself, because the replacement from the deck
		// can be another bonus; the 총통 check starts only when none is left.
		int iSlot = cm.m_BadakOpenedSlot.FindBonus();
		if(iSlot < 0)
		{
			fn_총통체크(0);
			return;
		}

		GameManager manager = GetManager(G.m_i현재게임선);
		// The bonus sits alone in its own slot (see the dealing rule), so index 0 is the bonus
		// card.
		Card bonus = cm.m_BadakOpenedSlot.GetCards(iSlot).get(0);
		cm.m_BadakOpenedSlot.RemoveCard(iSlot, bonus);
		manager.GetOpenedSlot().AddCard(bonus);
		manager.GetOpenedSlot().Arrange(Manager_uac8cuc784uc18dub3c4.GameReadyBadakCardMove());
		// Rescored at once because the bonus card adds to the dealer's taken pile.
		manager.CalcScore();
		SoundPlayManager.fn_바닥보너스패뒤집기(G.m_i현재게임선);

		Card card = cm.m_BadakClosedSlot.Pop();
		// Pop returns null once the deck is empty, and then no replacement is laid.
		if(card != null)
			cm.m_BadakOpenedSlot.AddCard(cm.m_BadakOpenedSlot.GetSlot(card), card, Manager_uac8cuc784uc18dub3c4.GameReadyBadakCardMove());

		cm.Call(Manager_uac8cuc784uc18dub3c4.GameReadyBadakCardMove(), this, "fn_바닥보너스");
	}

	// 총통: 선부터 (iStep 0), 다음 상대 (1). 유저는 묻고, 컴은 늘 받는다.
	public void fn_총통체크(final int iStep)
	{
		// Step 0 checks the dealer, step 1 the other side, step 2 starts the dealer's first turn.
		if(iStep > 1)
		{
			GetManager(G.m_i현재게임선).UserTurnStart();
			return;
		}

		// Relies on the two sides being numbered 0 and 1.
		final int iUser = (iStep == 0) ? G.m_i현재게임선 : 1 - G.m_i현재게임선;
		final int iMonth = GetManager(iUser).GetClosedSlot().Get총통월();
		// A month of 0 means this side has no 총통, so the check moves on.
		if(iMonth == 0)
		{
			fn_총통체크(iStep + 1);
			return;
		}

		G.m_i총통카드번호 = iMonth;
		if(iUser == D.USER.유저)
		{
			Popup.Show(new Popup_ucd1dud1b5uc120ud0dd(new PopupListener()
			{
				@Override
				public void onComplete(Popup_Base popup, int iButton)
				{
					// Declining goes on to the next side instead of ending the game.
					if(iButton == Popup.BUTTON_YES) fn_총통(iUser);
					else fn_총통체크(iStep + 1);
				}
			}));
		}
		else
			fn_총통(iUser);
	}

	public void fn_총통(int iUser)
	{
		G.m_b총통 = true;
		// The winner is set before CalcScale, which reads it to decide whether the win-only
		// multipliers apply.
		G.m_i현재승리자 = iUser;
		GetManager(iUser).CalcScale();

		Effect.Start(new EffectChongtong(iUser, new Listener()
		{
			@Override
			public void onComplete()
			{
				m_Scene.fn_게임종료();
			}
		}));
	}

	public GameManager GetManager(int iUser)
	{
		// Any value other than the user's number maps to the computer's manager.
		return (iUser == D.USER.유저) ? G.m_유저게임매니저 : G.m_컴게임매니저;
	}
}
