// The round's jobs, each driven from the start as the user plays it.
package com.zalmenia.Game;

import static org.junit.Assert.*;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.ace.Assist.AceHelper;
import com.ace.Framework.Popup;
import com.ace.googleplayservice.GooglePlayGameService;
import com.zalmenia.Assist.D;
import com.zalmenia.Effect.*;
import com.zalmenia.Manager.Manager_ud504ub9acub85cub4dc;
import com.zalmenia.Popup.*;
import com.zalmenia.Popup_Game.*;
import com.zalmenia.Scene.SceneMenu;
import com.zalmenia.Scene.Scene_uac8cuc784;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

//--------------------------------------------------------------------------------
public class RoundJobsTest extends RoundTestBase {
	// 다음 판 (섞은 패) 이 돌아갔다: 유저 차례는 기다리지 않는다 (총통이 나올 수 있다)
	void NextRound() {
		// The deal is over once the game is running and the computer holds ten cards.
		Until(() -> G.m_b게임진행중 && m_CM.m_ComClosedSlot.GetCardCount() == 10);
	}

	/**
	 * Sums the cards in every board slot list, since stacked months share one slot.
	 */
	int BoardCount() {
		return m_CM.m_BadakOpenedSlot.m_SlotList.stream().mapToInt(l -> l.size()).sum();
	}

	@Test
	public void NewRound_DealsFaceUpHand_TapPlaysAndFlips_TakesToPile_ComputerAnswers_LabelsFollow() throws Exception {
		EnterGame("");
		Rig(1, "1 10 12 13 17 21 25 33 37 41 | 2 6 11 18 22 26 34 38 42 47 | 3 7 15 19 23 27 31 35 | 5 | 9 29");
		Frames(0.3);
		// 0.3 seconds into the deal, touches are still locked.
		assertFalse(G.m_b터치입력가능);
		Until(this::UserWaits);
		assertEquals(10, m_CM.m_UserClosedSlot.GetCardCount());
		assertEquals(10, m_CM.m_ComClosedSlot.GetCardCount());
		assertEquals(8, BoardCount());
		// 10 + 10 + 8 + 20 = 48 dealt cards, with the last group of the rigged deck on top of the
		// pile.
		assertEquals(20, m_CM.m_BadakClosedSlot.GetCardCount());
		for(Card c : m_CM.m_UserClosedSlot.m_CardList)	assertEquals(Card.GetFileName(c.m_iNum), c.getTexture().getPath());
		for(Card c : m_CM.m_ComClosedSlot.m_CardList)	assertEquals("card/back.png", c.getTexture().getPath());
		GameBackground bg = G.m_게임백그라운드;
		assertTrue(bg.m_sprite유저턴.getVisible());
		// Pressing outside the hand hides the hand cards only while the finger is down.
		Touch(MotionEvent.ACTION_DOWN, 240, 480);	// 손패 밖을 누르는 동안 손패가 숨는다
		assertFalse(m_CM.m_UserClosedSlot.GetCardReference(0).getVisible());
		Touch(MotionEvent.ACTION_UP, 240, 480);
		assertTrue(m_CM.m_UserClosedSlot.GetCardReference(0).getVisible());

		Play(1);
		Until(() -> m_User.GetOpenedSlot().Has(1));
		assertTrue(Has(m_User.GetOpenedSlot(), 1, 3, 5, 7));
		// The card flipped from the pile is 5, and the board drops from 8 to 6 because the played
		// match and the flipped match both leave it.
		assertEquals(5, m_User.m_Flip.m_iNum);
		// The hit effect list is the shared sprite list held in the manager's static field.
		assertSame(Manager_ud504ub9acub85cub4dc.m_spriteEffectHit2, m_CM.m_HitList);
		assertEquals(6, BoardCount());
		Until(() -> G.m_i현재턴유저 == D.USER.컴);
		assertFalse(G.m_b터치입력가능);
		// Taps on the hand during the computer's turn are ignored, so the count stays at 9.
		TapNode(m_CM.m_UserClosedSlot.GetCardReference(0));
		assertEquals(9, m_CM.m_UserClosedSlot.GetCardCount());

		Until(this::UserWaits);
		// The labels refresh a moment after the user's turn comes back, so a few frames pass
		// before they are read.
		Frames(0.05);
		assertEquals(9, m_CM.m_ComClosedSlot.GetCardCount());
		assertEquals(18, m_CM.m_BadakClosedSlot.GetCardCount());
		assertEquals("3점", bg.m_label유저점수.getString());
		assertEquals(m_Com.m_iScore + "점", bg.m_label컴점수.getString());
		assertEquals(G.fn_유저머니스트링(), bg.m_label유저머니.getString());
		assertTrue(bg.m_sprite유저턴.getVisible());
	}

