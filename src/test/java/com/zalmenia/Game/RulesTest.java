// The round's rules: scores, scales, the computer's picks, go/stop, 뻑 money, 국진, 총통 and warnings.
package com.zalmenia.Game;

import static org.junit.Assert.*;

import com.ace.Framework.Popup;
import com.zalmenia.Assist.D;
import com.zalmenia.Assist.S;
import com.zalmenia.Effect.*;
import com.zalmenia.Popup_Game.*;

import org.junit.Test;

import java.util.Arrays;

//--------------------------------------------------------------------------------
public class RulesTest extends RoundTestBase {
	// 앱만 띄우고 판 객체를 새로 만든다 (씬 없이 규칙만).
	void Bare() throws Exception {
		// Launch gives S.G, and then the card manager and both game managers are replaced by new
		// objects. This lets the rule tests call the scoring and AI methods directly on piles that
		// start empty. The user's manager is built with 1 and the computer's with 0.
		Launch();
		G = S.G;
		G.m_카드매니저 = m_CM = new CardSlotManager();
		G.m_유저게임매니저 = m_User = new GameManager(1);
		G.m_컴게임매니저 = m_Com = new GameManager(0);
	}

	/**
	 * Init runs before any card is added, so each table row starts from only its own cards. A
	 * blank nums string adds nothing, because trimming and splitting it gives one empty token,
	 * which is skipped.
	 */
	static void Fill(UserOpenedSlot slot, String nums) {
		slot.Init();
		for(String s : nums.trim().split("\\s+"))
			if(!s.isEmpty())	slot.AddCard(new Card(Integer.parseInt(s), true));
	}

	@Test
	public void Score_ByKindSetsGwangAndGo() throws Exception {
		Bare();
		// Each row sets the pile and the go count, then checks CalcScore and GetGwangType. For
		// example, 1 9 29 gives 3 points and type 3 with no go, and the same pile with m_iGo at 2
		// gives 5, because the go count is added on top. Nine pee cards from 3 to 19 score 0, and
		// adding 20 makes ten cards and 1 point.
		Object[][] rows = {	// 먹은패, 고, 점수, 광 단계
			{ "1 9", 0, 0, 0 }, { "1 9 29", 0, 3, 3 }, { "1 9 45", 0, 2, 2 }, { "1 9 29 41", 0, 4, 4 }, { "1 9 29 41 45", 0, 15, 5 },
			{ "17 21 25 37", 0, 0, 0 }, { "17 21 25 37 46", 0, 1, 0 }, { "5 13 30", 0, 5, 0 }, { "5 13 17 30 33 37 46", 0, 8, 0 },
			{ "2 14 18 22 47", 0, 1, 0 }, { "2 6 10", 0, 3, 0 }, { "22 34 38", 0, 3, 0 }, { "14 18 26", 0, 3, 0 },
			{ "3 4 7 8 11 12 15 16 19", 0, 0, 0 }, { "3 4 7 8 11 12 15 16 19 20", 0, 1, 0 }, { "42 48 3 4 7 8 11 12", 0, 1, 0 },
			{ "49 50 3 4 7 8 11", 0, 1, 0 }, { "1 9 29", 2, 5, 3 },
		};
		UserOpenedSlot slot = m_CM.m_UserOpenedSlot;
		for(Object[] r : rows) {
			Fill(slot, (String) r[0]);
			m_User.m_iGo = (Integer) r[1];
			// The pile string is the failure message, so a failing row names itself.
			assertEquals((String) r[0], r[2], m_User.CalcScore());
			assertEquals((String) r[0], r[3], m_User.GetGwangType());
		}
		// 국진을 쌍피로: 피 10장, 열끗에서 빠진다
		Fill(slot, "33 3 4 7 8 11 12 15 16");
		// The flag is set after Fill, so Calc is called again to recount the pile with the flag
		// before the pee score and the ten count are read.
		slot.m_b국진피 = true;
		slot.Calc();
		assertEquals(1, slot.m_iPeeScore);
		assertEquals(0, slot.m_iTenCount);
	}

