// Stands in for the in-house framework's MovieView (a simple video player view): a small working replacement; the app never plays a movie, it only releases the view.
package com.ace.System;

//--------------------------------------------------------------------------------
public class MovieView
{
	public void Destroy() {}
}
