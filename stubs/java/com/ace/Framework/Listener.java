// Stands in for the in-house framework's Listener (completion callback of effects and loaders): a small working replacement.
package com.ace.Framework;

//--------------------------------------------------------------------------------
public interface Listener
{
	void onComplete();
}
