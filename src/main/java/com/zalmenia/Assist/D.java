/*
 * Groups compile-time constants into nested classes for feature switches, the save file name,
 * scene states, scene ids and user slots.
 */
package com.zalmenia.Assist;

public final class D {
	public static final class BASE {
		// ----------------------------------------------
		// 설정
		// ----------------------------------------------
		public static final boolean 동영상뷰사용 = false;
		
		// ----------------------------------------------
		// 기능
		// ----------------------------------------------
		public static final boolean 알림사용 = false;
		
		// ----------------------------------------------
		// 파일
		// ----------------------------------------------
		public static final String 세이브_파일명 = "set.pref";
	}

	public static final class SCENESTATE {
		public static final int INIT = 0;
		public static final int DESTROY = 1;
		public static final int RUNNING = 2;
	}

	/**
	 * Each scene id is the previous one plus one, giving 0 to 3; inserting a scene shifts every id
	 * after it.
	 */
	public static final class SCENE {
		public static final int 로딩 = 0;
		public static final int 로고 = 로딩 + 1;
		public static final int 메인 = 로고 + 1;
		public static final int 게임 = 메인 + 1;
	}

	public static final class USER {
		public static final int 컴 = 0;
		public static final int 유저 = 1;
		/**
		 * Evaluates to 9, so it never equals 컴 or 유저.
		 */
		public static final int 없음 = USER.유저 + 8;
	}

}
