/*
 * Sound-only effect for one player: starting it plays SoundPlayManager.fn_폭탄 for that player and
 * ends right away, with no sprite or timed action.
 */
package com.zalmenia.Effect;

import com.ace.Framework.Effect_Base;
import com.ace.Framework.Listener;
import com.zalmenia.Manager.SoundPlayManager;

public class EffectBomb extends Effect_Base {

	public EffectBomb(int iPlayer, Listener listener) {
		m_Listener = listener;
		m_iUser = iPlayer;
	}

	int 			m_iUser;

	@Override
	public void onPause() {}

	@Override
	public void onResume() {}

	@Override
	public void onStart() {
		super.onStart();
		SoundPlayManager.fn_폭탄( m_iUser );
		onEnd();
	}

}
