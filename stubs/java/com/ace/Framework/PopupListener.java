// Stands in for the in-house framework's PopupListener (popup closed callback): a small working replacement.
package com.ace.Framework;

//--------------------------------------------------------------------------------
public interface PopupListener
{
	// iButton: Popup.BUTTON_YES / BUTTON_NO / BUTTON_SPECIAL
	void onComplete(Popup_Base popup, int iButton);
}