	//--------------------------------------------------------------------------------
	// 특수
	@Test
	public void Shake_UserAskedWithThreeCards_ComputerAlwaysShakes() throws Exception {
		EnterGame("");
		Rig(1, "1 2 3 5 6 9 13 14 45 46 | 10 11 12 29 30 33 34 37 38 41 | 15 16 19 20 23 24 27 28 | 47");
		Play(1);
		Popup_ud754ub4e4uae30uc120ud0dd ask = Top(Popup_ud754ub4e4uae30uc120ud0dd.class);
		assertTrue(Shows(ask, "card/1.png") && Shows(ask, "card/2.png") && Shows(ask, "card/3.png"));
		// Yes records one shake and starts its effect before any card moves.
		Answer(Popup_ud754ub4e4uae30uc120ud0dd.class, Popup.BUTTON_YES);
		assertEquals(1, m_User.m_iShake);
		Started(EffectShake.class);
		Until(() -> m_Com.m_iShake == 1);
		// The computer shakes as well, so two shake effects are recorded, and it then plays 11.
		assertEquals(2, m_Effects.stream().filter(e -> e instanceof EffectShake).count());
		Until(() -> m_Com.m_Play != null);
		assertEquals(11, m_Com.m_Play.m_iNum);
	}

	@Test
	public void Bomb_TakesFourAndAPee_GivesTwoBombCards_BombCardOnlyFlips() throws Exception {
		EnterGame("");
		Rig(1, "1 2 3 5 6 9 10 41 42 45 | 13 14 17 21 25 29 33 37 46 47 | 4 15 19 23 27 31 35 39 | 20 16 24 | | 43");
		Play(1);
		Until(() -> m_User.GetOpenedSlot().Has(20));
		Started(EffectBomb.class);
		assertEquals(1, m_User.m_iBomb);
		assertTrue(Has(m_User.GetOpenedSlot(), 1, 2, 3, 4, 43));
		UserClosedSlot hand = m_CM.m_UserClosedSlot;
		// Nine cards remain: 10 minus the 3 played for the bomb, plus 2 bomb cards.
		assertEquals(9, hand.GetCardCount());
		// Bomb cards carry number 0 and stay face down, even in the user's hand.
		assertEquals(0, hand.GetCardReference(1).m_iNum);
		assertEquals("card/back.png", hand.GetCardReference(0).getTexture().getPath());

		// Playing a bomb card places nothing on the board, so m_Play stays null and only a flip
		// happens.
		Play(0);
		Until(() -> m_User.GetOpenedSlot().Has(24));
		assertNull(m_User.m_Play);
		assertEquals(8, hand.GetCardCount());
		assertEquals(1, hand.m_CardList.stream().filter(Card::IsBomb).count());
	}

	@Test
	public void Bonus_FromHandDrawsAndPicksAgain_FromDeckFlipsAnother() throws Exception {
		EnterGame("");
		Rig(1, "49 1 2 5 6 9 10 13 45 46 | 3 7 11 17 21 25 29 33 37 47 | 15 19 23 27 31 35 39 43 | 14 50 16");
		Play(49);
		Until(() -> m_User.GetOpenedSlot().Has(49));
		Until(this::UserWaits);
		// A bonus card played from the hand is replaced by a draw from the pile, so the hand stays
		// at 10 and the turn count at 1.
		assertEquals(10, m_CM.m_UserClosedSlot.GetCardCount());
		Hand(m_CM.m_UserClosedSlot, 14);	// 뒷패 맨 위를 받았다
		assertEquals(1, m_User.m_iTurnCount);
		Play(1);
		Until(() -> m_User.GetOpenedSlot().Has(16));
		assertTrue(Has(m_User.GetOpenedSlot(), 50, 15));
		assertEquals(16, m_User.m_Flip.m_iNum);
	}