	@Test
	public void RemovePee_SingleFirstElseSmallestElseNone() throws Exception {
		Bare();
		// Each row gives the card expected from the pile, or null when nothing should be removed.
		// From 42 1 3 it takes 3, from 50 42 5 it takes 42, and 1 5 33 gives nothing back.
		String[][] rows = { { "42 1 3", "3" }, { "50 42 5", "42" }, { "1 5 33", null } };
		for(String[] r : rows) {
			Fill(m_CM.m_ComOpenedSlot, r[0]);
			Card pee = m_CM.m_ComOpenedSlot.RemovePee();
			// The number is turned into a string so that a null result compares directly with the
			// expected null.
			assertEquals(r[0], r[1], pee == null ? null : "" + pee.m_iNum);
			// A returned card must also have left the slot; a null result passes this check.
			assertFalse(pee != null && m_CM.m_ComOpenedSlot.Has(pee.m_iNum));
		}
	}

	@Test
	public void Scale_MilgiNagariShake_ThenWinnerOnlyBaksAndGo() throws Exception {
		Bare();
		String 광 = "1 9 29", 피 = "3 4 7 8 11 12 15 16 19 20", 열끗7 = "5 13 17 21 25 30 37";
		Object[][] rows = {	// 밀기, 나가리, 흔들기, 폭탄, 고, 상대 고, 먹은패, 상대 먹은패, 이김, 배수
			{ 1, 0, 0, 0, 0, 0, "", "", false, 2 }, { 0, 2, 0, 0, 0, 0, "", "", false, 4 }, { 0, 0, 1, 1, 0, 0, "", "", false, 4 },
			{ 0, 0, 0, 0, 0, 0, 광, "", true, 2 }, { 0, 0, 0, 0, 0, 0, 광, "41", true, 1 },
			{ 0, 0, 0, 0, 0, 0, 피, "23 24 27 28 31", true, 2 }, { 0, 0, 0, 0, 0, 0, 피, "23 24 27 28 31 32", true, 1 },
			{ 0, 0, 0, 0, 0, 0, 열끗7, "", true, 2 }, { 0, 0, 0, 0, 0, 0, "5 13 17 21 25 30", "", true, 1 },
			{ 0, 0, 0, 0, 0, 1, "", "", true, 2 }, { 0, 0, 0, 0, 2, 0, "", "", true, 1 }, { 0, 0, 0, 0, 3, 0, "", "", true, 2 },
			{ 0, 0, 0, 0, 4, 0, "", "", true, 4 }, { 0, 0, 0, 0, 4, 1, 광, "", false, 1 },
		};
		// Every row sets all six counters and both piles, so nothing carries over from the row
		// before. For example, one milgi alone gives a scale of 2, two nagari give 4, and a shake
		// plus a bomb also give 4. Winning with 1 9 29 gives 2 while the other pile is empty and 1
		// once that pile holds 41. Go counts of 2, 3 and 4 give 1, 2 and 4, and a loss with four
		// gos stays at 1.
		for(Object[] r : rows) {
			G.m_i밀기횟수 = (Integer) r[0];
			G.m_i나가리횟수 = (Integer) r[1];
			m_User.m_iShake = (Integer) r[2];
			m_User.m_iBomb = (Integer) r[3];
			m_User.m_iGo = (Integer) r[4];
			m_Com.m_iGo = (Integer) r[5];
			Fill(m_CM.m_UserOpenedSlot, (String) r[6]);
			Fill(m_CM.m_ComOpenedSlot, (String) r[7]);
			m_User.CalcScale((Boolean) r[8]);
			// m_lScale is a long, so the expected Integer is unboxed and widened to reach the long
			// overload. Passed as an Object, it would compare an Integer with a Long and fail.
			assertEquals(Arrays.toString(r), (long) (Integer) r[9], m_User.m_lScale);
		}
	}

