// Stand-in for the Play Games wrapper's completion callback.
package com.ace.googleplayservice;

public interface CompleteListener {
	void onComplete();
}