	@Test
	public void BBuk_FirstAndSecondPayAtOnce_ThirdOnThirdTurnEndsRound() throws Exception {
		EnterGame("");
		Rig(1, "4 8 12 33 34 37 38 41 42 45 | 13 17 21 25 29 35 39 43 46 47 | 3 7 11 15 19 23 27 31 | 2 14 6 18 10");
		long money = G.fn_Get유저머니();
		Play(4);
		Top(Popup_ud68dub4dduba38ub2c8.class);
		Started(Effect_ubed1.class);
		assertEquals(3, m_CM.m_BadakOpenedSlot.GetCards(m_User.m_iPlaySlot).size());
		assertEquals(1, m_CM.m_BadakOpenedSlot.m_iBBukUser[m_User.m_iPlaySlot]);
		// The first pile of three pays 700 at once; the second brings the total to 2100.
		assertEquals(money + 700, G.fn_Get유저머니());
		Answer(Popup_ud68dub4dduba38ub2c8.class, Popup.BUTTON_NO);
		Play(8);
		Answer(Popup_ud68dub4dduba38ub2c8.class, Popup.BUTTON_NO);
		assertEquals(money + 2100, G.fn_Get유저머니());
		assertEquals(2, m_User.m_iBBuk);
		Play(12);
		Answer(Popup_ud68dub4dduba38ub2c8.class, Popup.BUTTON_NO);
		Top(Popup_uac8cuc784uacb0uacfc.class);
		// A third pile on the third turn ends the round, with the user winning at 21 points.
		assertTrue(G.m_b쓰리뻑);
		assertEquals(D.USER.유저, G.m_i현재승리자);
		assertEquals(21, G.m_l게임결과점수);
	}

	@Test
	public void Jabbuk_TakingOwnBBukPileStealsTwoPee() throws Exception {
		EnterGame("");
		Rig(1, "4 1 5 6 9 10 41 42 45 46 | 13 14 17 21 25 29 33 37 47 48 | 3 15 19 23 27 31 35 39 | 2 16 20 | | 43 44");
		Play(4);
		Answer(Popup_ud68dub4dduba38ub2c8.class, Popup.BUTTON_NO);
		Play(1);
		Until(() -> m_User.GetOpenedSlot().Has(1));
		Started(EffectJabbuk.class);
		// Taking back a pile the user made earlier steals two pee from the computer.
		assertEquals(2, m_User.m_iSteal);
		assertTrue(Has(m_User.GetOpenedSlot(), 2, 3, 4, 43, 44));
	}

	@Test
	public void Jjok_ThenDdadak_TakeAndStealAPee() throws Exception {
		EnterGame("");
		Rig(1, "1 5 9 10 37 38 41 42 45 46 | 13 14 17 18 21 25 29 33 47 48 | 6 7 15 19 23 27 31 35 | 2 16 8");
		Play(1);
		Until(() -> m_User.GetOpenedSlot().Has(1));
		Started(EffectJjok.class);
		assertTrue(Has(m_User.GetOpenedSlot(), 2));
		assertEquals(1, m_User.m_iSteal);
		Until(this::UserWaits);
		int pee = m_Com.GetOpenedSlot().m_iPeeCount;
		Play(5);
		Until(() -> m_User.GetOpenedSlot().Has(5));
		Started(Effect_ub530ub2e5.class);
		assertTrue(Has(m_User.GetOpenedSlot(), 6, 7, 8));
		// The second special take steals one pee, so the computer's pee count drops by exactly
		// one.
		assertEquals(pee - 1, m_Com.GetOpenedSlot().m_iPeeCount);
	}

	@Test
	public void Ssaksul_ComputerEmptiesBoard_PileOfThreeTakenWhole() throws Exception {
		EnterGame("");
		Rig(1, "4 17 18 21 22 25 26 29 30 33 | 8 19 34 35 37 38 41 42 45 46 | 1 2 3 5 6 7 9 13 | 10 14");
		Play(4);
		Until(() -> m_User.GetOpenedSlot().Has(4));
		assertTrue(Has(m_User.GetOpenedSlot(), 1, 2, 3, 9, 10));
		assertEquals(1, m_User.m_iSteal);
		Until(() -> m_Com.GetOpenedSlot().Has(14));
		Started(EffectSsaksul.class);
		assertEquals(2, m_Com.m_iSteal);
		// The computer's play clears every board slot, which starts the clearing effect and steals
		// two.
		assertTrue(m_CM.m_BadakOpenedSlot.IsEmpty());
	}