	@Test
	public void AI_BonusFirst_ThenMostWorthTake_ElseLeastWorthCard_MoreWorthOfTwo() throws Exception {
		Bare();
		String[][] rows = {	// 컴 손패, 바닥, 낼 패
			{ "3 49", "4", "49" }, { "3 9 17", "4 11 19", "9" }, { "7 43", "8 42", "43" }, { "3 17", "2 4 19", "17" },
			{ "1 6 3 5", "45", "3" }, { "1 0", "45", "0" },
		};
		// Each row rebuilds the piles with Init, deals the computer's hand, puts each board card
		// in the slot GetSlot picks for it, and then checks AISelectCard's pick. For example, with
		// 3 49 against a board of 4 it plays 49, and with 1 0 against 45 it plays 0.
		for(String[] r : rows) {
			m_CM.Init();
			for(String s : r[0].split(" "))	m_CM.m_ComClosedSlot.AddCard(new Card(Integer.parseInt(s), false));
			for(String s : r[1].split(" ")) {
				Card card = new Card(Integer.parseInt(s), true);
				m_CM.m_BadakOpenedSlot.AddCard(m_CM.m_BadakOpenedSlot.GetSlot(card), card, 0);
			}
			// AISelectCard's result is passed through GetCardReference to reach the card, and the
			// card's number is compared as a string, with the hand as the message.
			assertEquals(r[0], r[2], "" + m_CM.m_ComClosedSlot.GetCardReference(m_Com.AISelectCard()).m_iNum);
		}
		// With two candidates, AISelect picks 2 from 3 and 2, and 42 from 43 and 42.
		assertEquals(2, m_Com.AISelect(new Card(3, true), new Card(2, true)).m_iNum);
		assertEquals(42, m_Com.AISelect(new Card(43, true), new Card(42, true)).m_iNum);
	}

	//--------------------------------------------------------------------------------
	// 판 안에서
	static final String 판 = "1 5 9 13 17 21 25 29 33 37 | 2 6 10 14 18 22 26 30 34 38 | 3 7 11 15 19 23 27 31 | 43 44";

	@Test
	public void GoStop_AskOnlyAboveLastGo_StopWhenHandEmpty_ComputerGoesWithCardsWhileUserLow() throws Exception {
		EnterGame("");
		Object[][] rows = {	// 쪽, 점수, 마지막 고 점수, 손패, 상대 점수, 결과
			{ 1, 6, 0, 5, 0, "turn" }, { 1, 8, 8, 5, 0, "turn" }, { 1, 7, 0, 5, 0, "ask" }, { 1, 9, 7, 0, 0, "stop" },
			{ 0, 7, 0, 3, 4, "go" }, { 0, 7, 0, 2, 0, "stop" }, { 0, 7, 0, 3, 5, "stop" },
		};
		for(Object[] r : rows) {
			// Rig resets the popup and effect managers and deals the fixed 판 again for each row,
			// with the user starting, so the rows do not share a board.
			Rig(1, 판);
			Until(this::UserWaits);
			GameManager side = ((Integer) r[0] == 1) ? m_User : m_Com;
			side.m_iScore = (Integer) r[1];
			side.m_iGoScore = (Integer) r[2];
			// Cuts the dealt hand of 10 cards down to r[3] cards; a value of 0 empties it.
			side.GetClosedSlot().m_CardList.subList((Integer) r[3], 10).clear();
			side.GetOther().m_iScore = (Integer) r[4];
			// Clears the started effects so that only those started by this check are looked at
			// below.
			m_Effects.clear();
			side.fn_고스톱체크();
			Frames(0.1);
			// Outcomes are checked in this order: a popup means the user was asked, m_iGo at 1
			// means the computer went, an EffectStop means a stop, and a changed current-turn user
			// means play moved on. For example, the user with 7 points and no earlier go is asked,
			// and at 8 points with a last go at 8 play moves on. The computer with 7 points, three
			// cards and the user at 4 goes, but it stops once the user has 5.
			String got = !Popups().isEmpty() ? "ask" : side.m_iGo == 1 ? "go"
					: m_Effects.stream().anyMatch(e -> e instanceof EffectStop) ? "stop" : G.m_i현재턴유저 != side.m_iUser ? "turn" : "?";
			assertEquals(Arrays.toString(r), r[5], got);
		}
	}

