// Stands in for the in-house framework's Popup (button ids, showing a popup): a small working replacement.
package com.ace.Framework;

import com.ace.Assist.AceHelper;

//--------------------------------------------------------------------------------
public class Popup
{
	public static final int BUTTON_NO		= 0;
	public static final int BUTTON_YES		= 1;
	public static final int BUTTON_SPECIAL	= 2;

	public static void Show(Popup_Base popup)
	{
		AceHelper.m_PopupManager.Show(popup);
	}
}