	@Test
	public void PickOfTwo_AskedWhenKindsDiffer_Gukjin_AskedAsDoublePee() throws Exception {
		EnterGame("");
		Rig(1, "1 6 9 10 13 17 21 25 37 41 | 11 12 29 30 34 36 42 43 45 46 | 2 3 7 8 35 15 19 23 | 33 16");
		Play(1);
		Popup_ud328uc120ud0dd pick = Top(Popup_ud328uc120ud0dd.class);
		assertTrue(Shows(pick, "card/2.png") && Shows(pick, "card/3.png"));
		Answer(Popup_ud328uc120ud0dd.class, Popup.BUTTON_YES);
		// A second popup asks whether 33 counts as a double pee; yes leaves the ten-point count at
		// 0.
		Answer(Popup_uad6duc9c4uc120ud0dd.class, Popup.BUTTON_YES);
		UserOpenedSlot pile = m_User.GetOpenedSlot();
		assertTrue(Has(pile, 1, 2, 33, 35) && !pile.Has(3));
		assertEquals(3, pile.m_iPeeCount);
		assertEquals(0, pile.m_iTenCount);
		Play(6);
		Until(() -> pile.Has(6));
		// When both board cards are the same kind, the take happens with no popup.
		assertTrue(Popups().isEmpty());
		assertTrue(pile.Has(7));
	}

	@Test
	public void Chongtong_UserTakesIt_WinsWithSeven() throws Exception {
		EnterGame("");
		Rig(1, "1 2 3 4 5 9 13 17 21 25 | 6 10 14 18 22 26 30 34 38 42 | 7 11 15 19 23 27 31 35");
		// A hand holding a full month is offered before any card is played.
		Top(Popup_ucd1dud1b5uc120ud0dd.class);
		assertEquals(1, G.m_i총통카드번호);
		Answer(Popup_ucd1dud1b5uc120ud0dd.class, Popup.BUTTON_YES);
		Started(EffectChongtong.class);
		Top(Popup_uac8cuc784uacb0uacfc.class);
		assertTrue(G.m_b총통);
		assertEquals(D.USER.유저, G.m_i현재승리자);
		// Taking the four-of-a-month win scores a flat 7 points.
		assertEquals(7, G.m_l게임결과점수);
	}

	@Test
	public void Combos_GodoriDanGwangWarning_ThenThirdGoTurnsRoundHot() throws Exception {
		EnterGame("");
		Rig(1, "29 3 4 7 8 12 41 42 45 46 | 14 16 17 20 21 24 25 28 31 32 | 30 11 15 19 23 27 35 39 | 10 | 1 9 5 13 2 6 22 34");
		Until(this::UserWaits);
		// Setting the go count to 2 by hand makes the next go the third one.
		m_User.m_iGo = 2;
		Play(29);
		Top(Popup_uace0uc2a4ud1b1uc120ud0dd.class);
		assertEquals(14, m_User.m_iScore);
		Started(Effect_uace0ub3c4ub9ac.class);
		assertTrue(Shows(Started(EffectDan.class), "effect/dan_hong.png"));
		assertTrue(Shows(Started(Effect_uad11.class), "effect/gwang3.png"));
		assertTrue(Shows(Started(Effect_ube44uc0c1.class), "effect/bisang_chung.png"));
		// Only the blue warning mark shows, matching the blue effect image.
		assertTrue(m_CM.m_sprite유저_청비상.getVisible());
		assertFalse(m_CM.m_sprite유저_홍비상.getVisible());
		Answer(Popup_uace0uc2a4ud1b1uc120ud0dd.class, Popup.BUTTON_YES);
		assertEquals(3, m_User.m_iGo);
		assertTrue(Shows(Started(Effect_uace0.class), "effect/3go.png"));
		// After the third go the round turns hot, and the jackpot sprite appears on the
		// background.
		Until(() -> G.m_b게임번);
		Started(Effect_ub300ubc15.class);
		assertTrue(G.m_게임백그라운드.m_sprite잭팟.getVisible());
	}

