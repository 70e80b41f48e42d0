// Stand-in for the engine's CCNode (plain, no rendering): the node tree, its transform and its actions.
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class CCNode {
	//--------------------------------------------------------------------------------
	private final ArrayList<CCNode> m_children = new ArrayList<CCNode>();	// z 순서 (같은 z는 넣은 순서)
	private final ArrayList<CCAction> m_actions = new ArrayList<CCAction>();
	private CCNode m_parent;
	private int m_iTag = -1, m_iZ;
	private float m_x, m_y, m_anchorX, m_anchorY, m_width, m_height, m_scaleX = 1, m_scaleY = 1, m_rotation;
	private boolean m_bVisible = true, m_bRunning, m_bPaused, m_bUpdate;
	private int m_iOpacity = 255;
	private ccColor3B m_color = ccColor3B.ccc3(255, 255, 255);

	public CCNode() {}

	public static CCNode node() { return new CCNode(); }

	//-------------------------------- 트리
	public CCNode addChild(CCNode child) { return addChild(child, child.m_iZ, child.m_iTag); }
	public CCNode addChild(CCNode child, int z) { return addChild(child, z, child.m_iTag); }
	public CCNode addChild(CCNode child, int z, int tag) {
		child.m_iZ = z;
		child.m_iTag = tag;
		child.m_parent = this;
		insertChild(child);
		if (m_bRunning) child.onEnter();
		return this;
	}

	private void insertChild(CCNode child) {
		int i = 0;
		while (i < m_children.size() && m_children.get(i).m_iZ <= child.m_iZ) i++;
		m_children.add(i, child);
	}

	public void reorderChild(CCNode child, int z) {
		if (!m_children.remove(child)) return;
		child.m_iZ = z;
		insertChild(child);
	}

	public void removeChild(CCNode child, boolean cleanup) {
		if (child == null || child.m_parent != this) return;
		if (child.m_bRunning) child.onExit();
		if (cleanup) child.cleanup();
		m_children.remove(child);
		child.m_parent = null;
	}

	public void removeAllChildren(boolean cleanup) {
		for (CCNode c : new ArrayList<CCNode>(m_children)) removeChild(c, cleanup);
	}

	public void removeFromParentAndCleanup(boolean cleanup) {
		if (m_parent != null) m_parent.removeChild(this, cleanup);
	}

	/**
	 * This stub returns a fresh copy of the children, so adding to or removing from the result
	 * never changes the tree. In cocos2d, the node hands out its own child list.
	 */
	public List<CCNode> getChildren() { return new ArrayList<CCNode>(m_children); }
	public CCNode getParent() { return m_parent; }

	public void setTag(int tag) { m_iTag = tag; }
	public int getTag() { return m_iTag; }

	//-------------------------------- 속성
	public void setPosition(CGPoint p) { setPosition(p.x, p.y); }
	public void setPosition(float x, float y) { m_x = x; m_y = y; }
	public CGPoint getPosition() { return CGPoint.ccp(m_x, m_y); }
	public void setAnchorPoint(CGPoint p) { m_anchorX = p.x; m_anchorY = p.y; }
	public void setContentSize(CGSize s) { setContentSize(s.width, s.height); }
	public void setContentSize(float w, float h) { m_width = w; m_height = h; }
	public CGSize getContentSize() { return CGSize.make(m_width, m_height); }
	public void setScale(float s) { m_scaleX = m_scaleY = s; }
	public float getScale() { return m_scaleX; }
	public void setScaleX(float s) { m_scaleX = s; }
	public float getScaleX() { return m_scaleX; }
	public void setScaleY(float s) { m_scaleY = s; }
	public float getScaleY() { return m_scaleY; }
	public void setRotation(float r) { m_rotation = r; }
	public float getRotation() { return m_rotation; }
	public void setVisible(boolean v) { m_bVisible = v; }
	public boolean getVisible() { return m_bVisible; }
	/**
	 * This stub keeps opacity, and the colour set below, on every node. In cocos2d a plain CCNode
	 * has neither; only colour-capable nodes such as sprites, labels and colour layers do.
	 */
	public void setOpacity(int o) { m_iOpacity = o; }
	public int getOpacity() { return m_iOpacity; }
	public void setColor(ccColor3B c) { m_color = ccColor3B.ccc3(c.r, c.g, c.b); }

	//-------------------------------- 좌표 (회전은 시계방향 도)
	private CGPoint toParent(float x, float y) {
		x = (x - m_anchorX * m_width) * m_scaleX;
		y = (y - m_anchorY * m_height) * m_scaleY;
		double r = Math.toRadians(-m_rotation);
		float c = (float) Math.cos(r), s = (float) Math.sin(r);
		return CGPoint.ccp(x * c - y * s + m_x, x * s + y * c + m_y);
	}

	public CGPoint convertToWorldSpace(float x, float y) {
		CGPoint p = toParent(x, y);
		return m_parent == null ? p : m_parent.convertToWorldSpace(p.x, p.y);
	}

	public CGPoint convertToNodeSpace(float x, float y) {
		CGPoint p = m_parent == null ? CGPoint.ccp(x, y) : m_parent.convertToNodeSpace(x, y);
		double r = Math.toRadians(m_rotation);
		float c = (float) Math.cos(r), s = (float) Math.sin(r), dx = p.x - m_x, dy = p.y - m_y;
		return CGPoint.ccp((dx * c - dy * s) / m_scaleX + m_anchorX * m_width, (dx * s + dy * c) / m_scaleY + m_anchorY * m_height);
	}

	public CGRect getBoundingBox() {
		return hull(toParent(0, 0), toParent(m_width, 0), toParent(0, m_height), toParent(m_width, m_height));
	}

	// 화면(디자인) 좌표의 외곽 상자 (덤프용)
	CGRect worldBox() {
		return hull(convertToWorldSpace(0, 0), convertToWorldSpace(m_width, 0), convertToWorldSpace(0, m_height), convertToWorldSpace(m_width, m_height));
	}

	private static CGRect hull(CGPoint... ps) {
		float x0 = ps[0].x, x1 = x0, y0 = ps[0].y, y1 = y0;
		for (CGPoint p : ps) { x0 = Math.min(x0, p.x); x1 = Math.max(x1, p.x); y0 = Math.min(y0, p.y); y1 = Math.max(y1, p.y); }
		return CGRect.make(x0, y0, x1 - x0, y1 - y0);
	}

	//-------------------------------- 액션
	public CCAction runAction(CCAction action) {
		m_actions.remove(action);
		action.start(this);
		m_actions.add(action);
		return action;
	}

	public void stopAllActions() {
		ArrayList<CCAction> list = new ArrayList<CCAction>(m_actions);
		m_actions.clear();
		for (CCAction a : list) a.stop();
	}

	public int numberOfRunningActions() { return m_actions.size(); }

	public void scheduleUpdate() { m_bUpdate = true; }
	public void unscheduleUpdate() { m_bUpdate = false; }
	public void update(float dt) {}

	public void pauseSchedulerAndActions() { m_bPaused = true; }
	public void resumeSchedulerAndActions() { m_bPaused = false; }

	//-------------------------------- 실행 상태
	public boolean isRunning() { return m_bRunning; }

	public void onEnter() {
		m_bRunning = true;
		m_bPaused = false;
		for (CCNode c : new ArrayList<CCNode>(m_children)) if (c.m_parent == this && !c.m_bRunning) c.onEnter();
	}

	public void onExit() {
		for (CCNode c : new ArrayList<CCNode>(m_children)) if (c.m_parent == this && c.m_bRunning) c.onExit();
		m_bRunning = false;
	}

	public void cleanup() {
		stopAllActions();
		unscheduleUpdate();
		for (CCNode c : new ArrayList<CCNode>(m_children)) c.cleanup();
	}

	//-------------------------------- 디렉터가 매 프레임 부른다
	void collect(List<CCNode> out) {
		out.add(this);
		for (CCNode c : m_children) c.collect(out);
	}

	void stepFrame(float dt) {
		if (!m_bRunning || m_bPaused) return;
		if (m_bUpdate) update(dt);
		if (m_actions.isEmpty()) return;
		for (CCAction a : new ArrayList<CCAction>(m_actions)) {
			if (!m_bRunning || m_bPaused) return;
			if (!m_actions.contains(a)) continue;
			a.step(dt);
			if (a.isDone() && m_actions.remove(a)) a.stop();
		}
	}
}
