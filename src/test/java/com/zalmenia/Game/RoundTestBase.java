// Base for the round's tests: enters the game scene from the menu's start button, deals a new round
// from a fixed deck, plays the user's cards by tapping them, answers popups and keeps every started effect.
package com.zalmenia.Game;

import static org.junit.Assert.*;

import com.ace.Assist.AceHelper;
import com.ace.Framework.Effect_Base;
import com.ace.Framework.Popup_Base;
import com.ace.Manager.EffectManager;
import com.zalmenia.AppTestBase;
import com.zalmenia.Assist.G;
import com.zalmenia.Assist.S;
import com.zalmenia.Scene.Scene_uac8cuc784;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.BooleanSupplier;

//--------------------------------------------------------------------------------
public abstract class RoundTestBase extends AppTestBase {
	protected G G;
	protected Scene_uac8cuc784 m_Scene;
	protected CardSlotManager m_CM;
	protected GameManager m_User, m_Com;
	protected final List<Effect_Base> m_Effects = new ArrayList<Effect_Base>();	// 시작된 이펙트 (순서대로)

	// 저장 파일(pref 줄 추가)로 실행해 메뉴의 게임시작 버튼으로 첫 판이 시작될 때까지.
	protected void EnterGame(String pref) throws Exception {
		WriteAppFile("set.pref", "m_b웰컴=true\n" + pref);
		Launch();
		G = S.G;
		G.m_이펙트매니저 = AceHelper.m_EffectManager = new EffectManager() {
			@Override public void Start(Effect_Base effect) { m_Effects.add(effect); super.Start(effect); }
		};
		GoMenu();
		Tap(240, 528);
		Until(() -> Scene() instanceof Scene_uac8cuc784 && G.m_b게임진행중);
		m_Scene = (Scene_uac8cuc784) Scene();
		m_CM = G.m_카드매니저;
		m_User = G.m_유저게임매니저;
		m_Com = G.m_컴게임매니저;
	}

	/**
	 * 새 판을 정한 패로 돌린다. spec = "유저 손패 10 | 컴 손패 10 | 바닥 8 | 뒷패 앞쪽 | 유저 먹은패 | 컴 먹은패",
	 * 남은 뒷패는 번호순. 먹은패는 판 시작 전에 넣어 둔다.
	 */
	protected void Rig(int first, String spec) {
		G.m_팝업매니저.Reset();
		G.m_이펙트매니저.Reset();
		G.m_i현재게임선 = first;
		m_Scene.fn_게임새로하기();
		ArrayList<Card> deck = m_CM.m_BadakClosedSlot.m_CardList, order = new ArrayList<Card>();
		String[] part = (spec + "| | | | | ").split("\\|");
		for(int p = 0; p < 6; ++p)
			for(String s : part[p].trim().split("\\s+")) {
				if(s.isEmpty())	continue;
				Card card = deck.stream().filter(c -> c.m_iNum == Integer.parseInt(s)).findFirst().get();
				deck.remove(card);
				if(p < 4)	order.add(card);
				else	(p == 4 ? m_CM.m_UserOpenedSlot : m_CM.m_ComOpenedSlot).AddCard(card);
			}
		deck.sort(Comparator.comparingInt(c -> c.m_iNum));
		order.addAll(deck);
		deck.clear();
		deck.addAll(order);
	}

	// 시간을 흘리며 cond 를 기다린다 (10초까지).
	protected void Until(BooleanSupplier cond) {
		for(int i = 0; !cond.getAsBoolean(); ++i) {
			assertTrue("timed out", i < 625);
			Frames(0.016);
		}
	}

	protected boolean UserWaits() {
		return m_User.m_bWaitSelect && G.m_b터치입력가능 && !G.m_팝업매니저.IsPopup();
	}

	// 유저 차례를 기다려 손패의 이 카드(0 = 폭탄패)를 누른다.
	protected void Play(int num) {
		Until(this::UserWaits);
		Card card = Hand(m_CM.m_UserClosedSlot, num);
		Until(() -> card.numberOfRunningActions() == 0);
		TapNode(card);
	}

	protected static Card Hand(UserClosedSlot hand, int num) {
		return hand.m_CardList.stream().filter(c -> c.m_iNum == num).findFirst().get();
	}

	// 노드 가운데를 누른다.
	protected void TapNode(CCNode node) {
		CGSize size = node.getContentSize();
		CGPoint a = node.convertToWorldSpace(0, 0), b = node.convertToWorldSpace(size.width, size.height);
		Tap((a.x + b.x) / 2, 800 - (a.y + b.y) / 2);
	}

	// 팝업 필드의 버튼을 누른다.
	protected void Press(Object popup, String field) throws Exception {
		Frames(0.8);
		TapNode((CCNode) Get(popup, field));
	}

	protected static Object Get(Object o, String name) throws Exception {
		for(Class<?> c = o.getClass(); ; c = c.getSuperclass())
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f.get(o);
			}
			catch(NoSuchFieldException e) {
				if(c == Object.class)	throw e;
			}
	}

	// 맨 위에 이 팝업이 뜨기를 기다린다.
	protected <T extends Popup_Base> T Top(Class<T> cls) {
		Until(() -> G.m_팝업매니저.IsPopup() && cls.isInstance(Popups().get(Popups().size() - 1)));
		return cls.cast(Popups().get(Popups().size() - 1));
	}

	// 팝업이 뜨기를 기다려 button 으로 닫는다.
	protected <T extends Popup_Base> T Answer(Class<T> cls, int button) {
		T popup = Top(cls);
		popup.m_iButton = button;
		popup.onClose();
		return popup;
	}

	// 이 종류의 이펙트가 시작되기를 기다린다 (마지막 것).
	protected <T extends Effect_Base> T Started(Class<T> cls) {
		Until(() -> m_Effects.stream().anyMatch(cls::isInstance));
		return cls.cast(m_Effects.stream().filter(cls::isInstance).reduce((a, b) -> b).get());
	}

	protected boolean Shows(CCNode node, String image) {
		return !Sprites(node, image).isEmpty();
	}

	protected static boolean Has(UserOpenedSlot slot, int... nums) {
		for(int n : nums)
			if(!slot.Has(n))	return false;
		return true;
	}
}