	//--------------------------------------------------------------------------------
	// 판 끝
	static final String 스톱판 = "29 3 4 7 8 12 41 42 45 46 | 14 16 17 20 21 24 25 28 31 32 | 30 11 15 19 23 27 35 39 | 10 | 1 9 5 13";

	// 유저가 8점(3광, 고도리)으로 스톱: 광박 2배, 1600냥
	Popup_uac8cuc784uacb0uacfc UserStops() {
		// UserStops can be called again after NextRound, because Rig sets up the next deal.
		Rig(1, 스톱판);
		Play(29);
		Answer(Popup_uace0uc2a4ud1b1uc120ud0dd.class, Popup.BUTTON_NO);
		Started(EffectStop.class);
		return Top(Popup_uac8cuc784uacb0uacfc.class);
	}

	@Test
	public void RoundEnd_ResultShowsMoney_DetailShowsScore_ContinueAfterAdCheck_MilgiRefundsAndDoubles() throws Exception {
		EnterGame("");
		// With an ad frequency of 3, one finished round leaves the ad count at 2.
		G.m_i광고노출빈도 = 3;
		long money = G.fn_Get유저머니();
		Popup_uac8cuc784uacb0uacfc result = UserStops();
		assertEquals(D.USER.유저, G.m_i현재승리자);
		assertEquals(1600, G.m_l게임결과획득머니);
		assertEquals(money + 1600, G.fn_Get유저머니());
		// The result popup shows the won money as a plus sign followed by the formatted amount.
		assertTrue(Texts(result).contains("+" + G.fn_머니스트링(1600)));
		Press(result, "m_sprite점수확인");
		assertTrue(Texts(Top(Popup_uc810uc218ud655uc778.class)).containsAll(Arrays.asList("총 8점", "총 2배")));
		// Back closes only the score detail; the result popup beneath it stays on top.
		Back();
		Press(Top(Popup_uac8cuc784uacb0uacfc.class), "m_sprite계속");
		NextRound();
		assertEquals(2, G.m_i광고카운트);

		Press(UserStops(), "m_sprite밀기");
		Started(Effect_ubc00uae30.class);
		NextRound();
		// Pushing the win forward hands the second 1600 back, so the money equals the total after
		// the first round.
		assertEquals(money + 1600, G.fn_Get유저머니());
		assertEquals(1, G.m_i밀기횟수);
		assertTrue(G.m_게임백그라운드.m_label배수.getVisible());
		assertEquals("x2", G.m_게임백그라운드.m_label배수.getString());
	}

	@Test
	public void Nagari_BothHandsEmpty_EffectThenNextRoundDoubled() throws Exception {
		EnterGame("");
		Rig(1, "1 5 9 13 17 21 25 29 33 37 | 2 6 10 14 18 22 26 30 34 38 | 3 7 11 15 19 23 27 31 | 43 44");
		Until(this::UserWaits);
		// One card is left in each hand so that the next play empties both hands.
		m_CM.m_UserClosedSlot.m_CardList.subList(1, 10).clear();
		m_CM.m_ComClosedSlot.m_CardList.subList(1, 10).clear();
		Play(1);
		Started(Effect_ub098uac00ub9ac.class);
		assertEquals(D.USER.없음, G.m_i현재승리자);
		NextRound();
		assertEquals(1, G.m_i나가리횟수);
		assertEquals(2, m_User.m_iScaleNagari);
		assertEquals("x2", G.m_게임백그라운드.m_label배수.getString());
	}

	static final String 유저총통 = "1 2 3 4 5 9 13 17 21 25 | 6 10 14 18 22 26 30 34 38 42 | 7 11 15 19 23 27 31 35";
	static final String 컴총통 = "6 10 14 18 22 26 30 34 38 42 | 1 2 3 4 5 9 13 17 21 25 | 7 11 15 19 23 27 31 35";