	@Test
	public void BBuk_NoMoneyAfterFirstTurnsUnlessTwoInARow_ThirdLaterScoresSeven() throws Exception {
		EnterGame("");
		int[][] rows = { { 0, 2 }, { 1, 3 }, { 2, 5 } };	// 앞선 뻑, 턴
		for(int[] r : rows) {
			// Each row deals again and then calls fn_뻑 with the given earlier count and turn
			// count. The user's money must stay the same in all three rows.
			Rig(1, 판);
			Until(this::UserWaits);
			long money = G.fn_Get유저머니();
			m_User.m_iBBuk = r[0];
			m_User.m_iTurnCount = r[1];
			m_User.m_iPlaySlot = 0;
			m_User.fn_뻑();
			// Waits until every running effect has ended, plus a short time more, before looking
			// for a popup.
			Until(() -> G.m_이펙트매니저.GetEffectList().isEmpty());
			Frames(0.1);
			assertEquals(money, G.fn_Get유저머니());
			// Only the row with two earlier 뻑 brings up a popup.
			assertEquals(r[0] == 2, !Popups().isEmpty());
		}
		// Closing that popup with BUTTON_NO must lead to the result popup, with m_b쓰리뻑 set and 7
		// as the result score.
		assertTrue(Shows(Answer(Popup_ud68dub4dduba38ub2c8.class, Popup.BUTTON_NO), "popup/pop_title18.png"));
		Top(Popup_uac8cuc784uacb0uacfc.class);
		assertTrue(G.m_b쓰리뻑);
		assertEquals(7, G.m_l게임결과점수);
		for(int type : new int[] { 0, 8 })	// 제목이 없는 종류도 창이 선다
			assertTrue(Shows(new Popup_ud68dub4dduba38ub2c8(1, type, null), "popup/pop_box1.png"));
	}

	@Test
	public void Gukjin_ComputerCountsDoublePeeUnderFiveOtherTen() throws Exception {
		EnterGame("");
		String[] tens = { "17 21 25 37", "17 21 25 37 46" };
		for(int i = 0; i < 2; ++i) {
			// The computer starts the round, holds 33, and already has four or five cards in its
			// taken pile. The wait ends once 33 is in that pile and the turn is back with the
			// user. Four cards leave m_b국진피 set, and five leave it clear.
			Rig(0, "3 4 7 8 11 12 15 16 42 43 | 33 1 2 5 6 9 10 13 14 41 | 35 19 20 23 24 27 28 31 | 44 | | " + tens[i]);
			Until(() -> m_Com.GetOpenedSlot().Has(33) && G.m_i현재턴유저 == D.USER.유저);
			assertEquals(tens[i], i == 0, m_Com.GetOpenedSlot().m_b국진피);
		}
	}

	@Test
	public void Deal_BoardBonusToStarterReplaced_UserDeclinesChongtong_ComputerAlwaysTakes() throws Exception {
		EnterGame("");
		// The user starts the round, and 49 is the board's first card.
		Rig(1, "1 2 3 4 9 13 17 21 25 29 | 5 6 7 8 10 14 18 22 26 30 | 49 11 15 19 23 27 31 35 | 38");
		Answer(Popup_ucd1dud1b5uc120ud0dd.class, Popup.BUTTON_NO);
		// 49 must end up in the starting user's taken pile, while the board still holds 8 cards in
		// all, so another card took its place.
		assertTrue(m_User.GetOpenedSlot().Has(49));
		assertEquals(8, m_CM.m_BadakOpenedSlot.m_SlotList.stream().mapToInt(l -> l.size()).sum());
		assertTrue(m_CM.m_BadakOpenedSlot.FindSlot(10) >= 0);
		// The computer's EffectChongtong must then start with card number 2, the computer must be
		// set as the winner, and the round must end in the result popup.
		Started(EffectChongtong.class);
		assertEquals(2, G.m_i총통카드번호);
		assertEquals(D.USER.컴, G.m_i현재승리자);
		Top(Popup_uac8cuc784uacb0uacfc.class);
	}

	@Test
	public void Warning_OnlyWhileTheThirdIsFree_GodoriMarkHiddenWhenMade() throws Exception {
		EnterGame("");
		Rig(1, "1 29 6 7 9 14 41 42 45 46 | 2 17 18 21 25 33 37 39 47 48 | 3 30 11 15 19 23 27 35 | 43 44 | 5 13 22 34 | 38");
		Play(1);
		// After the user plays 1, entry 4 of m_b비상 must be set while entry 2 stays clear, and the
		// warning sprite must show.
		Until(() -> m_User.m_b비상[4]);
		assertFalse(m_User.m_b비상[2]);
		Until(() -> m_CM.m_sprite유저_고비상.getVisible());
		// Playing 29 must start Effect_uace0ub3c4ub9ac and hide that sprite again.
		Play(29);
		Started(Effect_uace0ub3c4ub9ac.class);
		assertFalse(m_CM.m_sprite유저_고비상.getVisible());
	}
}