	@Test
	public void Bankrupt_ComputerLevelsUpAndAsksReview_UserResetsToastAndMenu() throws Exception {
		// The computer starts with 100, so losing the rigged four-of-a-month round bankrupts it.
		EnterGame("m_l컴머니=100\n");
		Rig(1, 유저총통);
		Answer(Popup_ucd1dud1b5uc120ud0dd.class, Popup.BUTTON_YES);
		Popup_uac8cuc784uacb0uacfc result = Top(Popup_uac8cuc784uacb0uacfc.class);
		// The result popup shows the computer's mark, which GameMark draws.
		assertTrue(m_Scene.m_GameMark.m_sprite컴파산.getVisible());
		Press(result, "m_sprite계속");
		Started(Effect_ub808ubca8uc5c5.class);
		Top(Popup_ub9acubdf01.class);
		assertEquals(2, G.m_i유저레벨);
		// A bankrupt computer raises the user level to 2 and restarts with 20000, and the review
		// popup then opens.
		assertEquals(20000, G.fn_Get컴머니());

		// Cuts the user down to 100 so that losing the computer's four-of-a-month round bankrupts
		// the user.
		G.fn_Del유저머니(G.fn_Get유저머니() - 100);
		Rig(1, 컴총통);
		Press(Top(Popup_uac8cuc784uacb0uacfc.class), "m_sprite확인");
		Until(() -> Scene() instanceof SceneMenu);
		// User bankruptcy restores 10000, shows a toast and returns to the menu.
		assertEquals(10000, G.fn_Get유저머니());
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("소지금액이 초기화"));
	}

	//--------------------------------------------------------------------------------
	// 일시정지, 속도
	@Test
	public void Pause_BackOpensPopup_ButtonsWork_ExitReportsAndGoesToMenu_StartResumesRound() throws Exception {
		EnterGame("m_i승리기록=1\n");
		Rig(1, 스톱판);
		Play(29);
		Answer(Popup_uace0uc2a4ud1b1uc120ud0dd.class, Popup.BUTTON_YES);
		Until(this::UserWaits);
		// The hand is snapshot as a string so the resumed round can be compared card by card.
		String hand = m_CM.m_UserClosedSlot.m_CardList.toString();
		Back();
		Popup_uc77cuc2dcuc815uc9c0 pause = Top(Popup_uc77cuc2dcuc815uc9c0.class);
		Press(pause, "m_sprite통계");
		Top(Popup_ud1b5uacc4.class);
		Back();
		Press(Top(Popup_uc77cuc2dcuc815uc9c0.class), "m_sprite종료");
		Until(() -> Scene() instanceof SceneMenu);
		// Leaving from the pause popup submits the current money as a score and unlocks at least
		// one achievement.
		assertTrue(GooglePlayGameService.m_Score.containsValue(G.fn_Get유저머니()));
		assertTrue(GooglePlayGameService.m_Unlock.containsValue(true));

		Frames(3);
		// This menu spot resumes the saved round with the same hand, turn count 2 and one go.
		Tap(240, 528);
		Until(() -> Scene() instanceof Scene_uac8cuc784);
		Until(this::UserWaits);
		assertEquals(hand, m_CM.m_UserClosedSlot.m_CardList.toString());
		assertEquals(2, m_User.m_iTurnCount);
		assertEquals(1, m_User.m_iGo);
		Play(3);
		Until(() -> m_CM.m_UserClosedSlot.GetCardCount() == 8);
	}

	/**
	 * Measures, in device uptime, how long a rigged deal takes to reach the user's turn.
	 */
	double DealTime() {
		Rig(1, 스톱판);
		long t = SystemClock.uptimeMillis();
		Until(this::UserWaits);
		return (SystemClock.uptimeMillis() - t) / 1000.0;
	}

	@Test
	public void Speed_SettingsSlowestMakesTheDealLonger() throws Exception {
		EnterGame("");
		double fast = DealTime();
		Back();
		Press(Top(Popup_uc77cuc2dcuc815uc9c0.class), "m_sprite설정");
		Press(Top(Popup_uc124uc815.class), "m_node속도_하");
		assertEquals(1, AceHelper.m_iGameSpeed);
		Back();
		Back();
		// At the slowest speed the deal takes more than a second longer than at the speed the test
		// started with.
		assertTrue(DealTime() > fast + 1.0);
	}
}
